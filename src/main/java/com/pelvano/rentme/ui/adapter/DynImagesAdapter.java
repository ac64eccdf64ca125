/*
 * Shows the images chosen for a new post as square tiles. An entry equal to the addImage sentinel
 * shows the add tile without a delete button. Each other entry's delete button passes its URL to
 * PublishDynActivity.deleteImages.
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
import com.pelvano.rentme.ui.activity.person.PublishDynActivity;

public class DynImagesAdapter extends BaseListAdapter<String> {

    private PublishDynActivity context;
    private String addImage="R.drawable.photo_ico";

    public DynImagesAdapter(PublishDynActivity context) {
        super();
        this.context= context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated afresh for each position, so no listener or visibility carries over between
        // rows.
        View view=LayoutInflater.from(context).inflate(R.layout.item_shop_images,null);
        ImageView imageView1=ViewHolder.get(view,R.id.shop_images_logo);
        ImageView imageView2=ViewHolder.get(view,R.id.shop_images_delete);
        final String url=getItem(position);
        ViewGroup.LayoutParams params1=imageView1.getLayoutParams();
        // A third of the width less 38 design pixels scaled from 1080: 322 pixels when W is 1080.
        params1.width=params1.height=(int) ((BaseActivity.W/3) - BaseActivity.W / 1080f * 38);
        imageView1.setLayoutParams(params1);
        Glide.with(context).load(url.equals(addImage)?R.drawable.add_pics_ico:url)
                .placeholder(R.drawable.add_pics_ico).error(R.drawable.add_pics_ico)
                .centerCrop().into(imageView1);
        imageView2.setVisibility(View.GONE);
        if(!url.equals(addImage)){
            imageView2.setVisibility(View.VISIBLE);
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.deleteImages(url);
                }
            });
        }
        return view;
    }
}
