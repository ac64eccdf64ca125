/*
 * Shows reason strings with exactly one row marked selected. The selection is an adapter position
 * held in index, which starts at 0, so the first row is selected until setIndex changes it.
 */
package com.pelvano.rentme.ui.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;

import java.util.List;

public class RefuseOrderAdapter extends BaseQuickAdapter<String> {
    private int index = 0;

    public RefuseOrderAdapter(List<String> data){
        super(R.layout.item_refuse,data);
    }
    public void setIndex(int index){
        this.index = index;
        // Rebinds all rows so the previously selected row is cleared as well.
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout result_relative = helper.getView(R.id.result_relative);
        helper.setText(R.id.result,item);
        // The row is selected only when its adapter position equals index.
        result_relative.setSelected(index==helper.getAdapterPosition());
    }
}
