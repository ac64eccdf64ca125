/*
 * Wraps only the touch-intercept check. onTouchEvent is not wrapped.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 放可缩放图片的 ViewPager：双指缩放时 ViewPager 拦截触摸可能抛 IllegalArgumentException（pointerIndex out of range），
 * 这里吞掉它，不拦截这次事件。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this event with the child view, such as the zoomable image,
            // instead of starting a page swipe.
            return false;
        }
    }
}
