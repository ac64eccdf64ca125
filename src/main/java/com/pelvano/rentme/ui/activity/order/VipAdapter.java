/*
 * Fills each item_vip row from a MemberPrice by setting its title and short description text; the
 * list passed in becomes the adapter's initial data.
 */
package com.pelvano.rentme.ui.activity.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.MemberPrice;

import java.util.List;

public class VipAdapter extends BaseQuickAdapter<MemberPrice> {

    public VipAdapter(List<MemberPrice> data) {
        super(R.layout.item_vip, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MemberPrice memberInfo) {
        baseViewHolder
                .setText(R.id.vip_title, memberInfo.getTitle())
                .setText(R.id.vip_simple_desc, memberInfo.getSimpleDesc());
    }
}
