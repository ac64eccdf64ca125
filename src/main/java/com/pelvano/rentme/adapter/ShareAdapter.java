/*
 * Shows share targets built from two parallel arrays: drawable resource ids and the labels at the
 * same index. Each row sizes its icon as a square one eighth of the screen width and uses the id
 * as the icon's background.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.httplib.utils.ViewHolder;

public class ShareAdapter extends BaseAdapter {

    /**
     * Drawable resource ids; the length of this array sets the row count, so names needs at least
     * as many entries.
     */
    private int indexs[];

    private String names[];

    private Context context;

    public ShareAdapter(Context context, int indexs[], String names[]) {
        this.context = context;
        this.indexs = indexs;
        this.names = names;
    }

    @Override
    public int getCount() {

        return indexs.length;
    }

    @Override
    public Integer getItem(int position) {
        return indexs[position];
    }

    @Override
    public long getItemId(int position) {

        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_share, null);
        final ImageView image = ViewHolder.get(convertView, R.id.share_btn);

        TextView name = ViewHolder.get(convertView,
                R.id.share_btn_name);

        ViewGroup.LayoutParams para = image.getLayoutParams();
        // Integer division: with W = 1000 both sides are 125 px, and W = 1007 still gives 125.
        para.height = BaseActivity.W / 8;
        para.width = BaseActivity.W / 8;
        image.setLayoutParams(para);

        // getItem returns the drawable id, which goes straight to setBackgroundResource.
        image.setBackgroundResource(getItem(position));
        name.setText(names[position]);
        return convertView;
    }

}
