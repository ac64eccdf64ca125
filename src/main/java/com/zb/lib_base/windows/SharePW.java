/*
 * A share popup that exposes its list adapter as a public field, set after the base constructor
 * has shown the window.
 */
package com.zb.lib_base.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.R;
import com.zb.lib_base.adapter.BaseAdapter;

/**
 * 分享弹窗：分享方式的列表
 */
public class SharePW extends BasePopupWindow {

    public BaseAdapter adapter;

    public SharePW(RxAppCompatActivity activity, View parentView, BaseAdapter adapter) {
        super(activity, parentView, R.layout.pws_share);
        this.adapter = adapter;
    }
}
