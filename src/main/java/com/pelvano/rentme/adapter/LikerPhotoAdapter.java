/*
 * Shows each Liker's avatar as a small square image, with list storage and getItem coming from
 * BaseListAdapter.
 */
package com.pelvano.rentme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.Liker;

public class LikerPhotoAdapter extends BaseListAdapter<Liker>{

	private Context context;
	
	public LikerPhotoAdapter(Context context){
		this.context = context;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		convertView = convertView == null ? LayoutInflater.from(context).inflate(R.layout.item_photo_layout, null):convertView;
		ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
		String url = getItem(position).image;
		ViewGroup.LayoutParams params = imageView.getLayoutParams();
		// Swaps "YM0000" in the URL for "100X100". A null image would throw here.
		url = url.replace("YM0000","100X100");
		// The side is 0.7*W/6, so six icons span 70% of BaseActivity.W. With W of 1080, each icon
		// is about 126 pixels.
		params.height = (int) (0.7*BaseActivity.W/6.0);
		params.width = params.height;
		imageView.setLayoutParams(params);
		RMApplication.bitmapUtils.display(imageView,url);
		return convertView;
	}

}
