/*
 * Backs the picture grid of the skill-editing screen, where each entry is either an image URL or
 * the addImage marker string. URL entries load with nearby_logo as the placeholder, and the marker
 * is drawn as the add-picture icon. The screen turns delete mode on with setShowDelete(1), which
 * redraws all rows; every real image then shows a delete button whose tap passes its URL to the
 * activity's deleteImages. The marker row never loads an image or gets a delete button.
 */
package com.pelvano.rentme.adapter;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.PushSkillActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.httplib.utils.ViewHolder;

/**
 * @see 输入技能页面需要上传的图片
 */
public class SkillImagesAdapter extends BaseListAdapter<String> {
    /**
     * Marker value compared with equals; a list entry holding exactly this string becomes the add
     * tile instead of a URL.
     */
    private String addImage = "R.drawable.add_pics_ico";
    private PushSkillActivity context;
    /**
     * A value of 1 shows delete buttons on image rows; any other value hides them.
     */
    private int showDelete = 0;
    private BitmapDisplayConfig displayConfig;

    public int getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(int showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public SkillImagesAdapter(PushSkillActivity context) {
        this.context = context;
        displayConfig = new BitmapDisplayConfig();
        displayConfig.setLoadingDrawable(new BitmapDrawable(BitmapFactory
                .decodeResource(context.getResources(), R.drawable.nearby_logo)));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_shop_images, null);
        ImageView logo = ViewHolder.get(view, R.id.shop_images_logo);
        ImageView delete = ViewHolder.get(view, R.id.shop_images_delete);
        final String item = getItem(position);
        ViewGroup.LayoutParams para = logo.getLayoutParams();
        // With W = 1000, 1000 * 0.12962963f truncates to 129, and (1000 - 129) * 0.2037037 = 177.4
        // gives a height of 177, while the width is 203.
        para.height = (int) ((BaseActivity.W - (int) (BaseActivity.W * 0.12962963f)) * 0.2037037f);
        para.width = (int) (BaseActivity.W * 0.2037037f);
        logo.setLayoutParams(para);
        // Hidden on every bind, so only the image branch with showDelete == 1 makes the button
        // visible.
        delete.setVisibility(View.GONE);
        if (item.equals(addImage))
            logo.setBackgroundResource(R.drawable.add_pics_ico);
        else {
            RMApplication.bitmapUtils.display(logo, item, displayConfig);
            if (showDelete == 1) {
                delete.setVisibility(View.VISIBLE);
                delete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The URL string itself identifies the image to remove.
                        context.deleteImages(item);
                    }
                });
            }
        }
        return view;
    }

}
