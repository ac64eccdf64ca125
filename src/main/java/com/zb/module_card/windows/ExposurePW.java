/*
 * Popup that hands the activity, the parent view and the pws_exposure layout to BasePopupWindow.
 */
package com.zb.module_card.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_card.R;

/**
 * 曝光的说明弹窗（pws_exposure），确定后关闭
 */
public class ExposurePW extends BasePopupWindow {

    public ExposurePW(RxAppCompatActivity activity, View parentView) {
        super(activity, parentView, R.layout.pws_exposure);
    }
}
