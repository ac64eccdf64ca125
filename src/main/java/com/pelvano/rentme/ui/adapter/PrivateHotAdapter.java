/*
 * Shows each URL string as a square, center-cropped, circular icon whose side is the size passed
 * to the constructor; PrivateAdapter passes one sixth of its tile width.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.utils.GlideCircleTransform;
import com.pelvano.rentme.R;

import java.util.List;

public class PrivateHotAdapter extends BaseQuickAdapter<String> {
    private int size;

    public PrivateHotAdapter(List<String> data,int size) {
        super(R.layout.item_dyn_hot, data);
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String item) {
        ImageView logo = baseViewHolder.getView(R.id.hot_logo);

        // The layout params are overwritten on every bind, so recycled icons keep the size given
        // to the constructor.
        ViewGroup.LayoutParams para1 = logo.getLayoutParams();
        para1.height = size;
        para1.width = size;
        logo.setLayoutParams(para1);

        Glide.with(mContext).load(item)
                .centerCrop()
                .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                .into(logo);
    }
}
