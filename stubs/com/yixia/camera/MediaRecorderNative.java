package com.yixia.camera;

import android.view.SurfaceHolder;

import com.yixia.camera.model.MediaObject;

/**
 * Stand-in for the Yixia native recorder (camera device and native encoder, not available here).
 * No camera opens and recording writes nothing: the recording stays empty (no parts, duration 0).
 */
public class MediaRecorderNative {

    public MediaObject setOutputDirectory(String key, String path) {
        return new MediaObject();
    }

    public void setSurfaceHolder(SurfaceHolder holder) {
    }

    /** No camera, so nothing focuses. */
    public boolean manualFocus(android.hardware.Camera.AutoFocusCallback cb, java.util.List<android.hardware.Camera.Area> focusAreas) {
        return false;
    }

    public void prepare() {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void startRecord() {
    }

    public void stopRecord() {
    }

    public void switchCamera() {
    }

    public void release() {
    }
}
