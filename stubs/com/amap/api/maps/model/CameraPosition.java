package com.amap.api.maps.model;

/**
 * Stand-in for AMap's camera position (map renderer, not available here).
 */
public class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
