/*
 * Pager whose pages change only from code. Touch events are neither intercepted nor handled, so
 * swiping does nothing.
 */
package com.pelvano.httplib.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/*
@Description: 主页底部导航的页面，只能点导航切换，不能左右滑动
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forwards with smooth scrolling off, so switching tabs jumps without animation.
        super.setCurrentItem(item, false);
    }
}
