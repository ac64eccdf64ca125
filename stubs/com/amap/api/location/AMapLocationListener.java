package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's listener (device location service; the served jar needs
 * native code and AMap's servers).
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
