/*
 * Shows a list of image URLs as square cells, choosing the requested image size and the view size
 * from how many URLs there are and from the mode set by setMode. Before loading through
 * RMApplication.bitmapUtils, the URL's "YM0000" part is replaced with a size string. The resulting
 * URL is stored as the image view's tag, so a rebind whose URL equals the tag skips the reload.
 */
package com.pelvano.rentme.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;

import java.util.List;

public class PhotoAdapter extends ArrayAdapter<String> {

	protected LayoutInflater inflater;
	/**
	 * Defaults to 0. A value of 1 selects the inset sizing branch in getView, and any other value
	 * selects the full-width branch.
	 */
	private int mode = 0;
	/**
	 * Screen width in pixels and density are read once in the constructor and used to size every
	 * cell.
	 */
	private int W;
	private float des ;

	public PhotoAdapter(Context context, int textViewResourceId , List<String > objects) {
		super(context, textViewResourceId, objects);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		W = context.getResources().getDisplayMetrics().widthPixels;
		des= context.getResources().getDisplayMetrics().density;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The holder is kept in the row's tag, so recycled rows skip findViewById.
		Holder holder;
		if (convertView == null) {
			holder = new Holder();
			convertView = inflater.inflate(R.layout.item_photo_layout, null);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_photo);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		String url = getItem(position);
		// Comparing against the tag avoids resizing and reloading a recycled view that already
		// holds this exact string while scrolling.
		if (holder.imageView.getTag() == null
				|| !url.equals(holder.imageView.getTag().toString())) {
			// The "YM0000" placeholder in the url is replaced by the wanted image size
			ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
			if (mode == 1) {
				// In mode 1 with one image, the side is the width minus 100 dp, so W of 1080 at
				// density 3 gives 780. With several images each side is (1080 - 180) / 3 = 300.
				if (getCount() == 1) {
					url = url.replace("YM0000", "430X430");
					params.height = (int)( W - des * 100) ;
					params.width = (int)( W - des * 100);
					holder.imageView.setLayoutParams(params);
				} else {
					url = url.replace("YM0000", "240X240");
					params.height = (int)(W - des * 60) / 3;
					params.width = (int)(W - des * 60) / 3;
					holder.imageView.setLayoutParams(params);
				}
			} else {
				if(getCount() == 1){
					url = url.replace("YM0000", "430X430");
					
					// In full-width mode with one image, the callback sizes the view after
					// loading. The width is W, and the height is the bitmap's own height when it
					// is wider than tall, otherwise W, making the view square.
					RMApplication.bitmapUtils.display(holder.imageView,
							url, new BitmapLoadCallBack<View>() {
								@Override
								public void onLoadCompleted(View view,
										String uri, Bitmap bitmap,
										BitmapDisplayConfig config,
										BitmapLoadFrom from) {
									((ImageView) view).setImageBitmap(bitmap);
									if (bitmap.getHeight() < bitmap.getWidth() ) {
										params.width = W;
										params.height = bitmap.getHeight();
										holder.imageView.setLayoutParams(params);
									} else {
										params.width =W;
										params.height = W;
										holder.imageView.setLayoutParams(params);
									}
								}

								@Override
								public void onLoadFailed(View view,
										String uri, Drawable drawable) {
								}
							});
				}else{
					url = url.replace("YM0000", "240X240");
					// Three cells across the full width: a width of 1080 gives 360 each.
					params.height = W/3;
					params.width = W/3;
					holder.imageView.setLayoutParams(params);
				}
			}

			// Every branch ends here: the sized URL is loaded and then stored as the tag checked
			// above.
			RMApplication.bitmapUtils.display(holder.imageView, url);
			holder.imageView.setTag(url);
		}

		return convertView;
	}

	private class Holder {
		ImageView imageView;
	}

	/**
	 * Call this before the list is bound, because getView reads mode only when it reloads a row.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}
