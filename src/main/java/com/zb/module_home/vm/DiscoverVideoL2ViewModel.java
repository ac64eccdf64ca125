/*
 * Backs a video post's detail screen. setBinding creates the adapter that draws the review items
 * under the video with item_auto_review, over a list this view model owns.
 */
package com.zb.module_home.vm;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zb.lib_base.model.DiscoverInfo;
import com.zb.lib_base.vm.BaseViewModel;
import com.zb.module_home.R;
import com.zb.module_home.adapter.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频动态的详情：视频下面滚动的评论
 */
public class DiscoverVideoL2ViewModel extends BaseViewModel {

    /**
     * Stays null until setBinding has run.
     */
    public HomeAdapter<DiscoverInfo> adapter;
    private final List<DiscoverInfo> list = new ArrayList<>();

    @Override
    public void setBinding(ViewDataBinding binding) {
        super.setBinding(binding);
        // The items are DiscoverInfo objects rendered with the review item layout.
        adapter = new HomeAdapter<>(activity, R.layout.item_auto_review, list, this);
    }

    // 以下几项要用的服务器接口（关注、打赏、点赞、分享）或界面（用户详情、评论）lib_base 和本模块都没有
    public void attentionOther() {
    }

    public void doReward(View view) {
    }

    public void toGood(View view) {
    }

    public void toMemberDetail(View view) {
    }

    public void toReviews(View view) {
    }

    public void toShare(View view) {
    }
}
