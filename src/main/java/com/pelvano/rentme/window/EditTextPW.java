/*
 * Adapts the windows.EditTextPW input popup to the older CallBackEdit interface; the input field
 * always starts empty.
 */
package com.pelvano.rentme.window;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 旧版界面的输入弹窗（如“修改备注”），与新版 windows.EditTextPW 是同一个弹窗，输入框开始为空。
 */
public class EditTextPW extends com.pelvano.rentme.windows.EditTextPW {

    /**
     * Receives the text the user entered.
     */
    public interface CallBackEdit {
        void back(String text);
    }

    public EditTextPW(RxAppCompatActivity mContext, View anchor, String title, final CallBackEdit callBack) {
        // The empty string is the initial text handed to the parent popup.
        super(mContext, anchor, title, "", new CallBack() {
            @Override
            public void back(String item) {
                if (callBack != null) // 旧版钱包的“充值”只弹出输入框，不传回调
                    callBack.back(item);
            }
        });
    }
}
