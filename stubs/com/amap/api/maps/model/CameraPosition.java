package com.amap.api.maps.model;

/**
 * Stand-in for AMap's camera position (map renderer, not available here). The stand-in map never
 * moves its camera, so none is ever made.
 */
public class CameraPosition {
    public LatLng target;
}
