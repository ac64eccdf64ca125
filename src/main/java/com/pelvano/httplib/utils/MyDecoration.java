/*
 * Divider decoration. getItemOffsets reserves mSize pixels below or to the right of each item, and
 * onDraw fills that reserved strip with the paint color for each visible child.
 */
package com.pelvano.httplib.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线：orientation 0 在每行下方画横线（竖向列表），其余在每列右侧画竖线；size 为线宽（px），color 为颜色。
 */
public class MyDecoration extends RecyclerView.ItemDecoration {
    private int mOrientation;
    private int mSize;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Orientation 0 reserves space below the item; any other value reserves it on the right.
        if (mOrientation == 0)
            outRect.set(0, 0, 0, mSize);
        else
            outRect.set(0, 0, mSize, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw draws before the items, so the lines show only in the gaps reserved above.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mOrientation == 0)
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + mSize, mPaint);
            else
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + mSize, parent.getHeight() - parent.getPaddingBottom(), mPaint);
        }
    }
}
