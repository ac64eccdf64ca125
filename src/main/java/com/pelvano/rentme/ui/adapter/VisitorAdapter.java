/*
 * Binds each Visitor to an item_visitor row: an avatar image, an age badge styled by sex, the
 * nickname, a verification mark, and how long ago the visit was created.
 */
package com.pelvano.rentme.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.utils.DateUtil;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Visitor;

import java.util.List;

public class VisitorAdapter extends BaseQuickAdapter<Visitor> {

    public VisitorAdapter(List<Visitor> modelList) {
        super(R.layout.item_visitor, modelList);
    }

    @Override
    protected void convert(BaseViewHolder helper, Visitor model) {
        ImageView small_image = helper.getView(R.id.small_image);
        TextView rent_sex = helper.getView(R.id.rent_sex);

        // Rewrites every "YM0000" in the image URL to "240X240" before loading, shows
        // mine_logo_big if loading fails, and rounds the center-cropped image with
        // GlideRoundTransform.
        Glide.with(mContext).load(model.getImage().replace("YM0000", "240X240")).
                error(R.drawable.mine_logo_big).centerCrop()
                .transform(new GlideRoundTransform(mContext, 2)).into(small_image);

        // Appending to an empty string passes a String here, because TextView.setText(int) would
        // treat the age as a resource ID.
        rent_sex.setText(model.getAge() + "");
        // Sex 0 gets the female icon and the red background; any other value gets the male icon
        // and the blue background.
        rent_sex.setCompoundDrawablesWithIntrinsicBounds(model.getSex() == 0 ?
                        R.drawable.sex_female_single : R.drawable.sex_male_single,
                0, 0, 0);
        rent_sex.setBackgroundResource(model.getSex() == 0 ?
                R.drawable.btn_bg_red_fe9_radius : R.drawable.btn_bg_blue_509_radius);

        helper.setText(R.id.rent_name, model.getNick())
                .setVisible(R.id.rent_authen, model.getIdAttest() != 0)
                .setText(R.id.create_time, DateUtil.getTimeToToday(model.getCreateTime()));
    }
}
