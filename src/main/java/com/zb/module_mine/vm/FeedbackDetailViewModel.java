/*
 * Holds the feedback shown on the detail screen and a private list of screenshot strings.
 * setBinding wraps that list in an adapter, so the adapter field stays null until setBinding has
 * run.
 */
package com.zb.module_mine.vm;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.FeedbackInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_mine.R;
import com.zb.module_mine.adapter.MineAdapter;
import com.zb.module_mine.iv.FeedbackDetailVMInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈详情：内容、截图和回复
 */
public class FeedbackDetailViewModel extends BaseViewModel implements FeedbackDetailVMInterface {

    public FeedbackInfo feedbackInfo;
    public MineAdapter<String> adapter;
    private final List<String> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        // The base setup runs first, and the adapter is made only after it.
        super.setBinding(binding);
        // Rows use R.layout.item_mine_feedback_image, and this view model is passed along with
        // them.
        adapter = new MineAdapter<>(activity, R.layout.item_mine_feedback_image, list, this);
    }
}
