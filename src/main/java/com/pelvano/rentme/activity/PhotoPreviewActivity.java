/*
 * Shows a full-screen pager of images from a comma-separated address list passed in the intent,
 * starting at a given index, with a one-based "n/total" counter in the header. When a post is also
 * passed, a bottom bar shows its like and comment counts. From that bar the user can like or
 * unlike the post and write a comment, and tapping a count opens the post's detail screen. Like
 * state is read from and written to the local liker store. After each successful server call the
 * shown counts are changed in place from the numbers already in the text views. Images load
 * through the application's shared BitmapUtils, whose cache is cleared on low memory.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadCallBack;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.HackyViewPager;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.LikerDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.window.CommentPW;
import com.pelvano.rentme.zoom.PhotoView;

import java.util.ArrayList;

public class PhotoPreviewActivity extends BaseActivity implements CommentPW.onCommentListener {
	/**
	 * These are the intent extra keys read in onCreate: IMAGES is the comma-separated address
	 * list, IMAGE_CONTENT the caption, IMAGES_INDEX the starting page and IMAGES_DYN the post.
	 */
	public static final String IMAGE_CONTENT = "content";
	
	public static final String IMAGES_INDEX = "image_index";

	public static final String IMAGES = "images";

	public static final String IMAGES_DYN = "friendDyn";

	private HackyViewPager pager;

	private TextView indexTextView;
	private String content;
	private TextView contentTextView;
	private int index;
	private SamplePagerAdapter adapter;
	private ImageView iconZan;
	private TextView zanNum;
	private TextView commentNum;
	private TextView btnZan;
	private Animation animation; // 点赞动画

	private TextView btnBack;
	private TextView btnComment;
	private Discover discover;

	private RelativeLayout layoutZan;
	private RelativeLayout layoutBottom;

	/**
	 * 照片内容，并在这有评论 赞
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_preview_layout);

		getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);

		pager = (HackyViewPager) findViewById(R.id.img_view_pager);
		indexTextView = (TextView) findViewById(R.id.header_title);
		contentTextView = (TextView) findViewById(R.id.tv_content);
		
		btnZan = (TextView) findViewById(R.id.btn_zan);
		btnComment = (TextView) findViewById(R.id.btn_comment);
		iconZan = (ImageView) findViewById(R.id.icon_zan);
		zanNum = (TextView) findViewById(R.id.tv_zan_num);
		commentNum = (TextView) findViewById(R.id.tv_comment_num);
		animation = AnimationUtils.loadAnimation(context, R.anim.enlarge);
		btnBack = (TextView) findViewById(R.id.header_back);
		layoutBottom = (RelativeLayout) findViewById(R.id.layout_bottom);
		layoutZan =  (RelativeLayout) findViewById(R.id.layout_zan);
		
		
		
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		Intent intent = getIntent();
		String us = intent.getStringExtra(IMAGES);
		content = intent.getStringExtra(IMAGE_CONTENT);
		discover = (Discover) intent.getSerializableExtra(IMAGES_DYN);

		// Each comma-separated piece becomes one page, so "a.jpg,b.jpg" gives two pages; the
		// IMAGES extra must be present, because split is called on it directly.
		final String[] strings = us.split(",");
		for (String url : strings) {
			if (!TextUtils.isEmpty(url) && !url.contains("http")) {
				String s = "file:///" + url;
			}
		}

		// Defaults to the first page when the extra is absent.
		index = intent.getIntExtra(IMAGES_INDEX, 0);

		adapter = new SamplePagerAdapter();
		adapter.setData(strings);
		pager.setAdapter(adapter);
		pager.setCurrentItem(index);
		contentTextView.setText(content);
		// The counter is one-based: index 0 of 3 images shows 1/3.
		indexTextView.setText((index + 1) + "/" + strings.length);
		
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				indexTextView.setText((arg0 + 1) + "/" + strings.length);
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
		
		// Without a post, no like, comment or count handlers are attached.
		if (discover != null) {
			layoutBottom.setVisibility(View.VISIBLE);
			zanNum.setText(discover.goodNum +"");
			commentNum.setText(discover.reviews +"");
			
			// Tapping either count opens the detail screen with the post under the "friendDyn"
			// key.
			zanNum.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,PhotoDetailActivity.class);
					intent.putExtra("friendDyn", discover);
					startActivity(intent);
				}
			});commentNum.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,PhotoDetailActivity.class);
					intent.putExtra("friendDyn", discover);
					startActivity(intent);
				}
			});
			btnComment.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The popup gets this activity as its listener, so the entered text comes back
					// through onPopComment.
					new CommentPW(context, btnComment, PhotoPreviewActivity.this);
				}
			});
			//判断是否点过赞
			if (LikerDb.getInstance(context).isHaveLiker(discover.id, userId)) {
				btnZan.setText("取消");
			}else{
				btnZan.setText("赞");
			}
			
			layoutZan.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					iconZan.setAnimation(animation);
					animation.start();
					// Disabled until the response arrives; both handlers enable it again before
					// checking the result, so a second tap cannot send a second request while one
					// is pending.
					layoutZan.setEnabled(false);
					// The button label holds the like state: the like label means not yet liked,
					// so a like is sent; any other label sends a cancel.
					if (btnZan.getText().toString().equals("赞")) {
						CollectionHelper.getInstance().getInteractiveDao().dynDoLike(userId, sessionId, discover.id, new CallBackHandler(context) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								layoutZan.setEnabled(true);
								switch (msg.what) {
								case 1:
									
									btnZan.setText("取消");
									
									// Records the current user as a liker of this post locally,
									// with nick and image from the stored profile; isHaveLiker
									// reads this the next time the screen opens.
									MemberInfo info = MineInfoDb.getInstance(context).getInfo(userId);
									LikerDb.getInstance(context).saveLiker(discover.id, new Liker(userId, info.image, info.nick));
									
									// The count is parsed back from the view rather than the post,
									// so it includes earlier taps on this screen; 4 becomes 5.
									int num = Integer.valueOf(zanNum.getText().toString());
									zanNum.setText((num+1) +"");
									break;

								}
							}
						});
					}else {//取消点赞
						CollectionHelper.getInstance().getInteractiveDao().dynCancelLike(userId, sessionId, discover.id, new CallBackHandler(context) {

							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								layoutZan.setEnabled(true);
								switch (msg.what) {
								case 1:
									//删除数据库的赞
									btnZan.setText("赞");
									LikerDb.getInstance(context).deleteLiker(discover.id, userId);
									// Same in-place update downward; 5 becomes 4.
									int num = Integer.valueOf(zanNum.getText().toString());
									zanNum.setText((num-1) +"");
									break;

								}
							}
						});

					}
				}
			});
		}

	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Clears the cache of the shared BitmapUtils used for every page of the pager.
		RMApplication.bitmapUtils.clearCache();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Builds one zoomable PhotoView per address. setData must be called before the pager is
	 * attached, because getCount reads urls.length.
	 */
	static class SamplePagerAdapter extends PagerAdapter {

		private String[] urls;
		ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

		public SamplePagerAdapter() {
		}

		@Override
		public int getCount() {
			return urls.length;

		}

		public void setData(String[] strings) {
			this.urls = strings;
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			final PhotoView photoView = new PhotoView(container.getContext());

			// An entry without "http" is taken as a local file path and loaded through the shared
			// BitmapUtils.
			if (!urls[position].contains("http")) {
				RMApplication.bitmapUtils.display(photoView, urls[position]);
			} else {

				// These calls change the defaults of the shared BitmapUtils instance, not just
				// this request, before a remote image is loaded with a one-minute connect timeout
				// and a loading placeholder.
				RMApplication.bitmapUtils.configDefaultAutoRotation(true);
				RMApplication.bitmapUtils.configDefaultConnectTimeout(60 * 1000);
				RMApplication.bitmapUtils.configDefaultLoadingImage(R.drawable.loading_image_ico);

				RMApplication.bitmapUtils.display(photoView, urls[position], new BitmapLoadCallBack<View>() {

					@Override
					public void onLoadCompleted(View arg0, String arg1, Bitmap arg2, BitmapDisplayConfig arg3,
							BitmapLoadFrom arg4) {
						// Loaded bitmaps are collected here so recycleBitmap can recycle them
						// later.
						bitmaps.add(arg2);
						photoView.setImageBitmap(arg2);
					}

					@Override
					public void onLoadFailed(View arg0, String arg1, Drawable arg2) {
						// A failed load shows the failure placeholder in place of the image.
						photoView.setImageResource(R.drawable.fail_image_ico);
					}
				});
			}
			container.addView(photoView, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Each page's key object is its own view, so the check is by identity, and destroyItem
			// removes that same view.
			return view == object;
		}

		public void recycleBitmap() {
			if (!bitmaps.isEmpty()) {
				for (Bitmap bitmap : bitmaps) {
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}
		}

	}

	/**
	 * 评论返回
	 */
	@Override
	public void onPopComment(String content) {
		// Called by CommentPW with the entered text. On success the shown comment count goes up by
		// one, for example 2 to 3; other results leave it unchanged.
		CollectionHelper.getInstance().getInteractiveDao().dynDoReview(userId, sessionId, discover.id, content, new CallBackHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					int num = Integer.valueOf(commentNum.getText().toString());
					commentNum.setText((num+1) +"");
					break;

				}
			}
		});
		
	}
}
