/*
 * Turns a tap on the preview into a focus area for the attached recorder. Until setTouchFocus
 * supplies a recorder, or while the view has no size, touches get the default handling.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.yixia.camera.MediaRecorderNative;

import java.util.Collections;

/**
 * 录像预览：点击画面时让录像机对点击处对焦
 */
public class FocusSurfaceView extends SurfaceView {
    private static final int AREA = 100;// 对焦区域半边长（对焦坐标系为 -1000~1000）
    private MediaRecorderNative mediaRecorder;

    public FocusSurfaceView(Context context) {
        super(context);
    }

    public FocusSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchFocus(MediaRecorderNative mediaRecorder) {
        this.mediaRecorder = mediaRecorder;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mediaRecorder == null || getWidth() == 0 || getHeight() == 0) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Maps view pixels to the camera's -1000 to 1000 area range. For example, a tap at x
            // 810 in a 1080-wide view gives 810 / 1080 * 2000 - 1000 = 500, so the area spans 400
            // to 600.
            int x = (int) (event.getX() / getWidth() * 2000 - 1000);
            int y = (int) (event.getY() / getHeight() * 2000 - 1000);
            // clamp keeps each edge in range, so a tap near a border gives a smaller area rather
            // than a rectangle out of range.
            Rect rect = new Rect(clamp(x - AREA), clamp(y - AREA), clamp(x + AREA), clamp(y + AREA));
            mediaRecorder.manualFocus(null, Collections.singletonList(new Camera.Area(rect, 1000)));
        }
        // Returning true also consumes ACTION_DOWN, which is what lets this view receive the later
        // ACTION_UP.
        return true;
    }

    private static int clamp(int v) {
        return Math.max(-1000, Math.min(1000, v));
    }
}
