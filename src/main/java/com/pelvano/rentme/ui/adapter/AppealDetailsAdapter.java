/*
 * Shows a list of image URLs as square, center-cropped thumbnails, with a fallback drawable both
 * while loading and on error.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class AppealDetailsAdapter extends BaseListAdapter<String> {

    private Context context;
    /**
     * Edge length in design pixels for a 1080-wide screen, scaled to the real width at bind time:
     * with W 720 and size 300 the image is 720*(300/1080) = 200 pixels.
     */
    private float size;

    public AppealDetailsAdapter(Context context,float size) {
        super();
        this.context=context;
        this.size=size;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is not reused.
        View view=LayoutInflater.from(context).inflate(R.layout.item_appeal_image,null);
        ImageView imageView=ViewHolder.get(view,R.id.image);
        final String url=getItem(position);
        ViewGroup.LayoutParams params=imageView.getLayoutParams();
        params.height= (int) (BaseActivity.W*(size/1080));
        params.width= (int) (BaseActivity.W*(size/1080));
        imageView.setLayoutParams(params);
        Glide.with(context).load(url).placeholder(R.drawable.ic_empty_ico).error(R.drawable.ic_empty_ico).centerCrop().into(imageView);
        return view;
    }
}
