/*
 * Shows tag names with a check icon and toggles each tag's selection on tap. Selections live in
 * the public selectTags list, which callers can read or prefill. Every tap edits that list and
 * redraws all rows so the icons follow it.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.httplib.utils.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TagNameAdapter extends BaseListAdapter<String> {

    /**
     * Selected names, compared with equals, so rows with equal text share one selection state.
     */
    public List<String> selectTags = new ArrayList<String>();

    private Context context;

    public TagNameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_tag_blue, null);
        RelativeLayout itemRelative = ViewHolder.get(convertView,
                R.id.item_relative);
        TextView tagName = ViewHolder.get(convertView, R.id.tag_name);
        ImageView tagIco = ViewHolder.get(convertView, R.id.tag_ico);
        final String item = getItem(position);
        tagName.setText(item);
        if (selectTags.contains(item))
            tagIco.setVisibility(View.VISIBLE);
        else
            tagIco.setVisibility(View.INVISIBLE);
        itemRelative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggle: a selected name loses its first matching entry, and an unselected one is
                // appended. With selectTags [a, b], tapping b leaves [a]; tapping c gives [a, c].
                if (selectTags.contains(item)) {
                    Iterator<String> iterator = selectTags.iterator();
                    String name;
                    while (iterator.hasNext()) {
                        if ((name = iterator.next()).equals(item)) {
                            iterator.remove();
                            break;
                        }
                    }
                } else
                    selectTags.add(item);
                // Redraws so this row's icon reflects the change.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

}
