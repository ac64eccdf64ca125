/*
 * Declares file transfer calls: image, chat-image and typed uploads from a File with a width and
 * height, and downloads of video or audio by message id.
 */
package com.pelvano.rentme.dao;

import android.content.Context;
import android.os.Handler;

import com.pelvano.rentme.dao.callback.CallBackHandler;

import java.io.File;

/**
 * 云密上传服务
 * <p/>
 */
public interface YmUploadDao {

    void uploadImage(File file, int width, int height, CallBackHandler callBackHandler);

    void uploadChatImage(File file, int width, int height, CallBackHandler callBackHandler);

    void upload(File file, int width, int height, int dynType, CallBackHandler callBackHandler);

    /**
     * Downloads report to an Android Handler rather than a CallBackHandler, and they need a
     * Context.
     */
    void downloadVideo(Context context, String msgId, Handler handler);

    void downloadAuido(Context context, String msgId, Handler handler);
}
