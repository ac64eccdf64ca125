/*
 * Grid adapter that draws square appeal images, scaled from a 1080-wide reference, with the entry
 * "add_pics_ico" shown as an add button instead of a loaded picture.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.httplib.utils.ViewHolder;

public class AppealImageAdapter extends BaseListAdapter<String>
{
	private Context	context;
	/**
	 * Side length in 1080-wide units, converted to pixels against the real screen width.
	 */
	private float		size;

	public AppealImageAdapter(Context context, float size)
	{
		this.context = context;
		this.size = size;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup)
	{
		// Inflates a new view on every call and ignores convertView.
		View view = LayoutInflater.from(context).inflate(R.layout.item_appeal_image, null);

		ImageView image = ViewHolder.get(view, R.id.image);

		String url = getItem(position);

		ViewGroup.LayoutParams params = image.getLayoutParams();
		// For example, size 300 on a 720-pixel-wide screen gives 720 × 300 / 1080 = 200 pixels.
		params.height = (int) (BaseActivity.W * (size / 1080f));
		params.width = (int) (BaseActivity.W * (size / 1080f));
		image.setLayoutParams(params);

		// The sentinel string sets the add icon as the background; every other entry is treated as
		// an image URL.
		if (TextUtils.equals(url, "add_pics_ico"))
		{
			image.setBackgroundResource(R.drawable.add_pics_ico);
		}
		else
		{
			RMApplication.bitmapUtils.display(image, url);
		}
		return view;
	}
}
