/*
 * Pads each item by half of space on every side, so neighbors end up space apart and outer edges
 * get half. With space 20 each side gets 10; with an odd 15 each side gets 7 and gaps are 14.
 */
package com.pelvano.httplib.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 瀑布流/网格的 item 间距：每个 item 四周各留 space 的一半，相邻 item 之间为 space（px）。
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space / 2, space / 2, space / 2, space / 2);
    }
}
