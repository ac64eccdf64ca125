/*
 * Uploads one image file through getYmUploadDao and turns the reply into a single string for the
 * Back callback: the returned address on success, an empty string otherwise.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.os.Message;

import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.ResourcesUrlResponse;

import java.io.File;

/**
 * 上传一张图片（压缩、不裁剪），回调图片地址；上传失败时回调空串
 */
public class UpLoadImage {

    // fileName 即 file 的文件名，上传时由 YmUploadDao 取 file.getName()
    public static void upload(Context context, File file, String fileName, final Back back) {
        CollectionHelper.getInstance().getYmUploadDao().uploadImage(file, 1, 1, new CallBackHandler(context) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Any what other than OK ends in back(""), so callers check for an empty string,
                // not null.
                if (msg.what == CallBackHandler.OK) {
                    back.back(((ResourcesUrlResponse) msg.obj).result);
                } else {
                    back.back("");
                }
            }
        });
    }

    public interface Back {
        void back(String url);
    }
}
