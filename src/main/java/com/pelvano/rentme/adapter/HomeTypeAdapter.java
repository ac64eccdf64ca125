/*
 * Reuses the FunctionAdapter cell layout. The icon comes from the list data and the label from
 * names at the same position.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

import java.util.List;

/**
 * 首页分类格子：图标（列表数据，资源 id）和同位置的分类名。
 */
public class HomeTypeAdapter extends BaseListAdapter<Integer> {
    private Context context;
    /**
     * Must be at least as long as the list data, or names.get throws IndexOutOfBoundsException.
     */
    private List<String> names;

    public HomeTypeAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dyn_function, parent, false);
        ImageView logo = ViewHolder.get(convertView, R.id.logo);
        TextView title = ViewHolder.get(convertView, R.id.title);
        // Each list item is a drawable resource id.
        logo.setImageResource(getItem(position));
        title.setText(names.get(position));
        return convertView;
    }
}
