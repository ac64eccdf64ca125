package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for MNImageBrowser's ImageEngine (com.maning.imagebrowserlibrary is not served from
 * Maven Central, JitPack only): the app's loader that puts one picture (a URL or file path) into
 * the browser's ImageView (the app's views.GlideImageEngine implements it).
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
