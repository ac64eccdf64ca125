/*
 * Binds likers into rows with a round avatar, a nickname and a paid amount.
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
import com.pelvano.rentme.entry.Liker;

import java.util.List;

public class LikerListAdapter extends BaseQuickAdapter<Liker> {
    public LikerListAdapter(List<Liker> data) {
        super(R.layout.item_liker, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Liker item) {
        ImageView likerLogo = baseViewHolder.getView(R.id.liker_logo);
        ViewGroup.LayoutParams llp = likerLogo.getLayoutParams();
        // At W = 1080 the avatar is 140 square; other widths scale in proportion.
        llp.height = llp.width = (int) (BaseActivity.W / 1080f * 140);
        likerLogo.setLayoutParams(llp);
        // nearby_logo shows both while the image loads and when loading fails.
        Glide.with(mContext).load(item.getImage().replace("YM0000", "240X240"))
                .error(R.drawable.nearby_logo)
                .placeholder(R.drawable.nearby_logo)
                .centerCrop()
                .transform(new GlideCircleTransform(mContext)).into(likerLogo);
        // The amount is formatted with a ￥ sign and two decimals (3.5 becomes ￥3.50) and is hidden
        // when it is exactly zero.
        baseViewHolder.setText(R.id.liker_nick, item.getNick())
                .setText(R.id.pay_money, String.format("￥%.2f", item.getPayMoney()))
                .setVisible(R.id.pay_money, item.getPayMoney() != 0.0);
    }
}
