package com.amap.api.maps.model;

/**
 * Stand-in for AMap's place (map SDK, not available here).
 */
public class Poi {

    public Poi(String name, LatLng coordinate, String poiId) {
    }
}
