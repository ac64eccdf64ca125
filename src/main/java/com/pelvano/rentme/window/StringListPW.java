/*
 * Keeps the older package's name for the bottom string list, forwarding everything to
 * windows.StringListPW and its CallBack.
 */
package com.pelvano.rentme.window;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 旧版界面的底部选项列表，与新版 windows.StringListPW 是同一个弹窗（回调 CallBack.back(序号)）。
 */
public class StringListPW extends com.pelvano.rentme.windows.StringListPW {

    public StringListPW(RxAppCompatActivity mContext, View parent, String[] items, CallBack callBack) {
        super(mContext, parent, items, callBack);
    }
}
