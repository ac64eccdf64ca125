/*
 * Shows the avatars in a Liker list as center-cropped squares whose edge is the value given to
 * setSize less 6 pixels, so setSize(90) gives 84.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Liker;

import java.util.List;

public class DynRewardAdapter extends BaseQuickAdapter<Liker> {

    private int size;

    public DynRewardAdapter(List<Liker> data) {
        super(R.layout.item_dyn_liker,data);
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    protected void convert(BaseViewHolder helper, Liker item) {
        ImageView imageView1=helper.getView(R.id.like_logo);
        ViewGroup.LayoutParams params=imageView1.getLayoutParams();
        params.height=this.size-6;
        params.width=this.size-6;
        imageView1.setLayoutParams(params);
        // An empty image string falls back to a bundled drawable; otherwise YM0000 in the URL is
        // replaced with 240X240 before loading.
        Glide.with(mContext).load(item.getImage().isEmpty()? R.drawable.nearby_logo:item.getImage().replace("YM0000","240X240"))
                .centerCrop()
                .transform(new GlideRoundTransform(mContext,4))
                .into(imageView1);
    }
}
