/*
 * Handles image uploads: uploadImages goes through UploadDataManager and uploadChatImages through
 * ChatDataManager, each passing on the file with its width and height. Both pass true and an
 * "uploading image" text to getResult. Because attachView binds no view, results reach callers
 * only through the given listener.
 */
package com.pelvano.rentme.utils.uploadImage;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.ChatDataManager;
import com.pelvano.rentme.service.manager.UploadDataManager;

import java.io.File;

public class PhotoPresenter extends BasePresenter {
    private Context mContext;
    private UploadDataManager manager;
    private ChatDataManager chatDataManager;

    public PhotoPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new UploadDataManager();
        chatDataManager = new ChatDataManager();
    }

    @Override
    public void attachView(IView view) {

    }

    //上传图片
    public void uploadImages(final File file, Integer width, Integer height, HttpOnNextListener listener) {
        getResult(manager.uploadImages(file, width, height), listener, mContext, true, "正在上传图片...");
    }

    //上传聊天图片
    public void uploadChatImages(final File file, Integer width, Integer height, HttpOnNextListener listener) {
        getResult(chatDataManager.uploadChatImages(file, width, height), listener, mContext, true, "正在上传图片...");
    }
}
