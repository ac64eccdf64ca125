/*
 * Binds ranking entries into rows with a nickname and a round avatar, and registers add_follow
 * clicks for the adapter's child-click listener.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Ranking;

import java.util.List;

public class HotRecommendAdapter extends BaseQuickAdapter<Ranking> {
    public HotRecommendAdapter(List<Ranking> data) {
        super(R.layout.item_hot_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Ranking item) {
        baseViewHolder.setText(R.id.rent_name, item.getUserNick())
                .addOnClickListener(R.id.add_follow);
        ImageView rentLogo = baseViewHolder.getView(R.id.rent_logo);
        ViewGroup.LayoutParams llp = rentLogo.getLayoutParams();
        // 0.16666667 is about one sixth of BaseActivity.W, so the avatar is 180 by 180 at W =
        // 1080.
        llp.height = (int) (BaseActivity.W * 0.16666667f);
        llp.width = (int) (BaseActivity.W * 0.16666667f);
        rentLogo.setLayoutParams(llp);

        // Here the YM0000 token in the image URL becomes 430X430, larger than the 240X240 used by
        // the other lists.
        Glide.with(mContext)
                .load(item.getUserImage().replace("YM0000", "430X430")).centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(rentLogo);
    }
}
