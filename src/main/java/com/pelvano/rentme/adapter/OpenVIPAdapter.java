/*
 * Binds each MemberPrice from BaseListAdapter to an item_open_vip row: an icon scaled by
 * BaseActivity.W and loaded by URL, a title, a short description and a price button. Clicking the
 * price button passes that item's memberOfOpenedProductId to OpenVIPActicity.openVip.
 */
package com.pelvano.rentme.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.OpenVIPActicity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.MemberPrice;
import com.pelvano.httplib.utils.ViewHolder;

public class OpenVIPAdapter extends BaseListAdapter<MemberPrice> {

	private OpenVIPActicity context;

	public OpenVIPAdapter(OpenVIPActicity context) {
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_open_vip, null);
		ImageView vipImage = ViewHolder.get(convertView, R.id.vip_image);
		TextView vipTitle = ViewHolder.get(convertView, R.id.vip_title);
		TextView vipSimpleDesc = ViewHolder.get(convertView,
				R.id.vip_simple_desc);
		TextView openVip = ViewHolder.get(convertView, R.id.open_vip);

		final MemberPrice item = getItem(position);
		ViewGroup.LayoutParams para;

		para = vipImage.getLayoutParams();
		para.height = (int) (BaseActivity.W * 0.121296294f);
		para.width = (int) (BaseActivity.W * 0.121296294f);
		vipImage.setLayoutParams(para);
		RMApplication.bitmapUtils.display(vipImage, item.image);

		vipTitle.setText(item.title);

		vipSimpleDesc.setText(item.simpleDesc);

		// The price is parsed with Double.valueOf and shown with two decimals, so "30" becomes
		// "￥30.00". A price that cannot be parsed throws NumberFormatException here.
		openVip.setText(String.format("￥%.2f", Double.valueOf(item.price)));

		// The listener captures this bind's item, so when the row is recycled the new listener
		// replaces it with the new item's id.
		openVip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.openVip(item.memberOfOpenedProductId);
			}
		});

		return convertView;
	}

}
