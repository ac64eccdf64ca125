/*
 * Converts coordinates between map datums with a closed-form formula.
 */
package com.pelvano.rentme.utils;

/**
 * 坐标转换
 */
public class GPSUtil {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 火星坐标(GCJ-02，高德) 转 百度坐标(BD-09)
     *
     * @return {纬度, 经度}
     */
    public static double[] gcj02_To_Bd09(double lat, double lon) {
        // Treats the point as polar coordinates, nudges the radius and angle by small terms, then
        // converts back and adds fixed offsets. Latitude comes first in the result.
        double z = Math.sqrt(lon * lon + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lon) + 0.000003 * Math.cos(lon * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
