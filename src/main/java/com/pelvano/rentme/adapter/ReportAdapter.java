/*
 * Lists Report types by name and marks a single row as selected, tracked by its index rather than
 * by the item.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.Report;
import com.pelvano.httplib.utils.ViewHolder;

public class ReportAdapter extends BaseListAdapter<Report> {
    private Context context;
    /**
     * Starts at 0, so the first row shows as selected until setSelectIndex is called.
     */
    private int selectIndex = 0;


    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Redraws the visible rows so that the old selection clears and the new one shows.
        notifyDataSetChanged();
    }

    public ReportAdapter(Context context) {
        this.context = context;
    }

    public View getView(final int position, View convertView,
                        ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_report, null);
        }
        final TextView typeName = ViewHolder.get(convertView, R.id.type_name);
        final ImageView select = ViewHolder.get(convertView, R.id.report_select);
        Report item = getItem(position);
        typeName.setText(item.typeName);
        // Both branches set the state because a recycled view may still carry the selection of an
        // earlier row.
        if(selectIndex == position){
            select.setSelected(true);
        }else{
            select.setSelected(false);
        }
        return convertView;
    }
}
