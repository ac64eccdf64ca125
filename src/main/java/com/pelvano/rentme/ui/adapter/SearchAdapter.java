/*
 * Binds each SearchRent result row. The row shows a rounded thumbnail loaded from the image URL
 * with "YM0000" replaced by "240X240", falling back to mine_logo_big on error. A VIP badge appears
 * only when memberType is 2, and an age tag is styled by sex. The row also shows the nickname and
 * an authentication mark that is visible whenever idAttest is non-zero. Each of these views is set
 * on every bind, so recycled rows carry nothing over from earlier items.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.SearchRent;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchRent>{

    public SearchAdapter(List<SearchRent> localdata) {
        super(R.layout.item_search, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRent item) {
        ImageView imageView = helper.getView(R.id.small_image);
        ImageView rentVip = helper.getView(R.id.rent_vip);
        TextView rentSex = helper.getView(R.id.rent_sex);

        //判断是否vip
        rentVip.setVisibility(item.getMemberType() == 2? View.VISIBLE:View.GONE);

        //店铺图片
        Glide.with(mContext)
                .load(item.getImage().replace("YM0000", "240X240"))
                .error(R.drawable.mine_logo_big)
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 2))
                .into(imageView);

        //是否性别年龄
        rentSex.setText(item.getAge() + "");
        // Sex 0 selects the female icon and red background; any other value, not just 1, selects
        // the male icon and blue background.
        rentSex.setCompoundDrawablesWithIntrinsicBounds(item.getSex() == 0 ? R.drawable.sex_female_single : R.drawable.sex_male_single, 0, 0, 0);
        rentSex.setBackgroundResource(item.getSex() == 0 ? R.drawable.btn_bg_red_fe9_radius : R.drawable.btn_bg_blue_509_radius);

        //店铺信息
        helper.setText(R.id.rent_name, item.getNick())
                .setVisible(R.id.rent_authen, item.getIdAttest()!=0);
    }
}
