/*
 * Lets the user pick images from the device's media store in a grid and reports the picks back by
 * broadcast. The caller passes "size", the number of images already chosen, and "maxSize", the
 * limit; a maxSize of 0 drops the counter from the label. The adapter holds the picks as positions
 * in indexList, and this activity reads them to update the label and to build the result. On
 * completion, the picked paths are sent comma-joined on the "orderImages" action and the screen
 * closes.
 */
package com.pelvano.rentme.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.AlbumAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 相册
 *
 */
@ContentView(R.layout.ac_album)
public class AlbumActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.images_complete)
	TextView complete;
	@ViewInject(R.id.camera)
	GridView camera;

	private AlbumAdapter adapter;
	private List<String> cameraImages = new ArrayList<String>();
	/**
	 * size counts images chosen before this screen opened, and maxSize is the limit shown in the
	 * counter.
	 */
	private int size = 0, maxSize = 0;
	private ContentResolver cr;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("相册");
		size = getIntent().getIntExtra("size", 0);
		maxSize = getIntent().getIntExtra("maxSize", 0);
		adapter = new AlbumAdapter(this, size, maxSize);
		camera.setAdapter(adapter);
		if (maxSize == 0) {
			complete.setText("完成");
		}
		else {
			// For example, size 2 and maxSize 9 show "(2/9)" before anything is picked here.
			complete.setText("完成（" + size + "/" + maxSize + "）");
		}
		cr = context.getContentResolver();
		buildImagesBucketList();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	/**
	 * 显示已选图片张数
	 */
	public void setCompleteTV() {
		if (maxSize == 0) {
			complete.setText("完成");
		}
		else {
			// Current picks are added to the earlier ones, so size 2 plus 3 picked here shows 5/9.
			complete.setText("完成（" + (size + adapter.indexList.size()) + "/" + maxSize + "）");
		}
	}

	/**
	 * 获取手机上的图片
	 */
	private void buildImagesBucketList() {
		String columns[] = new String[] { Media._ID, Media.BUCKET_ID, Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME,
				Media.TITLE, Media.SIZE, Media.BUCKET_DISPLAY_NAME };
		// Asks for every external image, with no filter and the provider's default order.
		Cursor cur = cr.query(Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
		if (cur.moveToFirst()) {
			int photoPathIndex = cur.getColumnIndexOrThrow(Media.DATA);
			do {
				String path = cur.getString(photoPathIndex);

				File file = new File(path);
				// Zero-length files are skipped, and File.length also gives 0 for a path that does
				// not exist.
				if (file.length() != 0)
					cameraImages.add(path);
			} while (cur.moveToNext());
		}
		cur.close();
		// Reversed so the rows the query returned last appear first in the grid.
		Collections.reverse(cameraImages);
		adapter.setListData(cameraImages);
	}

	/**
	 * 完成选择
	 */
	@OnClick(R.id.images_complete)
	void complete(View v) {
		Intent intent = new Intent("orderImages");
		String images = "";
		// Paths are joined in pick order, so positions [4, 1] give "path4,path1", and no picks
		// send an empty string.
		if (adapter.indexList.size() > 0) {
			images = adapter.getItem(adapter.indexList.get(0));

			for (int i = 1; i < adapter.indexList.size(); i++) {
				images += "," + adapter.getItem(adapter.indexList.get(i));
			}
		}
		intent.putExtra("images", images);
		sendBroadcast(intent);
		adapter.indexList.clear();
		finish();
	}

}
