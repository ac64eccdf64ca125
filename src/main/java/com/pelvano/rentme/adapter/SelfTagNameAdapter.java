/*
 * Renders a user's personal tags as a list that works in one of two modes. The activity switches
 * modes through setSelectState, which redraws every row. In mode 0, rows are red, show a delete
 * icon, and hand a tapped tag to the activity's deleteTag. In any other mode, rows are blue, the
 * check icon follows each tag's selected flag, and a tap goes to selectTag. The adapter changes no
 * tag itself and only forwards taps.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.ServiceTagActivity;
import com.pelvano.rentme.model.TagName;
import com.pelvano.httplib.utils.ViewHolder;

/**
 * @see 个人专属标签adapter
 */
public class SelfTagNameAdapter extends BaseListAdapter<TagName> {

    private ServiceTagActivity context;
    /**
     * Mode flag: 0 means delete mode and every other value means select mode; it starts at 1, so
     * the list opens in select mode.
     */
    private int selectState = 1;

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
        // Redraws all visible rows so colours, icons and click targets match the new mode at once.
        notifyDataSetChanged();
    }

    public SelfTagNameAdapter(ServiceTagActivity context) {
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
        final TagName item = getItem(position);
        tagName.setText(item.tagName);
        if (selectState == 0) {
            itemRelative.setBackgroundResource(R.drawable.btn_bg_white_red);
            // In delete mode the icon is always visible, whatever the tag's selected flag holds.
            tagIco.setBackgroundResource(R.drawable.tag_delete_ico);
            tagName.setTextColor(context.getResources().getColor(R.color.red));
            tagIco.setVisibility(View.VISIBLE);
        } else {
            itemRelative.setBackgroundResource(R.drawable.btn_bg_white_blue);
            tagIco.setBackgroundResource(R.drawable.tag_selsected_ico);
            tagName.setTextColor(context.getResources().getColor(
                    R.color.blue_009));
            // Only a selected value of exactly 1 shows the check; any other value hides it but
            // keeps its space, since INVISIBLE still takes part in layout.
            if (item.selected == 1)
                tagIco.setVisibility(View.VISIBLE);
            else
                tagIco.setVisibility(View.INVISIBLE);
        }
        // A new listener is set on every bind, so a recycled row forwards its current item rather
        // than the one it first showed; the mode is read when tapped, not when bound.
        itemRelative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectState == 0)
                    context.deleteTag(item);
                else
                    context.selectTag(item);
            }
        });
        return convertView;
    }
}
