/*
 * Builds each cell as a TextView in code rather than inflating a layout.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 城市选择里的热门城市格子：每格一个城市名。
 */
public class HotCityAdapter extends BaseListAdapter<String> {
    private Context context;

    public HotCityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view can be cast to TextView because this adapter creates nothing else.
        TextView name = convertView == null ? new TextView(context) : (TextView) convertView;
        name.setGravity(Gravity.CENTER);
        // The padding is in pixels, not dp, so it stays 16 px on every density.
        name.setPadding(16, 16, 16, 16);
        name.setText(getItem(position));
        return name;
    }
}
