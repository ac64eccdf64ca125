package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.0's OnItemClickListener (the library is not served
 * from Maven Central, JitPack only). Added to a RecyclerView as an OnItemTouchListener, it watches
 * the touches on a BaseQuickAdapter's rows: a tap on a view the holder registered with
 * addOnClickListener is reported to onItemChildClick, another tap to SimpleOnItemClick, a long
 * press to onItemLongClick. Positions are data positions (the header row is not counted).
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private RecyclerView recyclerView;
    private GestureDetector gestureDetector;

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    dispatch(e, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    dispatch(e, true);
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        // 不拦截: 行内的控件照常收到触摸
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) return;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(child);
        int position = holder.getAdapterPosition() - adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) return;
        if (longPress) {
            onItemLongClick(adapter, child, position);
            return;
        }
        for (int id : holder.getChildClickViewIds()) {
            View view = holder.getView(id);
            if (view != null && view.isShown() && contains(view, e)) {
                onItemChildClick(adapter, view, position);
                return;
            }
        }
        SimpleOnItemClick(adapter, child, position);
    }

    private boolean contains(View view, MotionEvent e) {
        int[] viewAt = new int[2];
        int[] listAt = new int[2];
        view.getLocationOnScreen(viewAt);
        recyclerView.getLocationOnScreen(listAt);
        float x = e.getX() + listAt[0];
        float y = e.getY() + listAt[1];
        return x >= viewAt[0] && x < viewAt[0] + view.getWidth() && y >= viewAt[1] && y < viewAt[1] + view.getHeight();
    }
}
