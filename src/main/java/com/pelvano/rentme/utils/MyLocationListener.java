/*
 * Forwards each Baidu location result to the LocationBack given at construction; the context
 * argument is not kept.
 */
package com.pelvano.rentme.utils;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 百度定位的监听：收到定位结果后交给调用处的 LocationBack（context 为调用处的界面）
 */
public class MyLocationListener implements BDLocationListener {
    private LocationBack back;

    public MyLocationListener(Context context, LocationBack back) {
        this.back = back;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Null results are dropped, as are results when no callback was given, so the callback
        // only ever receives a non-null location.
        if (location == null || back == null)
            return;
        back.Location(location);
    }

    public interface LocationBack {
        void Location(BDLocation location);
    }
}
