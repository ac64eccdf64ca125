/*
 * Lets ItemTouchHelper swipe cards left or right but never drag them. On a swipe it removes the
 * item from dataList, tells the adapter, and then hands the item and direction to the listener.
 * dataList must be the same list the adapter reads, or the removal and the notification will fall
 * out of step.
 */
package com.zb.lib_base.views.card;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 叠放的卡片：最上面一张左右滑出，从 dataList 中移除后交给 listener（左滑不喜欢，右滑喜欢）
 */
public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private final OnSwipeListener<T> listener;

    public CardItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList, OnSwipeListener<T> listener) {
        this.adapter = adapter;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 0 disables dragging, so onMove is never used for reordering.
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The list shrinks before notifyItemRemoved, so the adapter's count already matches when
        // the notification arrives. The listener receives the item after it has left the list.
        T item = dataList.remove(position);
        adapter.notifyItemRemoved(position);
        listener.onSwiped(item, direction);
    }

    public interface OnSwipeListener<T> {
        // direction 为 ItemTouchHelper.LEFT 或 RIGHT
        void onSwiped(T item, int direction);
    }
}
