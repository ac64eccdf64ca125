/*
 * Wraps one scrollable child in a vertical layout with a zero-height tip bar above it and one
 * below it, and turns vertical drags into pull-to-refresh or pull-to-load gestures.
 * onInterceptTouchEvent takes over a move from the child once it passes the touch slop and the
 * child can scroll no further that way. onTouchEvent then grows the matching bar to half the
 * finger travel. On release past refreshHeight it fires that listener and sets refreshing. While
 * refreshing is set, touches are ignored until the caller calls the matching complete method,
 * which clears the flag and collapses the bar.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的布局：里面的内容（列表或 ScrollView）在顶端时下拉、在底端时上拉，
 * 拉过提示条的高度后松开，调用对应的监听；调用处加载完后调 onHeaderRefreshComplete / onFooterRefreshComplete 收起提示条。
 */
public class PullToRefreshView extends LinearLayout {
    /**
     * pullState holds one of these, or 0 while no pull direction has been decided for the current
     * gesture.
     */
    private static final int PULL_DOWN = 1, PULL_UP = -1;
    private final TextView headerView, footerView;
    /**
     * refreshHeight is 50dp in pixels (100 px at density 2). It is both the release threshold and
     * the height a bar is held at while work runs.
     */
    private final int refreshHeight, touchSlop;
    private OnHeaderRefreshListener headerListener;
    private OnFooterRefreshListener footerListener;
    private float lastY;
    private int pullState;
    /**
     * One flag serves header and footer alike, so only one refresh or load can be in progress; it
     * blocks intercepting and handling touches until a complete method clears it.
     */
    private boolean refreshing;
    /**
     * Appended to every header text; empty until the one-argument complete method sets it, so
     * nothing extra shows before that.
     */
    private String lastUpdated = "";

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = tipView(context);
        footerView = tipView(context);
        // The header goes in at index 0 from the constructor, before inflated children are added,
        // so it stays first; the footer waits for onFinishInflate so it lands after the content.
        addView(headerView, 0);
    }

    private static TextView tipView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // Zero height keeps both bars hidden until a pull resizes them.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Appended after inflation, giving the child order header, content, footer that content()
        // relies on.
        addView(footerView);
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        headerListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        footerListener = listener;
    }

    // 下拉刷新完成
    public void onHeaderRefreshComplete() {
        refreshing = false;
        setTipHeight(headerView, 0);
    }

    // 下拉刷新完成，lastUpdated 为更新时间，下次下拉时显示
    public void onHeaderRefreshComplete(CharSequence lastUpdated) {
        this.lastUpdated = "\n最近更新：" + lastUpdated;
        onHeaderRefreshComplete();
    }

    // 上拉加载完成
    public void onFooterRefreshComplete() {
        refreshing = false;
        setTipHeight(footerView, 0);
    }

    // 头尾提示条之间的内容
    private View content() {
        // With both bars present, a content child exists only when there are more than two
        // children, and it sits at index 1; with none, null lets pulls pass without a scroll
        // check.
        return getChildCount() > 2 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Raw screen Y is stored so onTouchEvent measures the same gesture from the same
            // reference.
            lastY = ev.getRawY();
            pullState = 0;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing) {
            float dy = ev.getRawY() - lastY;
            View content = content();
            // canScrollVertically(-1) false means the content is at its top. Example: touchSlop
            // 16, a 20 px downward move at the top with a header listener set gives PULL_DOWN.
            if (dy > touchSlop && headerListener != null && (content == null || !content.canScrollVertically(-1)))
                pullState = PULL_DOWN;
            else if (dy < -touchSlop && footerListener != null && (content == null || !content.canScrollVertically(1)))
                pullState = PULL_UP;
        }
        // Returning true once a direction is set makes the framework cancel the child and deliver
        // the rest of the gesture to onTouchEvent.
        return pullState != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing)
            return false;
        // The cast applies to the difference, then integer division halves it, so bars grow at
        // half finger speed: a 240 px drag gives pull 120, past a 100 px threshold.
        int pull = (int) (ev.getRawY() - lastY) / 2;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                // DOWN is claimed only when some listener exists, so later moves reach this view
                // when no child took the touch.
                return headerListener != null || footerListener != null;
            case MotionEvent.ACTION_MOVE:
                if (pullState == 0)
                    pullState = pull > 0 && headerListener != null ? PULL_DOWN : pull < 0 && footerListener != null ? PULL_UP : 0;
                if (pullState == PULL_DOWN) {
                    // Dragging back past the start clamps the bar at 0 instead of a negative
                    // height, while pullState keeps its direction.
                    setTipHeight(headerView, Math.max(0, pull));
                    headerView.setText((pull >= refreshHeight ? "松开后刷新" : "下拉刷新") + lastUpdated);
                } else if (pullState == PULL_UP) {
                    setTipHeight(footerView, Math.max(0, -pull));
                    footerView.setText(-pull >= refreshHeight ? "松开后加载" : "上拉加载更多");
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean up = ev.getAction() == MotionEvent.ACTION_UP;
                // Only ACTION_UP can trigger a refresh; ACTION_CANCEL, or a release short of
                // refreshHeight, falls to the collapse branch.
                if (up && pullState == PULL_DOWN && pull >= refreshHeight) {
                    refreshing = true;
                    // The bar is held open at the threshold height until onHeaderRefreshComplete
                    // collapses it.
                    setTipHeight(headerView, refreshHeight);
                    headerView.setText("正在刷新..." + lastUpdated);
                    headerListener.onHeaderRefresh(this);
                } else if (up && pullState == PULL_UP && -pull >= refreshHeight) {
                    refreshing = true;
                    setTipHeight(footerView, refreshHeight);
                    footerView.setText("加载中...");
                    footerListener.onFooterRefresh(this);
                } else {
                    // Both bars collapse here, covering short pulls, cancels and gestures with no
                    // direction.
                    setTipHeight(headerView, 0);
                    setTipHeight(footerView, 0);
                }
                // Cleared so the next gesture starts undecided.
                pullState = 0;
                return true;
        }
        return true;
    }

    private static void setTipHeight(View tip, int height) {
        // The cast relies on tipView having given each bar LinearLayout params.
        LayoutParams params = (LayoutParams) tip.getLayoutParams();
        params.height = height;
        // Setting the params again is what makes the changed height take effect in layout.
        tip.setLayoutParams(params);
    }

    /**
     * Called at release with this view, so the handler can call onHeaderRefreshComplete on it when
     * done.
     */
    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(PullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(PullToRefreshView view);
    }
}
