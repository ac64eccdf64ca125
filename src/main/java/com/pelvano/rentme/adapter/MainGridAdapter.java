/*
 * Draws the bottom navigation grid from BottomItem entries, highlighting one selected cell and
 * showing a count badge on items with a positive number. setSelected stores the index and redraws,
 * so the highlight moves without any change to the data.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.BottomItem;
import com.pelvano.httplib.utils.ViewHolder;

public class MainGridAdapter extends BaseListAdapter<BottomItem> {

	private Context context;
	/**
	 * Index of the highlighted cell, starting at the first cell.
	 */
	private int selected = 0;

	public MainGridAdapter(Context context) {
		this.context = context;
	}

	public int getSelected() {
		return selected;
	}

	public void setSelected(int selected) {
		this.selected = selected;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_main_grid, null) : convertView;
		ImageView image = (ImageView) ViewHolder.get(convertView, R.id.main_image);
		TextView name = (TextView) ViewHolder.get(convertView, R.id.main_name);
		TextView circle = (TextView) ViewHolder.get(convertView, R.id.mian_circle);
		RelativeLayout relative = (RelativeLayout) ViewHolder.get(convertView, R.id.main_relative);
		BottomItem bottomItem = getItem(position);
		image.setBackgroundResource(bottomItem.imageIndex);
		name.setText(bottomItem.imageName);
		// Reset first because a recycled cell may still be selected from its previous position.
		relative.setSelected(false);
		if(selected == position){
			relative.setSelected(true);
		}
		// INVISIBLE rather than GONE keeps the badge's space in the layout. A number of 0 or less
		// leaves it hidden.
		circle.setVisibility(View.INVISIBLE);
		if(bottomItem.number > 0){
			circle.setVisibility(View.VISIBLE);
			circle.setText(bottomItem.number + "");
		}
		return convertView;
	}

}
