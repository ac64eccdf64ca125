/*
 * Binds one money transaction row. It sizes a rounded square image to 160/1080 of BaseActivity.W
 * and shows the usage text. It also shows a signed amount with two decimals and a status label
 * looked up in MineApp.tranStatusMap by status type. Text colors follow the use type and status.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.UserMoney;

import java.util.List;

public class PriceDetailsAdapter extends BaseQuickAdapter<UserMoney> {

    public PriceDetailsAdapter(List<UserMoney> data) {
        super(R.layout.item_price_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMoney item) {

        ImageView imageView = helper.getView(R.id.price_details_image);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int width = (int) (BaseActivity.W / 1080f * 160f);
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        // getImage() must be non-null; YM0000 in the URL is replaced with 240X240 before loading.
        Glide.with(mContext).load(item.getImage().replace("YM0000", "240X240"))
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 4))
                .into(imageView);
        // Use type 1 prints a plus sign in red, and any other value prints a minus in black_5;
        // e.g. tranMoney 12.5 gives +12.50. String.format uses the default locale, so the decimal
        // separator can vary. Only status type 10 gets orange, all others black_9.
        helper.setText(R.id.price_details_type, item.getUseWay())
                .setText(R.id.price_details_value, item.getUseType() == 1 ? "+" + String.format("%.2f", item.getTranMoney()) : "-" + String.format("%.2f", item.getTranMoney()))
                .setTextColor(R.id.price_details_value, item.getUseType() == 1 ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.black_5))
                .setText(R.id.price_details_state, MineApp.tranStatusMap.get(item.getStatusType()))
                .setTextColor(R.id.price_details_state, item.getStatusType() == 10 ? mContext.getResources().getColor(R.color.orange) : mContext.getResources().getColor(R.color.black_9));
    }
}
