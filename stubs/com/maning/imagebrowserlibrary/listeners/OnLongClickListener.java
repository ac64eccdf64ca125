package com.maning.imagebrowserlibrary.listeners;

import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;

/**
 * Stand-in for MNImageBrowser's OnLongClickListener (com.maning.imagebrowserlibrary is not served
 * from Maven Central, JitPack only): a long press on a picture of the browser.
 */
public interface OnLongClickListener {

    void onLongClick(FragmentActivity activity, ImageView imageView, int position, String url);
}
