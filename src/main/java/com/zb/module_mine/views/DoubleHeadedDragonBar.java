/*
 * Draws a gray track with a purple span between two round thumbs, and moves whichever thumb the
 * touch starts nearest to. Values are fractions from 0 to 1 that toX maps to x, insetting both
 * ends by the thumb radius so the thumbs stay inside the view.
 */
package com.zb.module_mine.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双滑块的范围条（设置里的年龄范围）：拖动离手指近的一头，minValue、maxValue 为 0~1 之间的比例
 */
public class DoubleHeadedDragonBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 1f;
    private boolean dragMin;

    public DoubleHeadedDragonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float radius() {
        // The thumb radius is half the view height; a height of 20 gives 10.
        return getHeight() / 2f;
    }

    private float toX(float value) {
        // Example: width 200 and height 20 give toX(0)=10, toX(1)=190 and toX(0.5)=100.
        return radius() + value * (getWidth() - 2 * radius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(0), y, toX(1), y, paint);
        paint.setColor(Color.rgb(0x7a, 0x44, 0xf5));
        canvas.drawLine(toX(minValue), y, toX(maxValue), y, paint);
        canvas.drawCircle(toX(minValue), y, radius(), paint);
        canvas.drawCircle(toX(maxValue), y, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The inverse of toX, clamped to 0..1; in that example a touch at x 55 gives (55-10)/180 =
        // 0.25.
        float value = Math.max(0f, Math.min(1f, (event.getX() - radius()) / (getWidth() - 2 * radius())));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The thumb is picked only on ACTION_DOWN and kept for the rest of the gesture. At
            // equal distance the max thumb wins, unless both thumbs coincide and the touch is to
            // their left; min=max=0.5 with a value of 0.3 drags min.
            dragMin = Math.abs(value - minValue) < Math.abs(value - maxValue)
                    || (minValue == maxValue && value < minValue);
        }
        if (dragMin) {
            // Each thumb is clamped against the other, so they never cross.
            minValue = Math.min(value, maxValue);
        } else {
            maxValue = Math.max(value, minValue);
        }
        invalidate();
        // Consuming the down event lets the later move events of the gesture arrive here.
        return true;
    }
}
