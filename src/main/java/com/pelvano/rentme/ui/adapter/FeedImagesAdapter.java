/*
 * Shows the feedback form's picked images as square tiles, where an entry equal to the addImage
 * marker becomes the add-picture slot. Every other entry gets a delete button that hands its
 * string back to SubmitFeedbackActivity.deleteImages.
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
import com.pelvano.rentme.ui.activity.member.SubmitFeedbackActivity;

public class FeedImagesAdapter extends BaseListAdapter<String> {
    private SubmitFeedbackActivity context;
    /**
     * Matched with equals against list entries; it is a marker string, not a resource, so the list
     * must hold this exact text for the add slot to appear.
     */
    private String addImage = "R.drawable.photo_ico";

    public FeedImagesAdapter(SubmitFeedbackActivity context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_images, null);
        ImageView shop_images_logo = ViewHolder.get(view, R.id.shop_images_logo);
        ImageView shop_images_delete = ViewHolder.get(view, R.id.shop_images_delete);
        final String data = getItem(position);
        ViewGroup.LayoutParams params1 = shop_images_logo.getLayoutParams();
        // At W = 1080 each tile is 360 - 38 = 322 pixels square.
        params1.width = params1.height = (int) (BaseActivity.W / 3 - BaseActivity.W / 1080f * 38);
        shop_images_logo.setLayoutParams(params1);

        Glide.with(context).load(data.equals(addImage)?R.drawable.add_pics_ico:data).placeholder(R.drawable.add_pics_ico)
                .error(R.drawable.add_pics_ico).centerCrop().into(shop_images_logo);
        // Hidden by default so the add slot never shows a delete button.
        shop_images_delete.setVisibility(View.GONE);

        if (!data.equals(addImage)){
            shop_images_delete.setVisibility(View.VISIBLE);
            shop_images_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.deleteImages(data);
                }
            });
        }
        return view;
    }
}
