/*
 * ListView with pull-to-refresh through a header row whose height follows the finger. onTouchEvent
 * handles touches itself only while a listener is set, isRefreshable is true and no refresh is
 * running; otherwise the list scrolls normally. Pulling down at the top grows the header to half
 * the drag distance. Releasing at or past refreshHeight holds the header open and calls onRefresh
 * until onRefreshComplete; anything less collapses it.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新的 ListView：列表第 0 行是刷新提示头（调用处的行号因此要减一），
 * 在顶端（isRefreshable 由调用处的滚动监听设置）下拉超过提示头高度后松开，调用 OnRefreshListener.onRefresh，
 * 刷新完成后调用处调 onRefreshComplete 收起提示头。
 */
public class DropDownListView extends ListView {
    // 列表在顶端时为 true，此时才能下拉刷新
    public boolean isRefreshable = true;
    private OnRefreshListener refreshListener;
    private final TextView headView;
    private final int refreshHeight;
    private int headHeight;
    /**
     * -1 means no drag start is recorded; it is set on down, or on the first move if the down was
     * not seen here.
     */
    private float startY = -1;
    /**
     * True from release until onRefreshComplete, and touches then pass straight to the list.
     */
    private boolean refreshing;

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Trigger distance of 50 dp, for example 150 px at density 3.
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        headView = new TextView(context);
        headView.setGravity(Gravity.CENTER);
        // Starts with zero height, so the header is invisible until a pull.
        headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headView);
    }

    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    // 刷新完成，收起提示头
    public void onRefreshComplete() {
        refreshing = false;
        setHeadHeight(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshListener == null || !isRefreshable || refreshing)
            return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startY < 0)
                    startY = ev.getY();
                // Half the finger travel: a 320 px drag gives a 160 px header, past the 150 px
                // trigger at density 3.
                int pull = (int) (ev.getY() - startY) / 2;
                // Only a downward pull while the header row is the first visible row grows the
                // header.
                if (pull > 0 && getFirstVisiblePosition() == 0) {
                    if (headHeight == 0) {
                        // 开始下拉：列表本身的按下、滚动、长按都取消
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    setHeadHeight(pull);
                    headView.setText(pull >= refreshHeight ? "松开刷新" : "下拉刷新");
                    // Consuming the move keeps the list from scrolling during the pull.
                    return true;
                }
                // Dragging back above the start collapses the header and lets the list scroll
                // again.
                if (headHeight > 0)
                    setHeadHeight(0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                if (headHeight == 0)
                    break;
                // A cancel never starts a refresh; it only collapses the header.
                if (headHeight >= refreshHeight && ev.getAction() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    setHeadHeight(refreshHeight);
                    headView.setText("正在刷新...");
                    refreshListener.onRefresh();
                } else {
                    setHeadHeight(0);
                }
                // Consumes the release so the list does not treat the end of a pull as a tap.
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeadHeight(int height) {
        headHeight = height;
        // 只改高度：换掉列表给提示头的 LayoutParams 会丢掉它的头部类型，提示头就被当作普通行复用
        headView.getLayoutParams().height = height;
        headView.requestLayout();
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
