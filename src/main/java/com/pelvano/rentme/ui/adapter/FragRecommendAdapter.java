/*
 * Binds SearchRent users into half-width cards, sizing every view from the screen width against a
 * 1080-pixel reference. Ranking mode shows popularity and puts crown_1 to crown_3 on users whose
 * ids sit at positions 0 to 2 of userIds; the other mode shows age and a sex tag. The city label
 * is read from MineApp.mCityDao by city id, with a fixed name when no DAO exists. Taps on the
 * dislike area and the shield overlay are registered as child clicks.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.entry.SearchRent;

import java.util.ArrayList;
import java.util.List;

public class FragRecommendAdapter extends BaseQuickAdapter<SearchRent> {
    private boolean isRanking;
    /**
     * Ordered top-ranked user ids: only the first three entries are read, and getUserIds hands out
     * this same list, so adding to it changes crowns on the next bind.
     */
    private List<Long> userIds = new ArrayList<>();
    /**
     * Card width, recomputed on every bind.
     */
    private int size = 0;

    public FragRecommendAdapter(List<SearchRent> data, boolean isRanking) {
        super(R.layout.item_frag_recommend, data);
        this.isRanking = isRanking;
    }

    public List<Long> getUserIds(){
        return userIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRent item) {
        ImageView rent_singleImage = helper.getView(R.id.rent_singleImage);
        ImageView person_logo_bg = helper.getView(R.id.person_logo_bg);
        ImageView person_logo = helper.getView(R.id.person_logo);
        ImageView rent_vip = helper.getView(R.id.rent_vip);
        TextView city_name = helper.getView(R.id.city_name);
        TextView rent_price = helper.getView(R.id.rent_price);
        ImageView crown = helper.getView(R.id.crown);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        RelativeLayout info_relative = helper.getView(R.id.info_relative);
        RelativeLayout shield_relative = helper.getView(R.id.shield_relative);
        RelativeLayout close_relative = helper.getView(R.id.close_relative);

        // At W = 1080 this is 540 - 35 = 505 pixels; the info and shield areas are then 505 * 1.4
        // = 707 tall.
        size = (int) (BaseActivity.W / 2 - BaseActivity.W / 1080f * 35);

        ViewGroup.LayoutParams layoutParams = shield_relative.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = (int) (layoutParams.width * 1.4f);
        // The shield's params object is applied to both layouts, so the info and shield areas end
        // up the same size.
        info_relative.setLayoutParams(layoutParams);
        shield_relative.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams5 = close_relative.getLayoutParams();
        layoutParams5.width = size;
        // A strip as wide as the card and 140 reference units high.
        layoutParams5.height = (int) (BaseActivity.W / 1080f * 140);
        close_relative.setLayoutParams(layoutParams5);

        ViewGroup.LayoutParams layoutParams0 = rent_singleImage.getLayoutParams();
        layoutParams0.width = layoutParams0.height = size;
        rent_singleImage.setLayoutParams(layoutParams0);

        ViewGroup.LayoutParams layoutParams1 = person_logo_bg.getLayoutParams();
        layoutParams1.width = layoutParams1.height = (int) (BaseActivity.W / 1080f * 100);
        person_logo_bg.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = person_logo.getLayoutParams();
        layoutParams2.width = layoutParams2.height = (int) (BaseActivity.W / 1080f * 96);
        person_logo.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = rent_vip.getLayoutParams();
        layoutParams3.width = layoutParams3.height = (int) (BaseActivity.W / 1080f * 40);
        rent_vip.setLayoutParams(layoutParams3);

        ViewGroup.LayoutParams layoutParams4 = iv_sex.getLayoutParams();
        layoutParams4.width = layoutParams4.height = (int) (BaseActivity.W / 1080f * 32);
        iv_sex.setLayoutParams(layoutParams4);


        // An empty single image loads the empty icon directly; otherwise YM0000 becomes 430X430.
        Glide.with(mContext).load(item.getSingleImage().isEmpty()?R.drawable.ic_empty_ico:item.getSingleImage().replace("YM0000", "430X430"))
                .error(R.drawable.ic_empty_ico).placeholder(R.drawable.ic_empty_ico).centerCrop().into(rent_singleImage);
        Glide.with(mContext).load(R.drawable.type_white_ico).centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(person_logo_bg);
        Glide.with(mContext).load(item.getImage().replace("YM0000", "430X430")).centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(person_logo);
        rent_vip.setVisibility(item.getMemberType() == 2?View.VISIBLE:View.GONE);

        // Nicknames are trimmed before display.
        helper.setText(R.id.rent_name, item.getNick().trim())
                .setVisible(R.id.rent_authen, item.getIdAttest() != 0)
                .addOnClickListener(R.id.dislike_linear)
                .addOnClickListener(R.id.shield_relative);

        // The query uses a City carrying only the item's city id, and the short name of the
        // returned row is shown.
        if (MineApp.mCityDao != null){
            City param = new City();
            param.setCityId(item.getCityId());
            city_name.setText(MineApp.mCityDao.queryObject(param).getShortCityName());
        }else{
            city_name.setText("温州");
        }
        city_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rent_addr, 0, 0, 0);
        // Crown and sex tag are reset on each bind because rows are recycled; only the chosen mode
        // turns one back on.
        crown.setVisibility(View.INVISIBLE);
        iv_sex.setVisibility(View.GONE);
        if (isRanking){
            rent_price.setText(item.getPopularityNum() + "人气");
            // crowns mark the top ranked users
            if (userIds.size() == 1){
                if (item.getUserId() == userIds.get(0)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_1);
                }
            }else if (userIds.size() == 2){
                if (item.getUserId() == userIds.get(0)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_1);
                }else if (item.getUserId() == userIds.get(1)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_2);
                }
            }else if (userIds.size() > 2){
                if (item.getUserId() == userIds.get(0)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_1);
                }else if (item.getUserId() == userIds.get(1)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_2);
                }else if (item.getUserId() == userIds.get(2)){
                    crown.setVisibility(View.VISIBLE);
                    crown.setBackgroundResource(R.drawable.crown_3);
                }
            }
        }else{
            rent_price.setText(item.getAge() + "");
            iv_sex.setVisibility(View.VISIBLE);
            // Sex 0 shows the female tag, any other value the male tag.
            iv_sex.setBackgroundResource(item.getSex() == 0?R.drawable.small_female_tag:R.drawable.small_male_tag);
        }

    }
}
