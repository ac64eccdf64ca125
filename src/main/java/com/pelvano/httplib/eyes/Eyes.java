/*
 * Colors the status bar and switches its icons and text to a dark style, for use on light
 * backgrounds.
 */
package com.pelvano.httplib.eyes;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class Eyes {

    // 浅色状态栏：设置背景色，文字、图标改为深色
    public static void setStatusBarLightMode(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucency must be off and the window must draw system-bar backgrounds, or the color
        // set below does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            // ORs the flag in so other visibility flags are kept; below API 23 the icons stay
            // light.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
