/*
 * Shows membership price options in a list view. Each row shows the plan image, title, short
 * description and price. Its button asks the hosting OpenVIPActivity to open that plan by product
 * id.
 */
package com.pelvano.rentme.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseListAdapter;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.ui.activity.person.OpenVIPActivity;

public class OpenVIPAdapter extends BaseListAdapter<MemberPrice> {

    /**
     * Kept as the concrete activity type because the button handler calls its openVip method.
     */
    private OpenVIPActivity context;

    public OpenVIPAdapter(OpenVIPActivity context){

        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as is and only a missing one is inflated; every field below is
        // rewritten either way.
        if (convertView == null){

            convertView = LayoutInflater.from(context).inflate(R.layout.item_open_vip,null);
        }

        ImageView vip_image=ViewHolder.get(convertView,R.id.vip_image);
        TextView vip_title=ViewHolder.get(convertView,R.id.vip_title);
        TextView vip_desc=ViewHolder.get(convertView,R.id.vip_simple_desc);
        TextView open_vip=ViewHolder.get(convertView,R.id.open_vip);

        final MemberPrice item=getItem(position);

        ViewGroup.LayoutParams params=vip_image.getLayoutParams();
        params.height=params.width=(int)((float) BaseActivity.W/1080*131);
        vip_image.setLayoutParams(params);

        Glide.with(context).load(item.getImage()).into(vip_image);

        vip_title.setText(item.getTitle());
        vip_desc.setText(item.getSimpleDesc());
        // Two decimals with a yuan sign: a price of 30 shows "￥30.00".
        open_vip.setText(String.format("￥%.2f",item.getPrice()));

        // A new listener is set on each bind so that it captures this position's item, not the
        // item the recycled row showed before.
        open_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.openVip(item.getMemberOfOpenedProductId());
            }
        });


        return convertView;
    }
}
