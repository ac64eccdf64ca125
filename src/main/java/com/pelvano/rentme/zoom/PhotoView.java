/*
 * Shows one image through an image matrix so it can be pinch-zoomed, double-tapped and panned.
 * fit() is the single reset point: it sets scale back to 1 and rebuilds the centering matrix
 * whenever the image or the view size changes. Both gesture detectors go through zoom(), which
 * clamps the target multiplier and applies only the relative change around the touch point, so
 * matrix and scale must always change together.
 */
package com.pelvano.rentme.zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的看图 View：图片按比例居中放满，双指缩放（1 到 3 倍），双击在原大和 2 倍之间切换，放大后可拖动。
 */
public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private Matrix matrix = new Matrix();
    // 相对放满时的倍数
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap: when zoomed, factor 1/scale makes the target exactly 1, so zoom()
                // falls back to fit(); from scale 1, factor 2 gives 2x around the tap.
                zoom(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    matrix.postTranslate(-distanceX, -distanceY);
                    setImageMatrix(matrix);
                }
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fit();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    // 按比例居中放满
    private void fit() {
        if (matrix == null)
            return; // 父类构造时设图，字段还没初始化
        Drawable drawable = getDrawable();
        scale = 1f;
        matrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && getWidth() > 0) {
            matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(matrix);
    }

    private void zoom(float factor, float x, float y) {
        // Example: scale 2.5 times factor 1.5 is 3.75, clamped to 3, so the matrix is post-scaled
        // by 3 / 2.5 = 1.2 relative to its current state.
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == 1f) {
            fit();
            return;
        }
        matrix.postScale(target / scale, target / scale, x, y);
        scale = target;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Both detectors see every event, and returning true keeps the following MOVE and UP
        // events coming to this view.
        gestureDetector.onTouchEvent(event);
        // 放大或双指缩放时不让外面的 ViewPager 翻页
        getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        return true;
    }
}
