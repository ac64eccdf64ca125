/*
 * Caches the screen width and height in pixels and the density factor in static fields; all three
 * stay 0 until init is called with a context.
 */
package com.pelvano.rentme.application;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸：应用启动时记下
 */
public class DisplayUtils {

    public static int screenWidth;
    public static int screenHeight;
    public static float density;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = metrics.density;
    }
}
