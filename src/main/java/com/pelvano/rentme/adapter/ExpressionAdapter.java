/*
 * Grid of chat expressions: each drawable id is drawn as the background of a square cell scaled to
 * the screen width.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;

/**
 * 聊天表情格子：每项是表情图片的资源 id（最后一格是删除键）。
 */
public class ExpressionAdapter extends BaseListAdapter<Integer> {
    private Context context;

    public ExpressionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_expression, null);
        ImageView imageView = ViewHolder.get(convertView, R.id.expression_index);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // 按 1080 宽 90px 缩放
        layoutParams.width = layoutParams.height = (int) (BaseActivity.W / 1080.0f * 90);
        imageView.setLayoutParams(layoutParams);
        // Set as a background, so the drawable stretches to the cell.
        imageView.setBackgroundResource(getItem(position));
        return convertView;
    }
}
