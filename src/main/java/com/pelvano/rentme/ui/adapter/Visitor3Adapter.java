/*
 * Shows each Visitor as a square thumbnail, rounded with radius argument 2 and scaled to the
 * screen width. An empty image string falls back to the bundled nearby_logo. Otherwise the URL is
 * loaded with "YM0000" replaced by "240X240".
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
import com.pelvano.rentme.entry.Visitor;

import java.util.List;

public class Visitor3Adapter extends BaseQuickAdapter<Visitor>{

    public Visitor3Adapter(List<Visitor> localdata) {
        super(R.layout.item_shop_images, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, Visitor item) {
        ImageView fabulous = helper.getView(R.id.shop_images_logo);
        ViewGroup.LayoutParams params = fabulous.getLayoutParams();
        // Scales a 160 px design size by screen width: W = 1080 gives 160, W = 720 gives 106.67,
        // truncated to 106.
        params.width = params.height =  (int) (BaseActivity.W / 1080f * 160);
        fabulous.setLayoutParams(params);

        //这里只加载缩略图
        Glide.with(mContext)
                .load((item.getImage().isEmpty() ? R.drawable.nearby_logo : item.getImage().replace("YM0000", "240X240")))
                .centerCrop()
                .transform(new GlideRoundTransform(mContext, 2))
                .into(fabulous);
    }
}
