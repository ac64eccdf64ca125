/*
 * Binds each Discover as a square thumbnail tile and loads the item's first image through Glide,
 * unless its image size is -1.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Discover;

import java.util.List;

public class DynPrivateAdapter extends BaseQuickAdapter<Discover>{

    public DynPrivateAdapter(List<Discover> data) {
        super(R.layout.item_dyn_private,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Discover item) {
        ImageView privateLogo = baseViewHolder.getView(R.id.private_logo);

        ViewGroup.LayoutParams para = privateLogo.getLayoutParams();
        // The side is a quarter of BaseActivity.W by integer division; W=1080 gives 270 for both
        // width and height.
        para.height = BaseActivity.W/4;
        para.width = BaseActivity.W/4;
        privateLogo.setLayoutParams(para);

        // An image size of -1 clears the background and any earlier image, and nothing is loaded.
        if(item.getImageSize()==-1){
            privateLogo.setBackgroundResource(0);
            Glide.clear(privateLogo);
            privateLogo.setImageDrawable(null);
        }else {
            // Uses the first comma-separated URL with "YM0000" replaced by "240X240". An empty
            // images string loads nearby_logo instead, and a load error shows ic_empty_ico.
            Glide.with(mContext)
                    .load(item.getImages().isEmpty() ? R.drawable.nearby_logo :
                            item.getImages().split(",")[0].replace("YM0000", "240X240"))
                    .error(R.drawable.ic_empty_ico)
                    .centerCrop()
                    .into(privateLogo);
        }
    }
}
