/*
 * Shows a list of image URLs as thumbnails, loading each through the app-wide bitmapUtils with
 * ic_empty as the placeholder while it loads.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.httplib.utils.ViewHolder;

public class SkillGridImagesAdapter extends BaseListAdapter<String> {

    private Context context;
    private BitmapDisplayConfig displayConfig;

    public SkillGridImagesAdapter(Context context) {
        this.context = context;
        // One config is built per adapter and reused for every row, so the placeholder bitmap is
        // decoded once.
        displayConfig = new BitmapDisplayConfig();
        displayConfig.setLoadingDrawable(new BitmapDrawable(BitmapFactory
                .decodeResource(context.getResources(), R.drawable.ic_empty)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Inflates a new row on each call; convertView is not used.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_shop_images, null);
        ImageView logo = ViewHolder.get(view, R.id.shop_images_logo);
        String item = getItem(position);
        ViewGroup.LayoutParams para = logo.getLayoutParams();
        // Thumbnail size comes from screen width W: with W = 1000, W * 0.037037037f truncates to
        // 37, and (1000 - 37) * 0.2685185 = 258.6 gives a height of 258, while the width is 268.
        para.height = (int) ((BaseActivity.W - (int) (BaseActivity.W * 0.037037037f)) * 0.2685185f);
        para.width = (int) (BaseActivity.W * 0.2685185f);
        logo.setLayoutParams(para);
        RMApplication.bitmapUtils.display(logo, item, displayConfig);
        return view;
    }

}
