/*
 * Wraps the shared Retrofit service's upload calls. Each method turns its arguments into multipart
 * parts with text and file and returns the service's Observable; nothing is sent until the caller
 * subscribes.
 */
package com.pelvano.rentme.service.manager;

import com.pelvano.httplib.entry.BaseResultEntity;
import com.pelvano.rentme.entry.ResourceUrl;
import com.pelvano.rentme.service.RetrofitHelper;
import com.pelvano.rentme.service.RetrofitService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 上传图片、视频，返回服务器上的地址
 */
public class UploadDataManager {
    protected RetrofitService mRetrofitService;

    public UploadDataManager() {
        // Uses the helper cached for BaseDataManager.BASE_URL, so these managers share one client
        // and its interceptor.
        mRetrofitService = RetrofitHelper.getInstance(BaseDataManager.BASE_URL).getServer();
    }

    protected static RequestBody text(Object value) {
        // String.valueOf turns a null Integer into the text null instead of failing.
        return RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
    }

    protected static MultipartBody.Part file(File file, String contentType) {
        // Every file goes into a form field named file and keeps its local file name.
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse(contentType), file));
    }

    /**
     * @param isCompre   是否压缩
     * @param isCutImage 是否裁剪
     */
    public Observable<BaseResultEntity<ResourceUrl>> uploadImages(File file, Integer isCompre, Integer isCutImage) {
        return mRetrofitService.uploadImages(text(isCompre), text(isCutImage), text(file.getName()), file(file, "image/png"));
    }

    public Observable<BaseResultEntity<ResourceUrl>> uploadVideo(File file) {
        return mRetrofitService.uploadVideo(text(file.getName()), file(file, "video/mp4"));
    }
}
