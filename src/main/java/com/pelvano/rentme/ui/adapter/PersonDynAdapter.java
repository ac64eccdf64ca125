/*
 * Binds each Discover item into a square thumbnail whose edge is 160/1080 of BaseActivity.W,
 * loading only the first comma-separated entry of the item's image string through Glide, with
 * ic_empty_ico shown while loading and on error.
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

public class PersonDynAdapter extends BaseQuickAdapter<Discover> {

    /**
     * Recomputed on every bind rather than once; with W = 720 it is (int)(720 / 1080f * 160f) =
     * (int)106.67 = 106.
     */
    private int size = 0;

    public PersonDynAdapter(List<Discover> data) {
        super(R.layout.item_person_dyn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Discover item) {

        ImageView dynImage = helper.getView(R.id.dyn_image);
        size = (int) (BaseActivity.W / 1080f * 160f);
        ViewGroup.LayoutParams params = dynImage.getLayoutParams();
        params.height = size;
        params.width = size;
        dynImage.setLayoutParams(params);

        // split(",")[0] keeps only the text before the first comma, and YM0000 in it is replaced
        // with 240X240; getImages() must be non-null or the bind throws.
        Glide.with(mContext)
                .load(item.getImages().split(",")[0].replace("YM0000", "240X240"))
                .error(R.drawable.ic_empty_ico)
                .placeholder(R.drawable.ic_empty_ico)
                .centerCrop()
                .into(dynImage);

    }
}
