/*
 * Binds feed posts to list rows. Each row gets its dates, a delete button for the viewer's own
 * posts, a clickable liker line, the post's reviews, and either a video preview or an image grid,
 * using likers, reviews and cached files from local stores. Video files are downloaded on demand,
 * and each reply handler checks a row tag so a recycled row only accepts the download for the post
 * it currently shows. One popup menu, built in the constructor and shared by every row, offers
 * like or unlike and comment for the row whose more button opened it; the row position reaches it
 * through view tags. Delete, like and unlike change the local stores and the in-memory list only
 * after a server reply with what equal to 1, then redraw.
 */
package com.pelvano.rentme.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.BaseActivity;
import com.pelvano.rentme.activity.PhotoDetailActivity;
import com.pelvano.rentme.activity.PhotoPreviewActivity;
import com.pelvano.rentme.activity.VideoActivity;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.LikerDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.PhotoDb;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.db.ReviewDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.utils.GetTime;
import com.pelvano.rentme.utils.UserNameClickableSpan;
import com.pelvano.httplib.utils.ViewHolder;
import com.pelvano.httplib.views.MyGridView;
import com.pelvano.httplib.views.MyListView;
import com.pelvano.rentme.views.TextViewFixTouchConsume;
import com.pelvano.rentme.window.DeleteOrCanclePW;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 视频列表数据适配器
 *
 */
public class PhotoListAdapter extends BaseListAdapter<Discover> {

	private Context context;
	private LayoutInflater layoutInflater;
	/**
	 * Receives review and comment actions; every use checks it for null, so without it taps on
	 * reviews and on the popup's comment item do nothing.
	 */
	private onCommentClickListener commentClickListener;

	public void setCommentListener(onCommentClickListener commentListener) {
		this.commentClickListener = commentListener;
	}

	public PhotoListAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		// The popup shared by all rows is built here, before any row's more button can reach
		// showPop.
		initPopWindow();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled, so any state set below for one post must be reset for the next; the
		// three hides that follow and the resets in the video branch do that.
		if (convertView == null) {
			convertView = layoutInflater
					.inflate(R.layout.item_photos, null);
		}
		final TextView timeDate = ViewHolder.get(convertView,
				R.id.tv_time_date);
		final TextView timeMonth = ViewHolder.get(convertView,
				R.id.tv_time_month);
		final TextView timeYear = ViewHolder.get(convertView,
				R.id.tv_time_year);
		TextView deleteBtn=ViewHolder.get(convertView, R.id.btn_delete);
		TextView photoContent = ViewHolder.get(convertView,
				R.id.tv_photo_content);
		LinearLayout mainLayout = ViewHolder.get(convertView,
				R.id.main_layout);
		MyGridView gridView = ViewHolder.get(convertView, R.id.gv_photos);
		TextView btnMore = ViewHolder.get(convertView, R.id.btn_more);
		final TextView btnSeeMore = ViewHolder.get(convertView,
				R.id.btn_see_more);
		final RelativeLayout videoLayout = ViewHolder.get(convertView,
				R.id.layout_video);
		final ImageView videoImage = ViewHolder.get(convertView,
				R.id.iv_video_image);
		final ImageView videoPlay = ViewHolder.get(convertView, R.id.btn_play);
		LinearLayout layoutPhotoInfo=ViewHolder.get(convertView,R.id.layout_user_interact);
		LinearLayout layoutZanUsers=ViewHolder.get(convertView,R.id.layout_zan);
		TextViewFixTouchConsume zanUsers = ViewHolder.get(convertView,
				R.id.tv_zan_users);
		final MyListView reviewListVIew = ViewHolder.get(convertView,
				R.id.lv_comment);
		// These sections start hidden and are shown only when the likers or reviews read below are
		// non-empty.
		layoutPhotoInfo.setVisibility(View.GONE);
		layoutZanUsers.setVisibility(View.GONE);
		reviewListVIew.setVisibility(View.GONE);
		final Discover discover = getItem(position);
		timeDate.setText(GetTime.getDateAtTime(discover.createTime));
		timeMonth.setText(GetTime.getMonthAtTime(discover.createTime)
				+ "月");
		timeYear.setText(GetTime.getYearAtTime(discover.createTime));
		// While scrollState is true only the date fields are filled and the three sections stay
		// hidden. Text, likers, reviews, media and listeners are bound on a later getView call
		// after setScrollState(false).
		if (!scrollState) {
			// Delete is offered only when the post's userId equals the signed-in
			// BaseActivity.userId.
			if (discover.userId==BaseActivity.userId) {
				deleteBtn.setVisibility(View.VISIBLE);
				deleteBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						new DeleteOrCanclePW(context, arg0, new DeleteOrCanclePW.onDeleteOrCancleListener() { 
							@Override
							public void onDelete() {
								CollectionHelper.getInstance().getInteractiveDao().deleteDyn(BaseActivity.userId, BaseActivity.sessionId, discover.id, new CallBackHandler(context){
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										switch (msg.what) {
										// Only a reply with what 1 changes local data: the stored
										// post is removed, then the first list entry with the same
										// id is dropped and the list redrawn. Other codes leave
										// everything as it was.
										case 1:
											PhotoDb.getInstance(context).deleteDiscover(discover.userId, discover.id);
											Iterator<Discover> iterator=getListData().iterator();
											while (iterator.hasNext()) {
												Discover dis = iterator.next();
												if (dis.id==discover.id) {
													iterator.remove();
													break;
												}
											}
											notifyDataSetChanged();
											break;

										default:
											break;
										}
									}
								});
							}
						});
					}
				});
			}else {
				deleteBtn.setVisibility(View.GONE);
			}
			photoContent.setText(discover.text);
			// Cleared first because the loop below appends to whatever the recycled row held.
			zanUsers.setText("");
			List<Liker> likers = LikerDb.getInstance(context).getLikers(discover.id);
			if (likers.size() > 0) {
				layoutPhotoInfo.setVisibility(View.VISIBLE);
				layoutZanUsers.setVisibility(View.VISIBLE);
				// Each nick becomes a span that opens that user by id, joined by commas with none
				// after the last; likers A, B and C give "A,B,C".
				for (int i = 0; i < likers.size(); i++) {
					Liker liker = likers.get(i);
					SpannableString user = new SpannableString(liker.nick);
					UserNameClickableSpan clickableSpan = new UserNameClickableSpan(
							context, liker.userId);
					user.setSpan(clickableSpan, 0, liker.nick.length(),
							Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					zanUsers.append(user);
					if (i != likers.size() - 1) {
						zanUsers.append(",");
					}
				}
			}
			// A fresh ReviewAdapter is attached on every bind, so the list never keeps the
			// previous post's reviews.
			ReviewAdapter reviewAdapter = new ReviewAdapter(context, discover.id);
			reviewListVIew.setAdapter(reviewAdapter);
			List<Review> data = ReviewDb.getInstance(context).getFriendDynReviews(discover.id,1);
			btnSeeMore.setVisibility(View.GONE);
			if (data.size() > 0) {
				layoutPhotoInfo.setVisibility(View.VISIBLE);
				reviewListVIew.setVisibility(View.VISIBLE);
				reviewAdapter.setData(data);
				// More than nine reviews, for example ten, shows the see-more button that opens
				// the detail screen; nine or fewer keep it hidden.
				if (data.size() > 9) {
					btnSeeMore.setVisibility(View.VISIBLE);
					btnSeeMore.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(context,
									PhotoDetailActivity.class);
							intent.putExtra("friendDyn", discover);
							context.startActivity(intent);
						}
					});
				} else {
					btnSeeMore.setVisibility(View.GONE);
				}
			}
			reviewListVIew.setTag(discover.id);
			mainLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,
							PhotoDetailActivity.class);
					intent.putExtra("friendDyn", discover);
					context.startActivity(intent);
				}
			});
			// Tapping a review whose userId is the viewer's asks the listener to delete it;
			// tapping anyone else's asks to reply to that review.
			reviewListVIew.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					if (commentClickListener!=null) {
						Review review = ((ReviewAdapter)parent.getAdapter()).getItem(position);
						if (review.userId==BaseActivity.userId) {
							commentClickListener.onDeleteReview(discover.id, review.reviewId);
						}else {
							commentClickListener.onCommentReview(discover.id,review);
						}
					}
				}
			});
			// dycType above 3 is treated as a video post. Type 4 takes its preview from the video
			// file itself; other values load discover.images as the preview.
			if (discover.dycType>3) {
				// A reused row may still have another post's download running; only the post it shows now sets it up.
				videoLayout.setTag(R.id.layout_video, discover);
				gridView.setVisibility(View.GONE);
				videoLayout.setVisibility(View.VISIBLE);
				// Preview, play button and click listener are cleared so nothing from the row's
				// earlier post shows or plays until this post's file is ready.
				videoImage.setImageDrawable(null);
				videoPlay.setVisibility(View.GONE);
				videoLayout.setOnClickListener(null);
				videoLayout.setClickable(false);
				// A cache record whose file still exists is shown at once. A record whose file is
				// gone is deleted and the video downloaded again. With no record, the video is
				// downloaded and a new record is inserted.
				if (ResCacheDb.getInstance(context).isExists(discover.videoUrl)) {
					File file = new File(ResCacheDb.getInstance(context).getFilePath(discover.videoUrl));
					if (file.exists()) {
						videoPlay.setVisibility(View.VISIBLE);
						MediaMetadataRetriever media = new MediaMetadataRetriever();
						media.setDataSource(file.getAbsolutePath());
						if (discover.dycType==4) {
							// getFrameAtTime takes microseconds, so 1000 picks the frame one
							// millisecond in.
							videoImage.setImageBitmap(media.getFrameAtTime(1000));
						}else {
							RMApplication.bitmapUtils.display(videoImage, discover.images);
						}
						try {
							media.release();
						} catch (IOException e) {
							e.printStackTrace();
						}
						videoPlay.setVisibility(View.VISIBLE);
						videoLayout.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								showLocalVideo(ResCacheDb.getInstance(context).getFilePath(discover.videoUrl));
							}
						});
					}else {
						ResCacheDb.getInstance(context).delete(discover.videoUrl);
						CollectionHelper.getInstance().getYmUploadDao().downloadVideo(context, discover.videoUrl, new Handler(){
							@Override
							public void handleMessage(Message msg) {
								// Compared by identity: a late reply for a post the recycled row
								// no longer shows is ignored, as is any reply whose what is not 1.
								// msg.obj carries the downloaded file path.
								if (msg.what==1 && videoLayout.getTag(R.id.layout_video) == discover) {
									MediaMetadataRetriever media = new MediaMetadataRetriever();
									media.setDataSource((String)msg.obj);
									ResCacheDb.getInstance(context).update(discover.videoUrl, (String)msg.obj);
									if (discover.dycType==4) {
										videoImage.setImageBitmap(media.getFrameAtTime(1000));
									}else {
										RMApplication.bitmapUtils.display(videoImage, discover.images);
									}
									try {
										media.release();
									} catch (IOException e) {
										e.printStackTrace();
									}
									videoPlay.setVisibility(View.VISIBLE);
									videoLayout.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View arg0) {
											showLocalVideo(ResCacheDb.getInstance(context).getFilePath(discover.videoUrl));
										}
									});
								}
							}
						});
					}
				}else {
					// Same handling as the missing-file branch above, but the new path is stored
					// with insert.
					CollectionHelper.getInstance().getYmUploadDao().downloadVideo(context, discover.videoUrl, new Handler(){
						@Override
						public void handleMessage(Message msg) {
							if (msg.what==1 && videoLayout.getTag(R.id.layout_video) == discover) {
								MediaMetadataRetriever media = new MediaMetadataRetriever();
								media.setDataSource((String)msg.obj);
								ResCacheDb.getInstance(context).insert(discover.videoUrl, (String)msg.obj);
								if (discover.dycType==4) {
									videoImage.setImageBitmap(media.getFrameAtTime(1000));
								}else {
									RMApplication.bitmapUtils.display(videoImage, discover.images);
								}
								try {
									media.release();
								} catch (IOException e) {
									e.printStackTrace();
								}
								videoPlay.setVisibility(View.VISIBLE);
								videoLayout.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View arg0) {
										showLocalVideo(ResCacheDb.getInstance(context).getFilePath(discover.videoUrl));
									}
								});
							}
						}
					});
				}
			} else {
				videoLayout.setVisibility(View.GONE);
				// Non-video posts show the grid only when imageSize is positive; getImagesAdapter
				// returns null for an empty URL string, and then no new adapter is set.
				if (discover.imageSize > 0) {
					gridView.setVisibility(View.VISIBLE);
					PhotoAdapter adapter = getImagesAdapter(discover.images);
					if (adapter != null) {
						gridView.setAdapter(adapter);
						// A single image gets one full-width column; two or more are laid out
						// three per row.
						if (adapter.getCount()==1) {
							gridView.setNumColumns(1);
						}else {
							gridView.setNumColumns(3);
						}
						adapter.notifyDataSetChanged();
					}
					// The preview screen gets every image URL plus the tapped index, so it opens
					// on that image.
					gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							Intent intent = new Intent(context,
									PhotoPreviewActivity.class);
							intent.putExtra("images", discover.images);
							intent.putExtra("image_index", position);
							intent.putExtra("content", discover.text);
							intent.putExtra("friendDyn", discover);
							context.startActivity(intent);
						}
					});
				} else {
					gridView.setVisibility(View.GONE);
				}
			}

			// The listener keeps this row's position, which later picks the post the popup acts
			// on.
			btnMore.setOnClickListener(new popAction(position));
		}
		return convertView;
	}

	private void showLocalVideo(String path) {
		Intent intent=new Intent(context,VideoActivity.class);
		intent.putExtra("videoPath",path);
		context.startActivity(intent);
	}
	
	/**
	 * When true, getView skips everything but the dates.
	 */
	private boolean scrollState = false;

	public void setScrollState(boolean scrollState) {
		this.scrollState = scrollState;
	}

	/**
	 * Splits a comma-separated URL string into grid items in order, e.g. "a,b,c" gives three
	 * images; null or empty input returns null. Mode 1 is passed to PhotoAdapter unchanged.
	 */
	public PhotoAdapter getImagesAdapter(String imagesUrl) {
		if (!TextUtils.isEmpty(imagesUrl)) {
			String[] imageUrls = imagesUrl.split(",");
			List<String> imageUrlList = new ArrayList<String>();
			for (String url : imageUrls) {
				imageUrlList.add(url);
			}
			PhotoAdapter photoAdapter = new PhotoAdapter(context,R.layout.item_photo_layout, imageUrlList);
			photoAdapter.setMode(1);
			return photoAdapter;
		}
		return null;
	}
	/**
	 * Views inside the shared popup, pointed at a new post each time it is shown.
	 */
	private TextView btnZan;
	private LinearLayout layoutZan,layoutComment;
	private PopupWindow popupWindow = null;
	/**
	 * Popup size in dp, multiplied by BaseActivity.density in showPop to get pixels for placement.
	 */
	private static final int POP_WITH = 185;
	private static final int POP_HEIGHT = 38;
	private void initPopWindow() {
		View contentView=layoutInflater.inflate(R.layout.list_item_pop, null);
		popupWindow = new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background is set so the popup can be dismissed by outside touches once it is made
		// outside-touchable.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setAnimationStyle(R.style.PopMenuAnimation);
		btnZan=(TextView) contentView.findViewById(R.id.tv_pop_zan);
		iconZan=(ImageView) contentView.findViewById(R.id.icon_zan);
		layoutZan=(LinearLayout) contentView.findViewById(R.id.ll_pop_zan);
		layoutComment=(LinearLayout) contentView.findViewById(R.id.ll_pop_comment);
		animation=AnimationUtils.loadAnimation(context,R.anim.enlarge);
		// When the like icon's enlarge animation ends, the popup closes 100 ms later, so the
		// animation is seen before the menu goes.
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
				popupWindow.dismiss();
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				Handler handler=new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						popupWindow.dismiss();
					}
				}, 100);
			}
		});
	}

	/**
	 * Places the popup to the left of the tapped button and centred on it vertically. With density
	 * 2 and a 40 px button at (x, y), it lands at x - 370 and y - (76 - 40) / 2 = y - 18, so its
	 * 76 px height is centred on the button's middle at y + 20.
	 */
	public void showPop(View parent, int x, int y,final int position) {
		popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x
				- (int) (POP_WITH * BaseActivity.density), y
				- (int) (POP_HEIGHT * BaseActivity.density - parent.getHeight()) / 2);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		popupWindow.isShowing();
		Discover discover=getItem(position);
		// The label shows whether the viewer already likes this post, and the click handler
		// decides between like and unlike from this label text alone.
		if (LikerDb.getInstance(context).isHaveLiker(discover.id, BaseActivity.userId)) {
			btnZan.setText("取消");
		}else {
			btnZan.setText("赞");
		}
		layoutZan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				iconZan.setAnimation(animation);
				animation.start();
				String str = btnZan.getText().toString();
				// The position comes from the tag popAction sets right after showPop; it is read
				// only on click, by which time it is set.
				final int position=(Integer)v.getTag();
				if (str.equals("赞")) {
					CollectionHelper.getInstance().getInteractiveDao().dynDoLike(BaseActivity.userId, BaseActivity.sessionId, getItem(position).id, new CallBackHandler(context){
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							switch (msg.what) {
							// On success the label flips, the viewer is saved as a liker with
							// their stored avatar and nick, and the post's like count rises by one
							// before the list redraws; other codes change nothing.
							case 1:
								btnZan.setText("取消");
								MemberInfo info = MineInfoDb.getInstance(context).getInfo(BaseActivity.userId);
								LikerDb.getInstance(context).saveLiker(getItem(position).id, new Liker(BaseActivity.userId, info.image, info.nick));
								getItem(position).goodNum++;
								notifyDataSetChanged();
								break;
							default:
								break;
							}
						}
					});
				}else {
					//取消赞
					CollectionHelper.getInstance().getInteractiveDao().dynCancelLike(BaseActivity.userId, BaseActivity.sessionId, getItem(position).id, new CallBackHandler(context){
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							switch (msg.what) {
							// Mirror of the like path: the viewer's liker entry is removed and
							// goodNum drops by one.
							case 1:
								btnZan.setText("赞");
								LikerDb.getInstance(context).deleteLiker(getItem(position).id, BaseActivity.userId);
								getItem(position).goodNum--;
								notifyDataSetChanged();
								break;
							default:
								break;
							}
						}
					});
				}
			}
		});
		layoutComment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup closes only when a listener is set; otherwise the tap does nothing.
				if (commentClickListener!=null) {
					commentClickListener.onCommentDyn(getItem(position).id);
					popupWindow.dismiss();
				}
			}
		});
	}
	private Animation animation;
	private ImageView iconZan;
	/**
	 * Opens the shared popup at the tapped button's screen position and tags both menu items with
	 * this row's position.
	 */
	public class popAction implements View.OnClickListener {
		int position;

		public popAction(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			int location[] = new int[2];
			v.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			showPop(v, x, y,position);
			layoutZan.setTag(position);
			layoutComment.setTag(position);
		}
	}

	/**
	 * Callbacks for comment actions; dynId is the post's id and reviews are passed as stored.
	 */
	public interface onCommentClickListener {
		public void onDeleteReview(long dynId,long reviewId);
		public void onCommentReview(long dynId,Review review);
		public void onCommentDyn(long dynId);
	}
}
