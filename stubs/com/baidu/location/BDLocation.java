package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's result (device location service, not served here). It is
 * always "no fix", with the SDK's empty coordinates.
 */
public class BDLocation {
    public double getLatitude() {
        return Double.MIN_VALUE;
    }

    public double getLongitude() {
        return Double.MIN_VALUE;
    }
}
