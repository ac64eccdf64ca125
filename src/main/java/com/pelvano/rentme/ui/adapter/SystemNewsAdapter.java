/*
 * Binds each child item of a system image-and-text message. The row is inflated once and reused,
 * its title is set, and its picture is loaded with Glide from the item's image address.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.SystemNews;

/**
 * 系统图文消息的子条目：标题和图片（点击由 ChatAdapter 打开链接）
 */
public class SystemNewsAdapter extends BaseListAdapter<SystemNews> {
    private Context context;

    public SystemNewsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when one is given. Inflating with the parent and false takes
        // the parent's layout params without attaching the row.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_system_news_child, parent, false);
        TextView newsTitle = ViewHolder.get(convertView, R.id.news_title);
        ImageView newsImage = ViewHolder.get(convertView, R.id.news_image);
        SystemNews item = getItem(position);
        newsTitle.setText(item.getTitle());
        // Glide ties the request to context and replaces any earlier load on the same ImageView,
        // so a reused row does not end up showing the old item's picture.
        Glide.with(context).load(item.getImage()).into(newsImage);
        return convertView;
    }
}
