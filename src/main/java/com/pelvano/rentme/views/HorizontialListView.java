/*
 * Horizontal scroll view that lays out every adapter item in one row inside a single LinearLayout
 * child, and rebuilds that row whenever the adapter reports a change.
 */
package com.pelvano.rentme.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向排列的列表（如附近列表里的服务标签）：按 adapter 的每一项排成一行，可横向滑动，
 * adapter 数据变化时重新排。
 */
public class HorizontialListView extends HorizontalScrollView {
    /**
     * HorizontalScrollView takes one direct child, so all items go in this container.
     */
    private final LinearLayout container;
    private ListAdapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutItems();
        }

        @Override
        public void onInvalidated() {
            layoutItems();
        }
    };

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container);
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching the old adapter stops its changes from rebuilding this view.
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null)
            adapter.registerDataSetObserver(observer);
        layoutItems();
    }

    private void layoutItems() {
        container.removeAllViews();
        if (adapter == null)
            return;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means every rebuild creates fresh item views, and no views are
            // reused.
            container.addView(adapter.getView(i, null, container));
        }
        // Each rebuild returns to the start of the row.
        scrollTo(0, 0);
    }
}
