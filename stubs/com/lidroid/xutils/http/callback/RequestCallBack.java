package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

/**
 * Stand-in for xUtils 2's RequestCallBack (xUtils 2 is not served from Maven Central). HttpUtils
 * calls it on the main thread.
 */
public abstract class RequestCallBack<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    /**
     * Progress of a download; subclasses that show it override this.
     */
    public void onLoading(long total, long current, boolean isUploading) {
    }
}
