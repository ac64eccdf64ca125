/*
 * Shows the avatars of the users in a Liker list as small square images, reusing a row view
 * whenever the list passes one back.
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
import com.pelvano.httplib.utils.GlideRoundTransform;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.Liker;

public class DynDetailRewardAdapter extends BaseListAdapter<Liker> {

    private Context context;

    public DynDetailRewardAdapter(Context context) {
        super();
        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView==null) convertView= LayoutInflater.from(context).inflate(R.layout.item_dyn_liker,null);
        ImageView imageView1=ViewHolder.get(convertView,R.id.like_logo);
        ViewGroup.LayoutParams params1=imageView1.getLayoutParams();
        // 0.078125 of the screen width: 84.375 on a 1080 screen, truncated to 84 pixels.
        params1.height= (int) (BaseActivity.W*0.078125f);
        params1.width= (int) (BaseActivity.W*0.078125f);
        imageView1.setLayoutParams(params1);
        Liker liker=getItem(position);
        // An empty image string falls back to a bundled drawable; otherwise YM0000 in the URL is
        // replaced with 240X240 before loading. The result is center-cropped and passed through
        // GlideRoundTransform with 4.
        Glide.with(context).load(liker.getImage().isEmpty()? R.drawable.nearby_logo:liker.getImage().replace("YM0000","240X240"))
                .centerCrop()
                .transform(new GlideRoundTransform(context,4))
                .into(imageView1);
        return convertView;
    }
}
