/*
 * Base class for fragments: it inflates layoutRes(), binds views, and runs initPresenter() then
 * init() once per host activity. When a pager rebuilds the page's view under the same host, the
 * same root view is returned. setUpIndicatorWidth narrows a TabLayout's indicator by adding side
 * margins to each tab.
 */
package com.pelvano.httplib.base;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载 layoutRes() 布局并绑定控件，然后 initPresenter()、init()。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected RxAppCompatActivity activity;
    protected P mPresenter;

    public abstract int layoutRes();

    public abstract void initPresenter();

    public abstract void init();

    private View rootView;

    /**
     * 页面是 newInstance() 的共享实例，离屏时 ViewPager 会销毁它的视图：再显示时沿用原来的视图和数据，
     * 不再重新 init（否则列表清空、广播重复注册，其他界面经 newInstance() 刷新的也是旧视图）。换了宿主界面则重建。
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is reused only when it exists and the host activity is the same one; a new host
        // falls through and everything is rebuilt.
        if (rootView != null && activity == getActivity()) {
            // A view can have only one parent, so it is detached from its old container before it
            // is returned again.
            if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
            return rootView;
        }
        activity = (RxAppCompatActivity) getActivity();
        View view = inflater.inflate(layoutRes(), container, false);
        ButterKnife.bind(this, view);
        initPresenter();
        init();
        return rootView = view;
    }

    // 缩短 TabLayout 指示条：每个 tab 左右各留 10dp，指示条只覆盖中间部分
    public void setUpIndicatorWidth(TabLayout tabLayout) {
        // The TabLayout's first child is taken to be the strip that holds the tab views.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        // Converts 10dp to pixels, which is 30px at density 3; the indicator then spans each tab
        // between these margins.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tab.setLayoutParams(params);
        }
        tabLayout.invalidate();
    }
}
