/*
 * A vertical list that steps forward one item every 2000 ms after setAdapter. pollTask re-posts
 * itself after each scroll and stops at the last item. setAdapter and onDetachedFromWindow cancel
 * any pending run, so two loops never overlap. After the view is detached, only another setAdapter
 * restarts the loop.
 */
package com.zb.lib_base.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动滚动的列表（视频页上滚过的评论）：设置列表后每 2 秒滚到下一条，到最后一条为止
 */
public class AutoPollRecyclerView extends RecyclerView {

    private int pollPosition;    // 已滚到的一条
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            // Example: three items scroll to 1 at 2 s and to 2 at 4 s, then stop at 6 s because 3
            // < 3 fails. An empty or null adapter stops on the first run.
            if (adapter != null && pollPosition + 1 < adapter.getItemCount()) {
                smoothScrollToPosition(++pollPosition);
                postDelayed(this, 2000);
            }
        }
    };

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setAdapter(AutoPollRecyclerView view, RecyclerView.Adapter adapter) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
        view.pollPosition = 0;
        // Cancelling first keeps a repeated setAdapter from starting a second loop alongside the
        // first.
        view.removeCallbacks(view.pollTask);
        view.postDelayed(view.pollTask, 2000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(pollTask);
        super.onDetachedFromWindow();
    }
}
