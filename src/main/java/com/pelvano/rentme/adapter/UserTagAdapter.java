/*
 * Lists tag names, showing a mark icon only beside the one tag whose position matches the index
 * given to setSelectIndex.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.TagName;
import com.pelvano.httplib.utils.ViewHolder;

public class UserTagAdapter extends BaseListAdapter<TagName>{

	private Context context;
	/**
	 * -1 matches no position, so no tag is marked until setSelectIndex is called.
	 */
	private int selectIndex = -1;
	
	public UserTagAdapter(Context ct) {
		context = ct;
	}
	
	public void setSelectIndex(int index) {
		selectIndex = index;
		notifyDataSetChanged();
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_tag_blue, null);
		}
		TextView tagName = ViewHolder.get(convertView, R.id.tag_name);
		ImageView tagIco = ViewHolder.get(convertView, R.id.tag_ico);
		
		TagName tn = getItem(position);
		tagName.setText(tn.tagName);
		
		if(selectIndex == position) {
			tagIco.setVisibility(View.VISIBLE);
		}else{
			// INVISIBLE keeps the icon's space, so tag text stays aligned whether or not it is
			// marked.
			tagIco.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

}
