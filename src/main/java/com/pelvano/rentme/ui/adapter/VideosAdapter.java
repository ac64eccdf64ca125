/*
 * Shows a grid of square tiles. An item whose path is "photo_ico" shows the add container. Any
 * other item shows the site container with the image from getFirstImage loaded by Glide.
 */
package com.pelvano.rentme.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Video;

import java.util.List;

public class VideosAdapter extends BaseQuickAdapter<Video> {
    /**
     * Fixed at construction to a quarter of the screen width with integer division: W = 1080 gives
     * 270; a later change of W is not picked up.
     */
    private int size = BaseActivity.W / 4;

    public VideosAdapter(List<Video> localdata) {
        super(R.layout.item_videos, localdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, Video item) {
        RelativeLayout addRelative = helper.getView(R.id.add_relative);
        RelativeLayout siteRelative = helper.getView(R.id.site_relative);
        ImageView siteImage = helper.getView(R.id.site_image);

        ViewGroup.LayoutParams params = addRelative.getLayoutParams();
        params.height = size;
        params.width = size;
        addRelative.setLayoutParams(params);
        // Both containers receive the same LayoutParams instance, so they always share one size.
        siteRelative.setLayoutParams(params);

        params = siteImage.getLayoutParams();
        params.height = size;
        params.width = size;
        siteImage.setLayoutParams(params);

        // Both containers are hidden first because rows are recycled; exactly one is then shown,
        // based on the path.
        addRelative.setVisibility(View.GONE);
        siteRelative.setVisibility(View.GONE);
        if(TextUtils.equals(item.getPath(), "photo_ico")){
            addRelative.setVisibility(View.VISIBLE);
        }else{
            siteRelative.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(item.getFirstImage())
                    .into(siteImage);
        }
    }
}
