/*
 * Builds a post from the text box plus pictures held in the static
 * ImageChooseBaseActivity.checkList, which the camera result appends to, the gallery screen
 * receives and the grid displays. On send, a post with no pictures goes straight to publisDyn.
 * Otherwise the pictures upload one at a time: each success callback advances uploadIndex and
 * calls uploadImageList again, until the index reaches the list size and the collected URLs are
 * posted. Pictures above 100 KB are first shrunk into a cache file. The send button stays disabled
 * from send until a failure or the publish reply, and checkList is cleared when the activity is
 * destroyed.
 */
package com.pelvano.rentme.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.MainAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.Photo;
import com.pelvano.rentme.response.ResourcesUrlResponse;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.utils.TakePhotoUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

@ContentView(R.layout.activity_publish_dyn_old)
public class PublishDynActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView mTitle;
	@ViewInject(R.id.header_right)
	TextView send;
	@ViewInject(R.id.et_disc)
	EditText etDisc;

	public static final int RESULT_CHANGE = 10010;
	@ViewInject(R.id.noScrollgridview)
	GridView noScrollgridview;
	private MainAdapter adapter;
	private LinearLayout ll_popup;
	private View parentView;
	private PopupWindow pop = null;
	/**
	 * File for the picture now being sent; it is replaced by the compressed cache copy when
	 * compression succeeds.
	 */
	private File uploadFile = null;
	/**
	 * Position in checkList of the next picture to upload; it only grows, by one after each
	 * successful upload.
	 */
	private int uploadIndex = 0;
	/**
	 * Server URLs in upload order, later joined by publisDyn.
	 */
	private List<String> uploadUrl = new ArrayList<String>(); // 上传图片的地址集合
	public static final String RES_PHOTO_LIST = "my.android.app.chooseimages.PHOTO_LIST";

	public static final String ARG_PHOTO_LIST = "my.android.app.chooseimages.PHOTO_LIST";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		mTitle.setText("发表动态");
		init();
	}

	@SuppressLint("InflateParams")
	void init() {
		send.setVisibility(View.VISIBLE);
		send.setText("发表");
		// Sets ImagesActivity's static MAX_SIZE to 9 before either picker can be opened.
		ImagesActivity.MAX_SIZE = 9;
		// Inflated only to serve as the anchor view for showAtLocation; it is not set as content.
		parentView = getLayoutInflater().inflate(R.layout.activity_publish_dyn_layout, null);
		pop = new PopupWindow(PublishDynActivity.this);

		View view = getLayoutInflater().inflate(R.layout.pws_image, null);
		ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
		pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A background drawable, together with focusable and outside-touchable, lets a tap outside
		// the popup or the back key dismiss it.
		pop.setBackgroundDrawable(new BitmapDrawable());
		pop.setFocusable(true);
		pop.setOutsideTouchable(true);
		pop.setContentView(view);
		RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
		TextView bt1 = (TextView) view.findViewById(R.id.item_popupwindows_camera);
		TextView bt2 = (TextView) view.findViewById(R.id.item_popupwindows_photo);
		TextView bt3 = (TextView) view.findViewById(R.id.item_popupwindows_cancel);
		parent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				photo();
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(PublishDynActivity.this, ImagesActivity.class);
				// The extra key has the same value as ARG_PHOTO_LIST, and the shared checkList
				// itself is passed.
				intent.putExtra("my.android.app.chooseimages.PHOTO_LIST", ImageChooseBaseActivity.checkList);
				startActivity(intent);
				PublishDynActivity.this.overridePendingTransition(R.anim.fade_ins, R.anim.push_bottom_in_2);
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});
		bt3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pop.dismiss();
				ll_popup.clearAnimation();
			}
		});

		noScrollgridview = (GridView) findViewById(R.id.noScrollgridview);
		noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new MainAdapter(PublishDynActivity.this, R.layout.i_main, ImageChooseBaseActivity.checkList);
		noScrollgridview.setAdapter(adapter);
		noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// A click at position checkList.size(), one past the last picture, opens the
				// source popup; any lower position previews that picture by its path.
				if (position == ImageChooseBaseActivity.checkList.size()) {
					ll_popup.startAnimation(AnimationUtils.loadAnimation(PublishDynActivity.this, R.anim.fade_ins));
					pop.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);// 设置layout在PopupWindow中显示的位置
				} else {
					Photo obj = ImageChooseBaseActivity.checkList.get(position);
					Intent intent = new Intent(PublishDynActivity.this, PhotoPreviewActivity.class);
					intent.putExtra("images", obj.imgPath);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// checkList can change while another screen is in front, so the grid is refreshed each
		// time this screen returns.
		adapter.notifyDataSetChanged();
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	@OnClick(R.id.header_right)
	void sendDyn(View v) {
		// Sending needs text or at least one picture; whitespace-only text still counts, since
		// isEmpty tests only the length.
		if (TextUtils.isEmpty(etDisc.getText().toString()) && ImageChooseBaseActivity.checkList.size() == 0) {
			SCToastUtil.showToast(context, "说点什么或者发点照片吧");
			return;
		} else {
			// Disabled to block a second send; each failure path and the publish reply enable it
			// again.
			send.setEnabled(false);
			startProgress(this);
			if (ImageChooseBaseActivity.checkList.size() == 0) {
				publisDyn();
			} else {
				uploadImageList();
			}
		}
	}

	public void uploadImageList() {

		// 上传图片
		if (ImageChooseBaseActivity.checkList.size() > 0 && uploadIndex < ImageChooseBaseActivity.checkList.size()) {
			uploadFile = new File(ImageChooseBaseActivity.checkList.get(uploadIndex).imgPath);
			int minSize = 100;
			// Size in whole KB, truncated by the long division, and the *100/100 leaves the value
			// unchanged. Example: a 250,000-byte file gives 244, which is above 100, so it is
			// compressed; a 102,400-byte file gives exactly 100 and is sent as is.
			int currentSize = Math.round(uploadFile.length() / 1024 * 100 / 100);
			// 超过100KB的图片先压缩再上传
			if (currentSize > minSize) {
				InputStream is = null;
				FileOutputStream out = null;
				try {
					is = new FileInputStream(uploadFile);
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Each side is halved (a quarter of the pixels), then re-encoded as JPEG at
					// quality 50 into a cache file, which is uploaded; the user's picture stays as it is.
					options.inSampleSize = 2;
					Bitmap bitmap = BitmapFactory.decodeStream(is, null, options);
					if (bitmap == null) {
						throw new IOException("decode failed");
					}

					// nanoTime gives each compressed copy a distinct name in the cache directory.
					File compressed = new File(getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
					out = new FileOutputStream(compressed);

					bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
					// Closed here, before uploadFile switches to the copy, so the JPEG is fully
					// written; the later closeQuietly call then has no further effect.
					out.close();
					bitmap.recycle();
					// Reached only when both the decode and the write succeed; on any exception
					// uploadFile keeps the original picture, which is then uploaded uncompressed.
					uploadFile = compressed;
				} catch (Exception e) {

				} finally {
					closeQuietly(is);
					closeQuietly(out);
				}

			}
			// Starts the asynchronous upload; its callback increments uploadIndex and re-enters
			// this method for the next picture.
			uploadImage();
		}
		// On the first call uploadIndex is 0, so this does not fire; it fires only on the re-entry
		// after the last upload. Example: with 3 pictures, uploads run at index 0, 1 and 2, and
		// the call at index 3 skips the upload branch and publishes.
		if (uploadIndex > 0 && uploadIndex == ImageChooseBaseActivity.checkList.size()) {
			publisDyn();
		}
	}

	public void uploadImage() {
		// If the file is missing, no upload is made and no callback follows.
		if (uploadFile != null && uploadFile.exists()) {
			CollectionHelper.getInstance().getYmUploadDao().uploadImage(uploadFile, 1, 1, new CallBackHandler(this) {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					switch (msg.what) {
						case 1:
							ResourcesUrlResponse response = (ResourcesUrlResponse) msg.obj;
							// A null URL counts as a failure: the chain stops, uploadIndex stays
							// where it is, and the button is enabled again, so a new send resumes
							// from the same picture.
							if (response.result != null) {
								uploadUrl.add(response.result);
								uploadIndex++;
								uploadImageList();
							} else {
								send.setEnabled(true);
								cancleProgress();
							}
							break;
						default:
							send.setEnabled(true);
							cancleProgress();
							break;
					}
				}
			});
		}
	}

	public void publisDyn() {
		// 组装上传图片的地址字符串

		String mUrlImage = "";
		// Example: ["a","b"] builds "a,b," and the trim gives "a,b"; with no uploads the string
		// stays empty and is sent that way.
		for (String string : uploadUrl) {
			mUrlImage += string + ",";
		}
		if (mUrlImage.length() > 1) {
			mUrlImage = mUrlImage.substring(0, mUrlImage.length() - 1);
		}

		// The empty string fills the video argument; PublishVideoActivity passes its video URL in
		// that position.
		CollectionHelper.getInstance().getInteractiveDao().publishDyn(userId, sessionId, etDisc.getText().toString(),
				mUrlImage, "", 1, new CallBackHandler(this) {

					@Override
					public void handleMessage(Message msg) {
						// Runs before super and before the switch, so the button and progress are
						// reset on every reply; only what 1 closes the screen with RESULT_OK.
						send.setEnabled(true);
						cancleProgress();
						super.handleMessage(msg);
						switch (msg.what) {
							case 1:
								SCToastUtil.showToast(PublishDynActivity.context, "发表成功。");
								setResult(RESULT_OK);
								finish();
								break;
						}
					}
				});
	}

	public void photo() {
		TakePhotoUtils.photo(PublishDynActivity.this);
	}

	private static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case TakePhotoUtils.REQUEST_CODE:
				if (resultCode != RESULT_OK) {
					break;
				}
				Photo photo = new Photo();
				// TakePhotoUtils.path is read as the location of the photo just taken; a cancelled
				// capture adds nothing.
				photo.imgPath = TakePhotoUtils.path;
				ImageChooseBaseActivity.checkList.add(photo);
				adapter.notifyDataSetChanged();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// checkList is static and outlives this screen, so it is cleared here to keep these picks
		// out of the next post.
		ImageChooseBaseActivity.checkList.clear();
	}


}
