/*
 * Shows each TagName with a check icon that is visible when the tag is in selectTags.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.TagName;

import java.util.ArrayList;
import java.util.List;

public class TagNameAdapter extends BaseQuickAdapter<TagName> {
    /**
     * The adapter never changes this list itself; getSelectTags hands out the live list, and
     * changes made through it show only after the adapter is refreshed. contains matches by
     * TagName's equals.
     */
    private List<TagName> selectTags = new ArrayList<>();

    public List<TagName> getSelectTags() {
        return selectTags;
    }

    public TagNameAdapter(List<TagName> localdata) {
        super(R.layout.item_tag_blue, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagName item) {
        helper.setText(R.id.tag_name, item.getTagName())
                .setVisible(R.id.tag_ico,selectTags.contains(item));
    }
}
