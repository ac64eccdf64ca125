package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh is not served from Maven Central):
 * the container the data-binding layouts wrap their lists in. A drag down while its content is at
 * the top calls the refresh listener, a drag up while the content is at its end calls the
 * load-more listener.
 */
public class SmartRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(SmartRefreshLayout refreshLayout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(SmartRefreshLayout refreshLayout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    // a drag that pulls the content past its top or end is taken from the list
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull > 0 && refreshListener != null) {
                refreshListener.onRefresh(this);
            } else if (pull < 0 && loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    // 1: pulled down with the content at its top, -1: pulled up with the content at its end, else 0
    private int pull(float dy) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        return dy < -slop && (content == null || !content.canScrollVertically(1)) ? -1 : 0;
    }
}
