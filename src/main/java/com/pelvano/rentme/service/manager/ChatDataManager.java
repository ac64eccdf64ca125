/*
 * Adds chat uploads on top of UploadDataManager. Images reuse its image call unchanged, and voice
 * clips are sent as audio/amr together with their file name.
 */
package com.pelvano.rentme.service.manager;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.rentme.entry.ResourceUrl;

import java.io.File;

import rx.Observable;

/**
 * 上传聊天用的图片、语音、视频（图片、视频与 UploadDataManager 走同一接口）
 */
public class ChatDataManager extends UploadDataManager {

    public Observable<BaseResultEntity<ResourceUrl>> uploadChatImages(File file, Integer isCompre, Integer isCutImage) {
        return uploadImages(file, isCompre, isCutImage);
    }

    public Observable<BaseResultEntity<ResourceUrl>> uploadSound(File file) {
        return mRetrofitService.uploadSound(text(file.getName()), file(file, "audio/amr"));
    }
}
