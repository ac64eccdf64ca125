/*
 * Builds one row per member privilege, with its image loaded through the shared bitmapUtils, its
 * title, and a short description that is hidden when empty.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.MemberPrivileges;
import com.pelvano.httplib.utils.ViewHolder;

public class VipLogoAdapter extends BaseListAdapter<MemberPrivileges>{

	private Context context;
	
	public VipLogoAdapter(Context ctx) {
		this.context = ctx;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		// Inflates a fresh view on every call and never reuses convertView.
		View view = LayoutInflater.from(context).inflate(R.layout.item_vip_logo, null);

		ImageView vipLogo = ViewHolder.get(view, R.id.vip_logo);
		TextView vipName = ViewHolder.get(view, R.id.vip_name);
		TextView vipNum = ViewHolder.get(view, R.id.vip_num);
		
		MemberPrivileges item = getItem(position);
		// The image loads asynchronously into the view through the app-wide loader.
		RMApplication.bitmapUtils.display(vipLogo, item.image);
		vipName.setText(item.title);
		
		// dynSimpleDesc must not be null. When it is empty, the placeholder text is set but kept
		// INVISIBLE, so the row keeps the same height as rows with a description.
		if(item.dynSimpleDesc.isEmpty()){
			vipNum.setText("暂无内容");
			vipNum.setVisibility(View.INVISIBLE);
		}else{
			vipNum.setText(item.dynSimpleDesc);
			vipNum.setVisibility(View.VISIBLE);
		}
		
		return view;
	}
	
}
