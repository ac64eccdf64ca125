/*
 * Binds FeedBack rows: an unread mark while reply state is 0, the title and content, and the first
 * ten characters of the creation time, so createTime needs at least ten characters or substring
 * throws.
 */
package com.pelvano.rentme.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.FeedBack;

import java.util.List;

public class FeedbackListAdapter extends BaseQuickAdapter<FeedBack> {
    public FeedbackListAdapter(List<FeedBack> data) {
        super(R.layout.item_feedback, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBack item) {
        helper.setVisible(R.id.no_read_tag,item.getReplyState() == 0)
                .setText(R.id.feedback_title, item.getTitle())
                .setText(R.id.feedback_content, item.getContent())
                .setText(R.id.feedback_date,item.getCreateTime().substring(0,10));
    }
}
