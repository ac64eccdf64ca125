package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Stand-in for the AMap 3D map controller (map renderer, not available here). Nothing is drawn and
 * the camera never moves on screen, so no camera change is reported.
 */
public class AMap {

    public void showIndoorMap(boolean show) {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }
}
