/*
 * Binds rows of nearby users. The avatar and VIP badge are scaled to BaseActivity.W and the avatar
 * is loaded. Name, verification badge, signature, age and sex chip are then filled, and
 * setDistance turns the raw distance into a coarse label.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.NearbyRent;

import java.util.List;

/**
 * 发现附近接单达人
 */

public class NearbyAdapter extends BaseQuickAdapter<NearbyRent> {

    public NearbyAdapter(List<NearbyRent> data) {
        super(R.layout.item_nearby, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NearbyRent item) {


        ImageView person_logo = helper.getView(R.id.person_logo);
        ImageView vip_logo = helper.getView(R.id.rent_vip);
        TextView distance = helper.getView(R.id.rent_distance);
        TextView sex = helper.getView(R.id.rent_sex);

        ViewGroup.LayoutParams params = person_logo.getLayoutParams();
        // On the 1080-unit scale the avatar is 190 and the badge 50, so W = 540 gives 95 and 25
        // pixels.
        params.width = params.height = (int) ((float) BaseActivity.W / 1080 * 190);
        person_logo.setLayoutParams(params);

        params = vip_logo.getLayoutParams();
        params.width = params.height = (int) ((float) BaseActivity.W / 1080 * 50);
        vip_logo.setLayoutParams(params);

        Glide.with(mContext).load(item.getImage().isEmpty() ? R.drawable.nearby_logo : item.getImage().replace("YM0000", "240X240")).
                centerCrop().
                transform(new GlideRoundTransform(mContext, 4)).into(person_logo);

        helper.setVisible(R.id.rent_vip, item.getMemberType() == 2).
                setText(R.id.rent_name, item.getNick()).
                setVisible(R.id.rent_authen, item.getIdAttest() != 0).
                setText(R.id.rent_sign, item.getPersonalitySign().isEmpty() ? "有个性，无签名" : item.getPersonalitySign());

        setDistance(distance, item.getDistance());
        sex.setText(item.getAge() + "");
        // Sex 0 picks the female icon and the red background; any other value picks the male icon
        // and the blue background.
        sex.setCompoundDrawablesWithIntrinsicBounds(item.getSex() == 0 ? R.drawable.sex_female_single : R.drawable.sex_male_single, 0, 0, 0);
        sex.setBackgroundResource(item.getSex() == 0 ? R.drawable.btn_bg_red_fe9_radius : R.drawable.btn_bg_blue_509_radius);
    }

    /**
     * Treats d as metres, as the labels read. Values below 100, 500 and 1000 show a bucket label;
     * from 1000 upward it shows kilometres to one decimal, so 2560 gives "2.6公里" and exactly 1000
     * gives "1.0公里".
     */
    private void setDistance(TextView distance, double d) {

        if (d < 100) {

            distance.setText("100米以内");
        } else if (d < 500) {

            distance.setText("500米以内");
        } else if (d < 1000) {

            distance.setText("1公里以内");
        } else {
            distance.setText(String.format("%.1f公里", d / 1000));
        }

    }
}
