/*
 * Holds the adapter's data list. getCount, getItem and getItemId all read from it, and setListData
 * replaces it and refreshes.
 */
package com.pelvano.httplib.base;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 适配器基类，子类只写 getView。
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private List<T> listData = new ArrayList<>();

    // 替换数据并刷新
    public void setListData(List<T> listData) {
        // Null becomes an empty list, so getCount returns 0. A non-null list is kept by reference,
        // so later edits appear after notifyDataSetChanged.
        this.listData = listData == null ? new ArrayList<T>() : listData;
        notifyDataSetChanged();
    }

    public List<T> getListData() {
        return listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public T getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids change when items move.
        return position;
    }
}
