/*
 * Shows a list of image URLs as square thumbnails, falling back to the add-picture icon while
 * loading or when a load fails. Each getView inflates a fresh layout and does not reuse
 * convertView.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class FeedContentImagesAdapter extends BaseListAdapter<String> {
    private RxAppCompatActivity context;

    public FeedContentImagesAdapter(RxAppCompatActivity context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_images, null);
        ImageView shop_images_logo = ViewHolder.get(view, R.id.shop_images_logo);
        final String data = getItem(position);
        ViewGroup.LayoutParams params1 = shop_images_logo.getLayoutParams();
        // Three tiles share the width less a margin: at W = 1080 each side is 360 - 60 = 300
        // pixels.
        params1.width = params1.height = (int) (BaseActivity.W / 3 - BaseActivity.W / 1080f * 60);
        shop_images_logo.setLayoutParams(params1);

        Glide.with(context).load(data).placeholder(R.drawable.add_pics_ico)
                .error(R.drawable.add_pics_ico).centerCrop().into(shop_images_logo);
        return view;
    }
}
