/*
 * Binds each Function's image resource and name to a recycled grid cell.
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
import com.pelvano.rentme.model.Function;

/**
 * 聊天页更多功能格子：图标和名称（与新版 ui.adapter.FunctionAdapter 用同一个格子布局）。
 */
public class FunctionAdapter extends BaseListAdapter<Function> {
    private Context context;

    public FunctionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dyn_function, parent, false);
        ImageView logo = ViewHolder.get(convertView, R.id.logo);
        TextView title = ViewHolder.get(convertView, R.id.title);
        Function item = getItem(position);
        // getImage must return a drawable resource id, because it goes to setImageResource.
        logo.setImageResource(item.getImage());
        title.setText(item.getName());
        return convertView;
    }
}
