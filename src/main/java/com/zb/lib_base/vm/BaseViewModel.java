/*
 * Base for screen view models. setBinding stores the binding and finds the hosting
 * RxAppCompatActivity, which back and question need. Call it before them, or activity is null.
 * onRefresh, onLoadMore and superLike do nothing here; subclasses override the ones their layouts
 * use.
 */
package com.zb.lib_base.vm;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.R;
import com.zb.lib_base.model.PairInfo;
import com.zb.lib_base.windows.BasePopupWindow;

/**
 * 界面的 view model 基类：setBinding 时记下绑定和所在的界面
 */
public class BaseViewModel {

    public RxAppCompatActivity activity;
    public ViewDataBinding mBinding;

    public void setBinding(ViewDataBinding binding) {
        mBinding = binding;
        Context context = binding.getRoot().getContext();
        // Walks down ContextWrapper base contexts until an RxAppCompatActivity turns up. If the
        // chain ends on a context that is neither, the cast below throws ClassCastException.
        while (!(context instanceof RxAppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        activity = (RxAppCompatActivity) context;
    }

    // 返回
    public void back(View view) {
        activity.finish();
    }

    // 下拉刷新（刷新布局传入）：有列表的 view model 重新加载
    public void onRefresh(View view) {
    }

    // 上拉加载：有分页列表的 view model 加载下一页
    public void onLoadMore(View view) {
    }

    // 漂流瓶说明
    public void question(View view) {
        // The BasePopupWindow constructor shows the window itself, so creating it is enough.
        new BasePopupWindow(activity, view, R.layout.pws_bottle_question);
    }

    /**
     * 超级喜欢（SuperLikeView、SuperLikeBigView 点击后）：卡片页传入卡片上的用户，详情页为 null，
     * 由有超级喜欢的 view model 重写
     */
    public void superLike(View view, PairInfo pairInfo) {
    }
}
