/*
 * Feeds a custom tag layout with plain strings, styled by the type given at construction. Type 0
 * shows coloured tags cycling through four backgrounds, except the two caption strings checked in
 * getView, which appear as grey text without a background. Any other type shows every tag as grey
 * text on a black background. setList replaces the data and redraws.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.custom.vg.list.CustomAdapter;
import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.List;

public class TagCustomAdapter extends CustomAdapter {
    /**
     * Background cycle for type 0 tags, picked by position modulo 4.
     */
    private Integer[] res = {R.drawable.btn_bg_orange, R.drawable.btn_bg_blue,
            R.drawable.btn_bg_red_radius, R.drawable.btn_bg_violet};
    private Context con;
    private List<String> list;
    private LayoutInflater inflater;
    private int type = 0;

    public TagCustomAdapter(Context context, int type) {
        con = context;
        inflater = LayoutInflater.from(con);
        this.type = type;
    }

    public void setList(List<String> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view can be bound before setList is called.
        return list == null ? 0 : list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (null == convertView)
            convertView = inflater.inflate(R.layout.item_select_tag, null);
        TextView tv = ViewHolder.get(convertView, R.id.tag_name);
        String str = getItem(position);
        tv.setText(str);
        if (type == 0) {
            // Exact matches only; these two strings act as inline captions and get no background
            // and no left padding.
            if (str.equals("可以陪你：") || str.equals("出租范围：")) {
                tv.setTextColor(Color.rgb(85, 85, 85));
                // Resource 0 clears any background left on a recycled view.
                tv.setBackgroundResource(0);
                tv.setPadding(0, 5, 10, 5);
            } else {
                tv.setTextColor(Color.rgb(255, 255, 255));
                // Position 5 gives 5 % 4 = 1, which is btn_bg_blue; position 4 starts again at
                // btn_bg_orange.
                tv.setBackgroundResource(res[position % 4]);
                tv.setPadding(10, 5, 10, 5);
            }
        } else {
            tv.setTextColor(Color.rgb(153, 153, 153));
            tv.setBackgroundResource(R.drawable.btn_bg_black);
            tv.setPadding(10, 5, 10, 5);
        }
        return convertView;
    }
}
