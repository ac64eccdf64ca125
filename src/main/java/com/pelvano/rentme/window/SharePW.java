/*
 * Keeps the older package's share panel name, passing every argument unchanged to windows.SharePW.
 */
package com.pelvano.rentme.window;

import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.socialize.media.UMImage;

/**
 * 旧版界面的分享面板，与新版 windows.SharePW 是同一个弹窗。
 */
public class SharePW extends com.pelvano.rentme.windows.SharePW {

    public SharePW(RxAppCompatActivity mContext, View parent, UMImage umImage, String title, String text,
                   String targetUrl) {
        super(mContext, parent, umImage, title, text, targetUrl);
    }
}
