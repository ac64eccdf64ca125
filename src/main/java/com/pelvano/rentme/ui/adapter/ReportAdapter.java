/*
 * Lists report types through getView and marks the row at selectIndex as selected. selectIndex
 * starts at 0, and setSelectIndex moves it and redraws every row.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Report;

/**
 * 举报类型
 *
 */
public class ReportAdapter extends BaseListAdapter<Report> {

    private Context context;
    private int selectIndex = 0;

    public ReportAdapter(Context context) {
        this.context = context;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused, and a new row is inflated only when none is passed in.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_report, null);
        }
        final TextView type_name = ViewHolder.get(view, R.id.type_name);
        ImageView report_select = ViewHolder.get(view, R.id.report_select);
        final Report item = getItem(i);
        type_name.setText(item.getTypeName());
        // Both branches set the state, so a recycled row never keeps the selection of the position
        // it showed before.
        if (selectIndex == i) {
            report_select.setSelected(true);
        } else {
            report_select.setSelected(false);
        }
        return view;
    }
}
