/*
 * Linear layout manager that catches an IndexOutOfBoundsException during child layout and logs it
 * instead of crashing. That layout pass is left incomplete, and other exceptions still propagate.
 */
package com.pelvano.httplib.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 数据在刷新中被替换时，RecyclerView 布局会抛 IndexOutOfBoundsException（Inconsistency detected），
 * 这里跳过这一次布局，下一次刷新再按新数据布局。
 */
public class RecyclerViewNoBugLinearLayoutManager extends LinearLayoutManager {

    public RecyclerViewNoBugLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only the stack trace is printed; the list shows whatever was laid out until the next
            // layout pass.
            e.printStackTrace();
        }
    }
}
