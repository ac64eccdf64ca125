/*
 * Binds notifications about a post: who reacted, whether with a text review or a like, how long
 * ago, and a preview of the post. The preview is the post's first image, or its text when it has
 * no images. Taps on the avatar go to the item child click listener.
 */
package com.pelvano.rentme.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.ReviewMsg;

import java.util.List;

public class DynMsgAdapter extends BaseQuickAdapter<ReviewMsg> {


    public DynMsgAdapter(List<ReviewMsg> data) {
        super(R.layout.item_dyn_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewMsg item) {
        ImageView ivUserLogo=helper.getView(R.id.iv_user_logo);
        TextView tvContent=helper.getView(R.id.tv_content);
        ImageView iconZan=helper.getView(R.id.icon_zan);
        ImageView ivDynLogo=helper.getView(R.id.iv_dyn_logo);
        TextView tvDynContent=helper.getView(R.id.tv_dyn_content);
        ViewGroup.LayoutParams params=ivUserLogo.getLayoutParams();
        // 48 dp converted with the stored screen density; density 3 gives 144 pixels.
        params.width=(int) (48*BaseActivity.density);
        params.height=params.width;
        ivUserLogo.setLayoutParams(params);
        Glide.with(mContext).load(TextUtils.isEmpty(item.getReviewUserImage())? R.drawable.mine_logo_big:item.getReviewUserImage().replace("YM0000","240X240")).into(ivUserLogo);
        // Type 1 shows the review text and type 2 the like icon; any other type leaves both views
        // as the recycled holder had them.
        if(item.getReviewType()==1){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getText());
            iconZan.setVisibility(View.GONE);
        }else if(item.getReviewType()==2){
            tvContent.setVisibility(View.GONE);
            iconZan.setVisibility(View.VISIBLE);
        }
        if(item.getFriendDynamicImageSize()>0){
            ivDynLogo.setVisibility(View.VISIBLE);
            tvDynContent.setVisibility(View.GONE);
            ViewGroup.LayoutParams params1=ivDynLogo.getLayoutParams();
            // 72 dp, which is 216 pixels at density 3.
            params1.width=(int) (72*BaseActivity.density);
            params1.height=params1.width;
            ivDynLogo.setLayoutParams(params1);
            // The image URLs arrive as one comma-separated string and only the first is loaded,
            // with YM0000 replaced by 100X100; for "a.jpg,b.jpg" only a.jpg is shown.
            String images[] = item.getFriendDynamicImages().split(",");
            Glide.with(mContext).load(images[0].replace("YM0000", "100X100")).into(ivDynLogo);
        }else {
            ivDynLogo.setVisibility(View.GONE);
            tvDynContent.setVisibility(View.VISIBLE);
            tvDynContent.setText(item.getFriendDynamicText());
        }
        helper.setText(R.id.tv_user_name,item.getReviewUserNick())
                .setText(R.id.tv_time, DateUtil.getTimeToToday(item.getCreateTime()))
                .addOnClickListener(R.id.iv_user_logo);


    }
}
