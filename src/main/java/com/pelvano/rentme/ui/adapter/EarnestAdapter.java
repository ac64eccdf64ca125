/*
 * Lists Bonafide ratios as percentage labels and marks one adapter position as selected; setIndex
 * moves the mark and redraws every row, and index starts at 0 so the first row begins selected.
 */
package com.pelvano.rentme.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Bonafide;

import java.util.List;

public class EarnestAdapter extends BaseQuickAdapter<Bonafide> {
    private int index = 0;
    public EarnestAdapter(List<Bonafide> data) {
        super(R.layout.item_earnest, data);
    }

    public void setIndex(int index){
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Bonafide item) {
        TextView earnest_test = helper.getView(R.id.earnest_test);
        // A ratio of 0.25 shows as 25.0 followed by the label suffix.
        earnest_test.setText(String.format("%.1f", item.getNum() * 100f) + "%诚意金");
        earnest_test.setSelected(helper.getAdapterPosition() == index);
    }
}
