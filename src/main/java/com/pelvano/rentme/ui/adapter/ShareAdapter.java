/*
 * Supplies cells for an AdapterView from two parallel arrays: indexs holds drawable resource ids
 * used as each icon's background, and names holds the label at the same position. getCount uses
 * indexs alone, so names must be at least as long as indexs.
 */
package com.pelvano.rentme.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;

public class ShareAdapter extends BaseAdapter {
    private Context context;

    public ShareAdapter(Context context, int[] indexs, String[] names) {
        this.context = context;
        this.indexs = indexs;
        this.names = names;
    }

    private int[] indexs;
    private String[] names;

    @Override
    public int getCount() {
        return indexs.length;
    }

    @Override
    public Integer getItem(int i) {
        return indexs[i];
    }


    @Override
    public long getItemId(int i) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled view is reused when one is passed in; only a null view is inflated.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.item_share, null);

        ImageView shareImage = ViewHolder.get(view, R.id.share_btn);
        TextView shareText = ViewHolder.get(view, R.id.share_btn_name);

        ViewGroup.LayoutParams params = shareImage.getLayoutParams();
        // Icons are square at one eighth of the screen width with integer division: W = 1080 gives
        // 135, W = 720 gives 90.
        params.height = BaseActivity.W / 8;
        params.width = BaseActivity.W / 8;
        shareImage.setLayoutParams(params);

        shareImage.setBackgroundResource(getItem(i));
        shareText.setText(names[i]);
        return view;
    }
}
