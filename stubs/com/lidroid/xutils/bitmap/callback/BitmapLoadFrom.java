package com.lidroid.xutils.bitmap.callback;

/**
 * Stand-in for xUtils 2's BitmapLoadFrom (xUtils 2 is not served from Maven Central). Glide, which
 * does the loading here, does not tell its target where a bitmap came from, so there is one value.
 */
public enum BitmapLoadFrom {
    URI
}
