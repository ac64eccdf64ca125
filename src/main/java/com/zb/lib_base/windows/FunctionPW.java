/*
 * A more-functions popup with a top and a bottom adapter. It sets isVideo in the binding after the
 * base constructor has shown the window, so the layout picks up the flag on its next rebind.
 */
package com.zb.lib_base.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.BR;
import com.zb.lib_base.R;
import com.zb.lib_base.adapter.BaseAdapter;

/**
 * 更多功能弹窗：上面一排分享方式，下面一排操作；isVideo 时为视频页的深色样式
 */
public class FunctionPW extends BasePopupWindow {

    public BaseAdapter topAdapter;
    public BaseAdapter bottomAdapter;

    public FunctionPW(RxAppCompatActivity activity, View parentView, BaseAdapter topAdapter, BaseAdapter bottomAdapter, boolean isVideo) {
        super(activity, parentView, R.layout.pws_function);
        // These public fields are set after the window is already showing.
        this.topAdapter = topAdapter;
        this.bottomAdapter = bottomAdapter;
        mBinding.setVariable(BR.isVideo, isVideo);
    }
}
