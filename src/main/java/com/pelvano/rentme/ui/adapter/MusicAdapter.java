/*
 * Lists music files by name and author and marks at most one row as selected, using the position
 * stored in selectIndex.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.ResourceFile;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<ResourceFile> {

    /**
     * -1 matches no adapter position, so no row shows the marker until setSelectIndex is called.
     */
    private int selectIndex = -1;


    public MusicAdapter(List<ResourceFile> data) {
        super(R.layout.item_music, data);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinding every row moves the marker: the old row hides it and the new row shows it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ResourceFile item) {

        holder.setText(R.id.file_name, item.getFileName()).
                setText(R.id.file_author_name,item.getFileAuthorName()).
                setVisible(R.id.selected,selectIndex==holder.getAdapterPosition());


    }
}
