/*
 * Binds each ShieldPerson row with a square head image, rounded with radius argument 4, and the
 * other user's name. Taps on the cancel text go to the adapter's child-click listener.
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
import com.pelvano.rentme.entry.ShieldPerson;

import java.util.List;

public class ShieldAdapter extends BaseQuickAdapter<ShieldPerson>{

    public ShieldAdapter(List<ShieldPerson> localdata) {
        super(R.layout.item_shield, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShieldPerson item) {
        ImageView fabulous = helper.getView(R.id.iv_logo);
        ViewGroup.LayoutParams params = fabulous.getLayoutParams();
        // Scales a 140 px design size by screen width: W = 1080 gives 140, W = 1440 gives 186.67,
        // truncated to 186.
        params.height = params.width =  (int) (BaseActivity.W / 1080f * 140);
        fabulous.setLayoutParams(params);

        // The head image URL must be non-null because replace is called on it; "YM0000" becomes
        // "240X240". No placeholder or error image is set here.
        Glide.with(mContext)
                .load(item.getOtherUserHeadImg().replace("YM0000", "240X240"))
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 4))
                .into(fabulous);

        helper.setText(R.id.tv_name, item.getOtherUserName())
                .addOnClickListener(R.id.tv_cancel);
    }
}
