package com.umeng.update;

import android.content.Context;

/**
 * Stand-in for Umeng's app-update service (discontinued, not served): there is no update server to
 * ask, so no update is ever offered.
 */
public class UmengUpdateAgent {

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void update(Context context) {
    }
}
