/*
 * Lays out the images of one post in a grid whose square tile size is fixed at construction from
 * the column count. A count label is laid over the tile whose URL equals lastImage. The caller
 * sets lastImage and imageSize through the setters; both are read again on each bind.
 */
package com.pelvano.rentme.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class DynGroundImageAdapter extends BaseListAdapter<String> {

    private RxAppCompatActivity context;
    /**
     * size is the tile edge in pixels; imageSize is the total image count used for the overlay
     * label.
     */
    private int size=0,imageSize=0;
    private String lastImage="";

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public void setLastImage(String lastImage) {
        this.lastImage = lastImage;
    }

    public DynGroundImageAdapter(RxAppCompatActivity context, int number) {
        super();
        this.context=context;
        // Column counts 1 to 4 each subtract a margin scaled from 1080; with W 1080 and three
        // columns the edge is 360 - 38 = 322. Any other count leaves size at 0.
        if(number==1){
            size= (int) (BaseActivity.W-(BaseActivity.W/1080f)*48);
        }else if(number==2){
            size= (int) ((BaseActivity.W/2)-(BaseActivity.W/1080f)*48);
        }else if(number==3){
            size= (int) ((BaseActivity.W/3) -(BaseActivity.W/1080f)*38);
        }else if(number==4){
            size= (int) ((BaseActivity.W/4) -(BaseActivity.W/1080f)*38);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null) convertView=LayoutInflater.from(context).inflate(R.layout.item_image,null);
        ImageView imageView=ViewHolder.get(convertView,R.id.logo);
        LinearLayout linearLayout= ViewHolder.get(convertView,R.id.more_relative);
        TextView textView=ViewHolder.get(convertView,R.id.image_size);
        ViewGroup.LayoutParams params=imageView.getLayoutParams();
        params.height=size;
        params.width=size;
        imageView.setLayoutParams(params);
        linearLayout.setLayoutParams(params);
        Glide.with(context).load(getItem(position)).error(R.drawable.ic_empty_ico)
                .placeholder(R.drawable.ic_empty_ico).centerCrop().into(imageView);
        // The overlay shows only where the URL equals lastImage, so every tile holding that same
        // URL would show it.
        linearLayout.setVisibility(TextUtils.equals(lastImage,getItem(position))?View.VISIBLE:View.GONE);
        // The label shows imageSize minus 8, so 11 images give "3".
        textView.setText((imageSize-8)+"");
        return convertView;
    }
}
