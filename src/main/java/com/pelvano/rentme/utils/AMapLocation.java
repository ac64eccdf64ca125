/*
 * Wraps one AMap location client built on the application context. start installs the listener and
 * begins locating, and stop then destroy end it. The client is created only in the constructor, so
 * locating again after destroy needs a new AMapLocation.
 */
package com.pelvano.rentme.utils;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德定位：start 开始定位，结果交给传入的监听；用完 stop、destroy。
 */
public class AMapLocation {
    private AMapLocationClient locationClient;

    public AMapLocation(Context context) {
        locationClient = new AMapLocationClient(context.getApplicationContext());
    }

    public void start(AMapLocationListener listener) {
        // Each start replaces the previous listener rather than adding a second one.
        locationClient.setLocationListener(listener);
        locationClient.startLocation();
    }

    public void stop() {
        locationClient.stopLocation();
    }

    public void destroy() {
        locationClient.onDestroy();
    }
}
