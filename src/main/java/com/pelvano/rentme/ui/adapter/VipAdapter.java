/*
 * Binds each MemberPrice to a row showing its title and short description, with no click handling
 * of its own.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.MemberPrice;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<MemberPrice> {

    public VipAdapter(List<MemberPrice> localdata) {
        super(R.layout.item_vip, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberPrice item) {
        helper.setText(R.id.vip_title, item.getTitle())
                .setText(R.id.vip_simple_desc, item.getSimpleDesc());
    }
}
