/*
 * Fills a photo-picking grid from the static ImageChooseBaseActivity.checkList, adding one extra
 * add-picture cell until the list reaches ImagesActivity.MAX_SIZE. Count, items and deletion all
 * go through that shared list, so changes made elsewhere show up on the next refresh. mList is
 * used only to locate the add cell.
 */
package com.pelvano.rentme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.ImageChooseBaseActivity;
import com.pelvano.rentme.activity.ImagesActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.model.Photo;

import java.util.ArrayList;

public class MainAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<Photo> mList;
	/**
	 * When false, the delete buttons are hidden; it is set through setDeleteFlag.
	 */
	private boolean deleteFlag = true;

	public MainAdapter(Context context, int maxSize, ArrayList<Photo> list) {
		this.mInflater = LayoutInflater.from(context);
		this.mList = list;
	}

	public int getCount() {
		// Example: with 3 checked photos there are 4 cells, the fourth being the add cell. Once
		// the list holds MAX_SIZE photos, the add cell is no longer counted.
		return ImageChooseBaseActivity.checkList.size() == ImagesActivity.MAX_SIZE ? ImagesActivity.MAX_SIZE
				: ImageChooseBaseActivity.checkList.size() + 1;
	}

	@SuppressLint("ViewHolder")
	public View getView(final int position, View convertView, ViewGroup parent) {
		Holdler holdler = new Holdler();
		// A new row is inflated on every call and convertView is ignored, so each bind builds
		// fresh views and listeners.
		convertView = mInflater.inflate(R.layout.i_main, null);
		holdler.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
		holdler.btnDelete = (ImageView) convertView
				.findViewById(R.id.btn_delete);

		ViewGroup.LayoutParams layoutParams = holdler.imageView.getLayoutParams();
		layoutParams.width = BaseActivity.W / 3;
		layoutParams.height = BaseActivity.W / 3;
		holdler.imageView.setLayoutParams(layoutParams);

		// The cell at index mList.size() is the add button, and at MAX_SIZE it is also hidden.
		if (position == mList.size()) {
			holdler.imageView
					.setBackgroundResource(R.drawable.icon_addpic_unfocused);
			holdler.btnDelete.setVisibility(View.GONE);
			if (position == ImagesActivity.MAX_SIZE) {
				holdler.imageView.setVisibility(View.GONE);
			}
		} else {
			// Clears any add-button background so photo cells show only the loaded image.
			holdler.imageView.setBackgroundResource(0);
			Photo imageBean = getItem(position);
			String url;
			if (imageBean.imgPath.contains("http")) {
				url = imageBean.imgPath.replace("YM0000",
						"240X240");
			} else {
				url = "file:///" + imageBean.imgPath;
			}
			RMApplication.bitmapUtils.display(holdler.imageView, url);
			if (deleteFlag) {
				holdler.btnDelete.setVisibility(View.VISIBLE);
				holdler.btnDelete.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Removes the tapped photo from the shared list by the position captured
						// at bind time, then redraws so the count and positions are recomputed.
						ImageChooseBaseActivity.checkList.remove(position);
						notifyDataSetChanged();
					}
				});
			} else {
				holdler.btnDelete.setVisibility(View.GONE);
			}
		}
		return convertView;
	}

	public Photo getItem(int position) {
		return ImageChooseBaseActivity.checkList.get(position);

	}

	public long getItemId(int position) {
		return 0;
	}

	public void setData(ArrayList<Photo> list) {
		this.mList = list;
	}

	public void setDeleteFlag(boolean flag) {
		deleteFlag = flag;
	}

	private class Holdler {
		public ImageView imageView;
		public ImageView btnDelete;
	}

}
