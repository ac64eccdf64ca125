/*
 * Every display() call goes to the one Glide of the process, which is bound to the application
 * context. Each instance keeps only three settings of its own: the disk cache switch, the bitmap
 * config and the loading image.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.cache.MD5FileNameGenerator;
import com.pelvano.rentme.R;

/**
 * Stand-in for xUtils 2's BitmapUtils (xUtils 2 is not served from Maven Central). It hands the
 * loading to Glide 3: display() loads a URL or file path into the view (an ImageView's image,
 * another view's background), or hands the bitmap to the given callback.
 */
public class BitmapUtils {

    private static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    private final Context context;
    private boolean diskCacheEnabled = true;
    private Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
    private int loadingImage;

    /**
     * The first BitmapUtils sets Glide's memory cache size and disk cache folder ("" = Glide's own).
     */
    public BitmapUtils(Context context, String diskCachePath, int memoryCacheSize) {
        this.context = context.getApplicationContext();
        if (!Glide.isSetup()) {
            GlideBuilder builder = new GlideBuilder(this.context).setMemoryCache(new LruResourceCache(memoryCacheSize));
            if (diskCachePath != null && !diskCachePath.isEmpty()) {
                builder.setDiskCache(new DiskLruCacheFactory(diskCachePath, DISK_CACHE_SIZE));
            }
            Glide.setup(builder);
        }
    }

    public void configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
    }

    public void configDiskCacheFileNameGenerator(MD5FileNameGenerator generator) {
        // Glide 自己用 key 的哈希命名缓存文件
    }

    public void configDefaultBitmapConfig(Bitmap.Config config) {
        // Only ARGB_8888 is kept as it is. Any other config, ARGB_4444 or ALPHA_8 included,
        // decodes as RGB_565, whereas xUtils hands the given config to the bitmap decoder.
        bitmapConfig = config;
    }

    public void configThreadPoolSize(int size) {
        // Glide 用自己的线程池加载
    }

    public void configDefaultAutoRotation(boolean autoRotation) {
        // Glide 解码时已按 EXIF 方向旋转
    }

    public void configDefaultConnectTimeout(int timeout) {
        // Glide 的网络加载用它自己的超时
    }

    public void configDefaultLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void display(View container, String uri) {
        display(container, uri, null, null);
    }

    public void display(View container, String uri, BitmapDisplayConfig config) {
        display(container, uri, config, null);
    }

    public void display(View container, String uri, BitmapLoadCallBack<View> callBack) {
        display(container, uri, null, callBack);
    }

    private void display(final View container, final String uri, final BitmapDisplayConfig config,
                         final BitmapLoadCallBack<View> callBack) {
        Drawable loading = config != null ? config.getLoadingDrawable() : null;
        if (loading == null && loadingImage != 0) {
            loading = context.getResources().getDrawable(loadingImage);
        }
        BitmapRequestBuilder<String, Bitmap> request = Glide.with(context).load(uri).asBitmap()
                .format(bitmapConfig == Bitmap.Config.ARGB_8888 ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(diskCacheEnabled ? DiskCacheStrategy.ALL : DiskCacheStrategy.NONE)
                .placeholder(loading);
        request.into(new ViewTarget<View, Bitmap>(container) {
            // 请求存在 view 的 R.id.glide_request 标签下，而不是 Glide 默认的 setTag：调用方（如 PhotoAdapter）的 tag 留给它们自己用
            @Override
            public void setRequest(Request request) {
                container.setTag(R.id.glide_request, request);
            }

            @Override
            public Request getRequest() {
                return (Request) container.getTag(R.id.glide_request);
            }

            @Override
            public void onLoadStarted(Drawable placeholder) {
                if (placeholder != null) show(container, placeholder);
            }

            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                if (callBack != null) {
                    callBack.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.URI);
                } else {
                    show(container, new BitmapDrawable(context.getResources(), bitmap));
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // With no callback, a failed load leaves the placeholder or the old image in
                // place, whereas xUtils shows the display config's failure drawable there.
                if (callBack != null) callBack.onLoadFailed(container, uri, errorDrawable);
            }
        });
    }

    private static void show(View container, Drawable drawable) {
        if (container instanceof ImageView) {
            ((ImageView) container).setImageDrawable(drawable);
        } else {
            container.setBackground(drawable);
        }
    }

    public void clearCache() {
        Glide.get(context).clearMemory();
        clearDiskCache();
    }

    /**
     * Glide 要求在后台线程清磁盘缓存.
     */
    public void clearDiskCache() {
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    public void pauseTasks() {
        // Glide.with on the application context gives one request manager for all loads, so this
        // pauses the loads of every BitmapUtils, not just this instance's tasks as in xUtils.
        Glide.with(context).pauseRequests();
    }

    public void resumeTasks() {
        Glide.with(context).resumeRequests();
    }
}
