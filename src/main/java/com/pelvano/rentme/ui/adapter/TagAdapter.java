/*
 * Shows each service tag string in the blue tag layout.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;

import java.util.List;

/**
 * 服务标签（只显示标签名）
 */
public class TagAdapter extends BaseQuickAdapter<String> {

    public TagAdapter(List<String> data) {
        super(R.layout.item_tag_blue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout also holds an icon, which is hidden here so that only the name appears.
        helper.setText(R.id.tag_name, item)
                .setVisible(R.id.tag_ico, false);
    }
}
