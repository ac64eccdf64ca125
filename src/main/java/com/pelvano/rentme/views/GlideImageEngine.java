/*
 * Image loader for the image browser library: Glide loads the url into the view and shows
 * ic_empty_ico if loading fails.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.pelvano.rentme.R;

/**
 * 大图浏览用 Glide 加载图片
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).error(R.drawable.ic_empty_ico).into(imageView);
    }
}
