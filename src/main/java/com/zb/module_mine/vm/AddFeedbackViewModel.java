/*
 * Keeps the feedback screen's image list behind a MineAdapter and turns the submit tap into an
 * addFeedBack call with the typed text.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.FeedbackInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.databinding.MineAddFeedbackBinding;
import com.zb.module_mine.iv.AddFeedbackVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 写反馈：内容和截图
 */
public class AddFeedbackViewModel extends BaseViewModel implements AddFeedbackVMInterface {

    public FeedbackInfo feedbackInfo;
    public MineAdapter<String> adapter;
    private final List<String> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // Built after super.setBinding with the list and this view model; adapter stays null until
        // setBinding runs.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_feedback_image, list, this);
    }

    // 提交写好的内容
    @Override
    public void submit(View view) {
        // mBinding must be a MineAddFeedbackBinding or the cast throws; blank input reaches
        // addFeedBack as an empty string.
        addFeedBack(((MineAddFeedbackBinding) mBinding).edContent.getText().toString());
    }

    // 提交反馈要用的服务器接口 lib_base 的 api 没有提供
    @Override
    public void addFeedBack(String content) {
    }
}
