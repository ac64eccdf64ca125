/*
 * A popup window for parentView in the given activity, with its content from the pws_download
 * layout. All its behaviour comes from BasePopupWindow.
 */
package com.zb.module_home.windows;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zb.lib_base.windows.BasePopupWindow;
import com.zb.module_home.R;

/**
 * 下载视频时的进度弹窗（pws_download）
 */
public class DownloadPW extends BasePopupWindow {

    public DownloadPW(RxAppCompatActivity activity, View parentView) {
        super(activity, parentView, R.layout.pws_download);
    }
}
