/*
 * Binds each LocationInfo into a row showing its title and address, with no click handling of its
 * own.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.LocationInfo;

import java.util.List;

public class LocationInfoAdapter extends BaseQuickAdapter<LocationInfo> {

    public LocationInfoAdapter(List<LocationInfo> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocationInfo item) {
        // Both values go straight to the text views, with no formatting or fallback.
        baseViewHolder.setText(R.id.address_title, item.getTitle())
                .setText(R.id.address_name, item.getAddress());
    }
}
