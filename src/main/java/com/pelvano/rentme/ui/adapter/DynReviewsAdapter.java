/*
 * Binds the comments on a post with a circular avatar, nick, relative time and text. Comments
 * written by the user id given at construction get a marker. When a comment is addressed to
 * someone, the reply-to nick is shown.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Review;

import java.util.List;

public class DynReviewsAdapter extends BaseQuickAdapter<Review> {

    /**
     * Compared with each review's user id to decide whether the my_nick marker is visible.
     */
    private long userId=0;

    public DynReviewsAdapter(List<Review> data,long userId) {
        super(R.layout.item_dyn_reviews, data);
        this.userId=userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, Review item) {
        ImageView logo=helper.getView(R.id.review_logo);
        LinearLayout atLinear=helper.getView(R.id.review_at_linear);
        ViewGroup.LayoutParams params=logo.getLayoutParams();
        // 130 design pixels scaled from a 1080-wide layout, 86 pixels when W is 720.
        params.width=params.height=(int) (BaseActivity.W/1080f*130);
        logo.setLayoutParams(params);
        Glide.with(mContext).load(item.getImage().replace("YM0000","240X240"))
                .error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(logo);
        helper.setText(R.id.review_nick,item.getNick()).setText(R.id.review_time, DateUtil.getTimeToToday(item.getCreateTime()))
                .setText(R.id.review_text,item.getText()).setVisible(R.id.my_nick,item.getUserId()==userId)
                .addOnClickListener(R.id.review_logo);
        // Hidden first because holders are recycled; an at-user id of 0 means the comment replies
        // to no one.
        atLinear.setVisibility(View.GONE);
        if(item.getAtUserId()!=0){
            atLinear.setVisibility(View.VISIBLE);
            // The nick is followed by a full-width colon.
            helper.setText(R.id.review_at_nick,item.getAtUserNick()+"：");
        }
    }
}
