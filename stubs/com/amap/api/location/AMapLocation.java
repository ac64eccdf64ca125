package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's result (device location service, not available here). It is
 * always a failed fix: error code 13 (no GPS, Wi-Fi or cell information), no place, no coordinates.
 */
public class AMapLocation {

    public int getErrorCode() {
        return 13;
    }

    public String getAddress() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }
}
