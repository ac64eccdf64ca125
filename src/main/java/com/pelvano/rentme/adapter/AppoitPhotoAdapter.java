/*
 * Adapter for a row of photos, one third of the screen width each. Each URL has its "YM0000" token
 * swapped for "240X240" before loading.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.httplib.utils.ViewHolder;

public class AppoitPhotoAdapter extends BaseListAdapter<String>
{
	private Context	context;

	public AppoitPhotoAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup)
	{
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.item_appoint_photo, null);
		}

		ImageView photo = ViewHolder.get(convertView, R.id.photo_image);
		
		ViewGroup.LayoutParams para = photo.getLayoutParams();
		// Height is 10 pixels less than the width, so the tiles are slightly wider than tall;
		// integer division drops any remainder of W / 3.
		para.height = (BaseActivity.W / 3) - 10;
		para.width = BaseActivity.W / 3;
		photo.setLayoutParams(para);

		RMApplication.bitmapUtils.display(photo, getItem(position).replace("YM0000", "240X240"));

		return convertView;
	}
}
