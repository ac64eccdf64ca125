/*
 * Subclasses supply the row view, the data binding and the swipe layout id, and getView combines
 * them.
 */
package com.pelvano.rentme.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelvano.rentme.swipe.SwipeLayout;

/**
 * 行可以滑开的列表适配器：新建行时调 generateView（建 View 和监听），每次显示调 fillValues 填数据；
 * 复用的行先收起。
 */
public abstract class BaseSwipeAdapter extends BaseAdapter {

    // 行里 SwipeLayout 的 id
    public abstract int getSwipeLayoutResourceId(int position);

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = generateView(position, parent);
        } else {
            // A reused row may still be open from its previous position, and closing it first
            // keeps the new item from appearing open. If the id is not found, the row is left as
            // it is.
            SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(getSwipeLayoutResourceId(position));
            if (swipeLayout != null)
                swipeLayout.close();
        }
        fillValues(position, convertView);
        return convertView;
    }
}
