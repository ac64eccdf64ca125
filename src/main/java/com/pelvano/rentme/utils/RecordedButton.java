/*
 * Draws a circular record button and turns touches into four callbacks. A press starts a
 * long-press timer. If the timer fires, recording begins and onLongClick is sent, and lifting
 * afterwards gives onLift; a release before the timer gives onClick. The owner feeds progress and
 * segment starts through setProgress and setSplit, and onDraw turns them into arcs.
 */
package com.pelvano.rentme.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 录像按钮：长按开始录一段、松开结束，外圈显示已录进度和各段分隔；
 * 删除模式下最后一段标红；进度到 max 时回调 onOver。
 */
public class RecordedButton extends View {
    private OnGestureListener onGestureListener;
    /**
     * Starts at 1 because onDraw divides by max.
     */
    private float max = 1;
    private float progress = 0;
    private List<Float> splits = new ArrayList<>();// 每段开始时的进度
    private boolean deleteMode = false;
    private boolean recording = false;// 长按录制中
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    private Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            recording = true;
            invalidate();
            if (onGestureListener != null) onGestureListener.onLongClick();
        }
    };

    public RecordedButton(Context context) {
        super(context);
    }

    public RecordedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnGestureListener(OnGestureListener onGestureListener) {
        this.onGestureListener = onGestureListener;
    }

    public void setMax(int max) {
        this.max = max;
    }

    // 进度到 max 时结束录制并回调 onOver
    public void setProgress(float progress) {
        // The stored progress never exceeds max, but the check below uses the raw argument.
        this.progress = Math.min(progress, max);
        invalidate();
        // Only a recording in progress ends here, so onOver fires once per recording; later calls
        // find recording already false.
        if (recording && progress >= max) {
            recording = false;
            if (onGestureListener != null) onGestureListener.onOver();
        }
    }

    // 在当前进度处开始新的一段
    public void setSplit() {
        // Stores the segment start in progress units. deleteSplit drops the most recent one,
        // matching removal of the last recorded segment.
        splits.add(progress);
        invalidate();
    }

    public void deleteSplit() {
        if (splits.size() > 0) splits.remove(splits.size() - 1);
        invalidate();
    }

    public void cleanSplit() {
        splits.clear();
        invalidate();
    }

    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        invalidate();
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    // 结束录制状态
    public void closeButton() {
        // Also cancels a long press that is still pending, so a waiting timer cannot restart
        // recording after this call.
        removeCallbacks(longClickRunnable);
        recording = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The timer uses the system long-press delay; everything else happens on UP or
                // CANCEL.
                postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longClickRunnable);
                // A cancelled gesture without recording sends nothing; only a real ACTION_UP
                // counts as a click.
                if (recording) {
                    recording = false;
                    invalidate();
                    if (onGestureListener != null) onGestureListener.onLift();
                } else if (event.getAction() == MotionEvent.ACTION_UP && onGestureListener != null) {
                    onGestureListener.onClick();
                }
                break;
        }
        // Consuming every event keeps the UP and CANCEL events coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The ring's width is a twelfth of the smaller side. The radius is reduced by half of that
        // width so the stroke stays inside the view.
        float stroke = size / 12;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = size / 2 - stroke / 2;
        // 外圈
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#80FFFFFF"));
        canvas.drawCircle(cx, cy, radius, paint);
        // 已录进度，删除模式下最后一段标红
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Example: with max 10, progress 6 and splits [0, 4] in delete mode, last is 4. Blue
        // covers 144 degrees from the top and red the next 72 degrees, which is the segment a
        // delete would remove.
        float last = deleteMode && splits.size() > 0 ? splits.get(splits.size() - 1) : progress;
        paint.setColor(Color.parseColor("#008cef"));
        // Arcs start at -90 degrees, which is twelve o'clock, and run clockwise.
        canvas.drawArc(oval, -90, 360 * last / max, false, paint);
        if (last < progress) {
            paint.setColor(Color.RED);
            canvas.drawArc(oval, -90 + 360 * last / max, 360 * (progress - last) / max, false, paint);
        }
        // 分段处画白色分隔
        paint.setColor(Color.WHITE);
        for (float split : splits) {
            // Each marker is a 2-degree tick centred on its angle. A split at 0 sits at the arc's
            // start and is skipped.
            if (split > 0) canvas.drawArc(oval, -90 + 360 * split / max - 1, 2, false, paint);
        }
        // 内圆，录制中缩小
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        // The inner dot shrinks from three quarters to half of the ring radius while recording.
        canvas.drawCircle(cx, cy, recording ? radius * 0.5f : radius * 0.75f, paint);
    }

    public interface OnGestureListener {
        void onLongClick();

        void onClick();

        void onLift();

        void onOver();
    }
}
