/*
 * Drags the last child horizontally over the first, keeping it between closed and fully open, and
 * snaps it to one of the two on release. onInterceptTouchEvent takes over horizontal moves from
 * child views once they pass the touch slop, and onTouchEvent performs the drag. Both start from
 * down, which records the start point and offset. A GestureDetector turns taps into closing the
 * row, clicking the enclosing list, or calling the double-click callback.
 */
package com.pelvano.rentme.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可左滑的行：第一个子 View 是底层（如删除按钮），最后一个是表层。表层左滑超过底层宽度一半松手即滑开，
 * 否则收回；没滑动的单击当作列表项点击，双击回调 DoubleClickListener。
 */
public class SwipeLayout extends FrameLayout {

    public interface DoubleClickListener {
        // surface：双击在表层上
        void onDoubleClick(SwipeLayout layout, boolean surface);
    }

    /**
     * Every listener is notified each time open runs, even when the row was already open.
     */
    private List<SimpleSwipeListener> swipeListeners = new ArrayList<SimpleSwipeListener>();
    private DoubleClickListener doubleClickListener;
    private GestureDetector gestureDetector;
    private int touchSlop;
    private float downX;
    /**
     * Surface offset at touch-down, so a drag that starts from the open position continues from
     * there.
     */
    private float startTranslation;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on an open row only closes it. The list click fires only when the surface
                // is at rest.
                if (getSurface().getTranslationX() != 0)
                    close();
                else
                    performItemClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) {
                    View surface = getSurface();
                    // surface.getX includes the translation. With a width of 300 and an offset of
                    // -100 the surface ends at 200, so a tap at x 250 reports false.
                    doubleClickListener.onDoubleClick(SwipeLayout.this, e.getX() < surface.getX() + surface.getWidth());
                }
                return true;
            }
        });
    }

    public void addSwipeListener(SimpleSwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void setOnDoubleClickListener(DoubleClickListener listener) {
        doubleClickListener = listener;
    }

    // 滑开，露出底层
    public void open() {
        // The offset equals the bottom view's width, so exactly the bottom view is uncovered.
        getSurface().setTranslationX(-getChildAt(0).getWidth());
        for (SimpleSwipeListener listener : swipeListeners) {
            listener.onOpen(this);
        }
    }

    // 收起
    public void close() {
        View surface = getSurface();
        if (surface != null)
            surface.setTranslationX(0);
    }

    private View getSurface() {
        // With fewer than two children there is nothing to swipe, and the touch methods fall back
        // to default handling.
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private void down(MotionEvent event) {
        downX = event.getX();
        startTranslation = getSurface().getTranslationX();
        dragging = false;
    }

    // 子 View（如按钮）拿到按下事件时，横向滑过阈值再接管
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getSurface() == null)
            return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN)
            down(ev);
        // Only a move is intercepted. Once it is, later events come to onTouchEvent, which never
        // saw the down, so down is recorded here.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View surface = getSurface();
        if (surface == null)
            return super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int bottomWidth = getChildAt(0).getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    // Stops the parent list from treating the gesture as a scroll once the row is
                    // being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging)
                    surface.setTranslationX(Math.max(-bottomWidth, Math.min(0, startTranslation + dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // The row opens once it is past half the bottom width: with a width of 200,
                    // -150 opens and -80 closes. A cancel is handled like a release.
                    if (surface.getTranslationX() < -bottomWidth / 2f)
                        open();
                    else
                        close();
                }
                break;
        }
        return true;
    }

    // 把单击交给所在的列表，触发它的 OnItemClickListener
    private void performItemClick() {
        View child = this;
        ViewParent parent = getParent();
        // Climbs to the nearest AdapterView and keeps in child the ancestor directly below it,
        // which is the row the list knows about.
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            child = (View) parent;
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> adapterView = (AdapterView<?>) parent;
            int position = adapterView.getPositionForView(child);
            if (position != AdapterView.INVALID_POSITION)
                adapterView.performItemClick(child, position, adapterView.getItemIdAtPosition(position));
        }
    }
}
