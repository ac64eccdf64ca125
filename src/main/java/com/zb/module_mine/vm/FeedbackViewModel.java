/*
 * Backs the list of the user's own feedback. setBinding wraps the private FeedbackInfo list in an
 * adapter that draws each entry with R.layout.item_feedback. The adapter field is null until
 * setBinding has run. The add, item click and load callbacks come from the view model interface.
 */
package com.zb.module_mine.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.FeedbackInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.FeedbackVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的反馈列表
 */
public class FeedbackViewModel extends BaseViewModel implements FeedbackVMInterface {

    public MineAdapter<FeedbackInfo> adapter;
    private final List<FeedbackInfo> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The adapter is given the same list object, so entries put into list are the ones the
        // rows show.
        adapter = new MineAdapter<>(activity, R.layout.item_feedback, list, this);
    }

    // 写反馈、反馈详情的界面不在本模块中
    @Override
    public void add(View view) {
    }

    @Override
    public void clickItem(int position) {
    }

    // 反馈列表要用的服务器接口 lib_base 的 api 没有提供
    @Override
    public void selfFeedBack() {
    }
}
