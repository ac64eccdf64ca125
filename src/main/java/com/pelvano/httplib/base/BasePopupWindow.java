/*
 * Base class for popups that keeps its host activity. It can dim that activity's whole window
 * while shown and restores full opacity when dismissed.
 */
package com.pelvano.httplib.base;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 弹窗基类：backgroundAlpha 让弹出时背后的界面变暗，关闭时恢复。
 */
public class BasePopupWindow extends PopupWindow {
    protected RxAppCompatActivity mActivity;

    public BasePopupWindow(RxAppCompatActivity activity) {
        super(activity);
        mActivity = activity;
    }

    // 设置背后界面的透明度，1 为不透明
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        // Applies to the entire activity window; 0.5 makes it half dimmed.
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after each call to dismiss, so the screen goes back to full opacity.
        backgroundAlpha(1f);
    }
}
