/*
 * Shows system news as a title plus an image whose view is resized to the downloaded bitmap. The
 * image is fetched through the app-wide bitmapUtils with a callback, which replaces the default
 * display: the callback sets both the bitmap and the view size itself.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.SystemNews;
import com.pelvano.httplib.utils.ViewHolder;

public class SystemNewsAdapter extends BaseListAdapter<SystemNews> {

    private Context context;

    public SystemNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_system_news_child, null);
        TextView newsTitle = ViewHolder.get(convertView, R.id.news_title);
        // Final so the load callback can reach this row's ImageView after the download finishes.
        final ImageView newsImage = ViewHolder.get(convertView, R.id.news_image);
        SystemNews item = getItem(position);
        newsTitle.setText(item.title);
        RMApplication.bitmapUtils.display(newsImage, item.image,
                new BitmapLoadCallBack<View>() {

                    @Override
                    public void onLoadCompleted(View arg0, String arg1,
                                                Bitmap arg2, BitmapDisplayConfig arg3,
                                                BitmapLoadFrom arg4) {
                        // Sets the view to the bitmap's pixel size: a 640 by 320 bitmap makes the
                        // view 640 by 320 px, whatever the screen width.
                        ViewGroup.LayoutParams para = newsImage.getLayoutParams();
                        para.height = arg2.getHeight();
                        para.width = arg2.getWidth();
                        newsImage.setLayoutParams(para);
                        newsImage.setImageBitmap(arg2);
                    }

                    @Override
                    public void onLoadFailed(View arg0, String arg1, Drawable arg2) {

                    }
                });
        return convertView;
    }

}
