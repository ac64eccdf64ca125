/*
 * A list whose height spec is always replaced, so it measures tall enough to lay out every item
 * instead of scrolling on its own.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在滚动页中的列表：高度随内容全部展开
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A MeasureSpec keeps its size in the low 30 bits. Integer.MAX_VALUE >> 2 is a very large
        // size that still fits there, and AT_MOST lets the list take as much height as its content
        // needs.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
