/*
 * A text view that draws its text rotated 45° counterclockwise about its own center.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 斜放的文字（角标）：逆时针转 45 度
 */
public class LeanTextView extends AppCompatTextView {

    public LeanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring keeps the rotation from carrying over into anything drawn on the
        // canvas after this view.
        canvas.save();
        canvas.rotate(-45, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
