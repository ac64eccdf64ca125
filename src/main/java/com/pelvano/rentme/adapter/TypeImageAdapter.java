/*
 * Fills one grid cell per image resource id, sizing the image from the screen width and labelling
 * it with the service type name at the same index. Calling setSelected moves the highlight and
 * redraws every cell.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.httplib.utils.ViewHolder;

/**
 * Shows image resource ids as backgrounds, each with its service type's name (GlobalConfig.serviceTypes, in
 * the same order); only the item at the selected position is drawn in its selected state.
 */
public class TypeImageAdapter extends BaseListAdapter<Integer>{

	private Context context;
	
	/**
	 * Starts at 0, so the first cell is highlighted before setSelected is ever called.
	 */
	private int selected = 0;
	
	public TypeImageAdapter(Context ct) {
		context = ct;
	}
	
	public void setSelected(int select) {
		selected = select;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_type_image, null);
		}
		final ImageView imageLogo = ViewHolder.get(convertView, R.id.image_logo);

		ViewGroup.LayoutParams para = imageLogo.getLayoutParams();
		// Both sides are fractions of the screen width, so cells scale with the device. A
		// 1080-pixel-wide screen gives roughly 263 high by 230 wide, with the cast dropping any
		// fraction.
		para.height = (int) (BaseActivity.W*0.24351851851851852f); 
		para.width = (int) (BaseActivity.W*0.21296296296296297f); 
		imageLogo.setLayoutParams(para);
		imageLogo.setBackgroundResource(getItem(position));
		((TextView) ViewHolder.get(convertView, R.id.type_name)).setText(GlobalConfig.serviceTypes[position]);
		// A reused view may still be marked selected from another position, so the state is
		// cleared before the position check.
		imageLogo.setSelected(false);
		if(selected == position) {
			imageLogo.setSelected(true);
		}
		return convertView;
	}

}
