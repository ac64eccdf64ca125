/*
 * Binds each UserMoney record to a row of item_price_details: the use way, a signed amount, a
 * status label and a thumbnail. The activity given to the constructor supplies the inflater and
 * the colour resources, and BaseActivity.W sets the thumbnail size. Rows are recycled, so every
 * bind sets the text, colour and visibility of each view again.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.PriceDetailsActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.model.UserMoney;
import com.pelvano.httplib.utils.ViewHolder;

public class PriceDetailsAdapter extends BaseListAdapter<UserMoney> {
    private PriceDetailsActivity context;


    public PriceDetailsAdapter(PriceDetailsActivity context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_price_details, null);
        }

        TextView type = ViewHolder.get(convertView, R.id.price_details_type);
        TextView value = ViewHolder.get(convertView, R.id.price_details_value);
        ImageView image = ViewHolder.get(convertView, R.id.price_details_image);
        ImageView src = ViewHolder.get(convertView, R.id.price_details_src);
        TextView state = ViewHolder.get(convertView, R.id.price_details_state);
        UserMoney item = getItem(position);

        type.setText(item.useWay);
        // useType 1 is shown as income, in red with a plus sign; any other value is shown in
        // black_5 with a minus sign. The amount keeps two decimals, so a tranMoney of 12.5 with
        // useType 1 reads "+12.50".
        if (item.useType == 1) {
            value.setText("+" + String.format("%.2f", item.tranMoney));
            value.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            value.setText("-" + String.format("%.2f", item.tranMoney));
            value.setTextColor(context.getResources().getColor(R.color.black_5));
        }
        // Status 200 hides the label. Any other code shows its text from tranStatusMap, in orange
        // for 10 and in black_9 otherwise.
        if (item.statusType == 200) {
            state.setVisibility(View.GONE);
        } else {
            state.setVisibility(View.VISIBLE);
            state.setText(GlobalConfig.tranStatusMap.get(item.statusType));
            if (item.statusType == 10) {
                state.setTextColor(context.getResources().getColor(R.color.orange));
            } else {
                state.setTextColor(context.getResources().getColor(R.color.black_9));
            }
        }

        // Image and src share one params object, so both stay the same square. With a W of 1080
        // the side comes out at about 160 pixels after the int cast.
        ViewGroup.LayoutParams para = image.getLayoutParams();
        para.height = (int) (BaseActivity.W * 0.14814815f);
        para.width = (int) (BaseActivity.W * 0.14814815f);
        image.setLayoutParams(para);
        src.setLayoutParams(para);
        // item.image must be non-null; its YM0000 token is replaced with 240X240 before loading.
        RMApplication.bitmapUtils.display(image, item.image.replace("YM0000", "240X240"));

        return convertView;
    }


}
