package com.amap.api.services.core;

/**
 * Stand-in for AMap search's place (AMap's search service, not reachable here; searches find none).
 */
public class PoiItem {
    private String title;
    private String snippet;
    private String cityCode;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityCode() {
        return cityCode;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
