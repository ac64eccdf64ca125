/*
 * Passes the older listener type to windows.PublishVideoOrImagePW; onSelectorListener only extends
 * that class's CallBack.
 */
package com.pelvano.rentme.window;

import android.content.Context;
import android.view.View;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * 旧版界面的“发布视频或图片”弹窗，与新版 windows.PublishVideoOrImagePW 是同一个弹窗；
 * context 是当前界面（BaseActivity.context）。
 */
public class PublishVideoOrImagePW extends com.pelvano.rentme.windows.PublishVideoOrImagePW {

    public interface onSelectorListener extends CallBack {
    }

    public PublishVideoOrImagePW(Context context, View parent, onSelectorListener listener) {
        // context must be an RxAppCompatActivity, or this cast throws ClassCastException.
        super((RxAppCompatActivity) context, parent, listener);
    }
}
