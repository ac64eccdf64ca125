/*
 * Shows a list of strings with one highlighted row. The row whose adapter position equals
 * selectIndex gets gold text and a visible check view, while every other row uses the main color.
 * Taps on a row's container go to the child-click listener.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<String> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectIndex is called.
     */
    private int selectIndex = 0;
    public SelectAdapter(List<String> data) {
        super(R.layout.item_select, data);
    }

    /**
     * Any value is accepted; an index outside the list simply leaves no row highlighted, and the
     * full redraw is what moves the highlight.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name, item)
                .setTextColor(R.id.name, selectIndex == helper.getAdapterPosition() ?
                        mContext.getResources().getColor(R.color.gold) : mContext.getResources().getColor(R.color.main_color))
                .setVisible(R.id.select, selectIndex == helper.getAdapterPosition())
                .addOnClickListener(R.id.select_relative);
    }
}
