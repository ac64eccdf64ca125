/*
 * Shows the report's images plus an add tile. An entry equal to addImage is drawn as the add icon
 * with no delete button. Any other entry is loaded as an image and gets a delete button that calls
 * ReportActivity.deleteImages with that entry. Each tile is a square a quarter of W wide, less
 * 38/1080 of W.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.person.ReportActivity;

/**
 * 举报 上传图片
 *
 */
public class ReportImagesAdapter extends BaseListAdapter<String> {
    private ReportActivity context;
    /**
     * Marks the add tile by value: an entry equal to this exact string is drawn as add_pics_ico
     * instead of being loaded.
     */
    private String addImage = "R.drawable.photo_ico";

    public ReportImagesAdapter(ReportActivity context) {
        this.context = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so no listener or
        // visibility from another position carries over.
        View v = LayoutInflater.from(context).inflate(R.layout.item_shop_images, null);
        final ImageView shop_images_logo = ViewHolder.get(v, R.id.shop_images_logo);
        final ImageView shop_images_delete = ViewHolder.get(v, R.id.shop_images_delete);
        final String item = getItem(i);

        ViewGroup.LayoutParams params = shop_images_logo.getLayoutParams();
        // W is an int, so W / 4 is integer division before 38/1080 of W is subtracted; e.g. W =
        // 1080 gives 270 − 38 = 232.
        params.width = (int) (BaseActivity.W / 4 - BaseActivity.W / 1080f * 38f);
        params.height = params.width;
        shop_images_logo.setLayoutParams(params);

        Glide.with(context)
                .load(item.equals(addImage) ? R.drawable.add_pics_ico : item)
                .placeholder(R.drawable.add_pics_ico)
                .error(R.drawable.add_pics_ico)
                .centerCrop()
                .into(shop_images_logo);
        // Hidden by default and shown only for real images, so the add tile can't be deleted.
        shop_images_delete.setVisibility(View.GONE);
        if (!item.equals(addImage)) {
            shop_images_delete.setVisibility(View.VISIBLE);
            shop_images_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured string is passed, so deleteImages receives the entry's value
                    // rather than its position.
                    context.deleteImages(item);
                }
            });
        }
        return v;
    }
}
