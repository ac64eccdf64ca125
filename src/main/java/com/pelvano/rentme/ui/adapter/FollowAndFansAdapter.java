/*
 * Binds SearchRent users into follow or fans rows with avatar, age and sex badge, nickname and
 * verified mark. When type is 1, the line under the name becomes a reminder about a recent
 * dynamic; otherwise it shows the personality signature. setHandBtn can hide both follow buttons;
 * otherwise attention status picks which one appears. Taps on the two buttons and on the reminder
 * text are registered as child clicks for the adapter's listener.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public class FollowAndFansAdapter extends BaseQuickAdapter<SearchRent> {
    private int type;
    private boolean handBtn = false;

    public FollowAndFansAdapter(List<SearchRent> data,int type) {
        super(R.layout.item_follow_fans, data);
        this.type = type;
    }

    /**
     * Only stores the flag without notifying, so it applies to rows bound after the call or after
     * the caller refreshes the list.
     */
    public void setHandBtn(boolean isHide){
        this.handBtn = isHide;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRent item) {
        ImageView small_image = helper.getView(R.id.small_image);
        ImageView rent_vip = helper.getView(R.id.rent_vip);
        TextView sex = helper.getView(R.id.rent_sex);
        ImageView dyn_remind = helper.getView(R.id.dyn_remind);
        TextView remind_content = helper.getView(R.id.remind_content);
        TextView add_follow = helper.getView(R.id.add_follow);
        TextView delete_follow = helper.getView(R.id.delete_follow);

        rent_vip.setVisibility(item.getMemberType() == 2?View.VISIBLE:View.GONE);
        // The avatar's YM0000 segment becomes 240X240, with a fixed fallback image on error.
        Glide.with(mContext).load(item.getImage().replace("YM0000", "240X240")).error(R.drawable.mine_logo_big).centerCrop()
                .transform(new GlideRoundTransform(mContext, 2)).into(small_image);

        sex.setText(item.getAge() + "");
        // Sex 0 picks the female icon and red background, any other value the male icon and blue
        // background.
        sex.setCompoundDrawablesWithIntrinsicBounds(item.getSex() == 0? R.drawable.sex_female_single:R.drawable.sex_male_single, 0, 0, 0);
        sex.setBackgroundResource(item.getSex() == 0?R.drawable.btn_bg_red_fe9_radius:R.drawable.btn_bg_blue_509_radius);

        if (type == 1){
            dyn_remind.setVisibility(View.VISIBLE);
            remind_content.setTextColor(mContext.getResources().getColor(R.color.black_80));
            // days since the latest dynamic; no dynamic counts as older than the reminder window
            double daySize = item.getNewDycCreateTime().length() == 0? 4:DateUtil.getDateCount(DateUtil.getNow("yyyy-MM-dd HH:mm:ss"), item.getNewDycCreateTime(), "yyyy-MM-dd HH:mm:ss", 1000* 60f * 60f * 24);
            // The divisor is milliseconds per day, so daySize is a day count; an empty time yields
            // 4, which lands in the signature branch, while a dynamic 2 days old shows the
            // reminder.
            if (daySize > 3){
                dyn_remind.setVisibility(View.GONE);
                remind_content.setText(item.getPersonalitySign());
                remind_content.setTextColor(mContext.getResources().getColor(R.color.black_b3));
            }else{
                dyn_remind.setVisibility(View.VISIBLE);
                // Dynamic types 1 through 7 get the general update text; 0 or 8 and above get the
                // exclusive-dynamic text.
                if (item.getNewDycType() > 0 && item.getNewDycType() < 8){
                    remind_content.setText("更新了动态快去看看吧！");
                }else{
                    remind_content.setText("新发布了一条专享动态快去看看吧！");
                }
                remind_content.setTextColor(mContext.getResources().getColor(R.color.black_80));
            }
        }else{
            dyn_remind.setVisibility(View.GONE);
            remind_content.setText(item.getPersonalitySign());
            remind_content.setTextColor(mContext.getResources().getColor(R.color.black_b3));
        }
        if (handBtn){
            add_follow.setVisibility(View.GONE);
            delete_follow.setVisibility(View.GONE);
        }else{
            // Status 0 shows only the follow button, 1 only the unfollow button, and any other
            // value neither.
            add_follow.setVisibility(item.getAttentionStatus() == 0? View.VISIBLE: View.GONE);
            delete_follow.setVisibility(item.getAttentionStatus() == 1? View.VISIBLE: View.GONE);
        }

        helper.setText(R.id.rent_name, item.getNick())
                .setVisible(R.id.rent_authen, item.getIdAttest() != 0)
                .addOnClickListener(R.id.add_follow)
                .addOnClickListener(R.id.delete_follow)
                .addOnClickListener(R.id.remind_content);

    }
}
