/*
 * Switches an activity's status bar to dark icons in one of two layouts. Either the content is
 * drawn under a transparent bar, or it sits below a white bar. Both methods call setUp first,
 * because the window must draw the system bar background for setStatusBarColor to take effect.
 */
package com.zb.lib_base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏浅色模式（深色图标）
 */
public class StatusBarUtil {

    // 内容铺到状态栏下，状态栏透明
    public static void statusBarLightMode(Activity activity) {
        Window window = setUp(activity);
        window.setStatusBarColor(Color.TRANSPARENT);
        // setSystemUiVisibility replaces every earlier flag rather than adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 内容在状态栏之下，状态栏白色
    public static void statusBarLightModeNotFull(Activity activity) {
        Window window = setUp(activity);
        window.setStatusBarColor(Color.WHITE);
        // Only the light-bar flag is set here, so any earlier layout-fullscreen flags are cleared
        // and the content moves back below the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static Window setUp(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar must be turned off, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // turned on, before the window will paint the status bar color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return window;
    }
}
