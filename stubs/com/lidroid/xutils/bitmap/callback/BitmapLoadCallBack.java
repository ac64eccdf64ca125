package com.lidroid.xutils.bitmap.callback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;

/**
 * Stand-in for xUtils 2's BitmapLoadCallBack (xUtils 2 is not served from Maven Central). With a
 * callback, BitmapUtils.display hands the loaded bitmap to onLoadCompleted instead of showing it.
 */
public abstract class BitmapLoadCallBack<T extends View> {

    public abstract void onLoadCompleted(T container, String uri, Bitmap bitmap,
                                         BitmapDisplayConfig config, BitmapLoadFrom from);

    public abstract void onLoadFailed(T container, String uri, Drawable drawable);

    /**
     * Download progress. Glide, which does the loading here, reports none, so it is not called.
     */
    public void onLoading(T container, String uri, BitmapDisplayConfig config, long total, long current) {
    }
}
