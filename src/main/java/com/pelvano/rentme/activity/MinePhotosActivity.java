/*
 * Lists the signed-in user's own posts (Discover items) in a pull-to-refresh list, pages them from
 * the server and saves each fetched post to PhotoDb. onResume asks for the new-message banner and
 * hands the cached posts to the adapter, then runs a header refresh that clears the shared data
 * list and fetches page 1. A footer refresh moves to the next page until the server answers -1.
 * Comments, replies and review deletions go through popup windows and server calls. A comment that
 * still needs paying opens IntermediaryFeeActivity, and when that screen returns code 2, the
 * reviews of the post saved in currentFriendDynId are fetched again. Publishing an image or a
 * video returns with request code 100, which reloads page 1.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.PhotoListAdapter;
import com.pelvano.rentme.adapter.PhotoListAdapter.onCommentClickListener;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.LikerDb;
import com.pelvano.rentme.db.PhotoDb;
import com.pelvano.rentme.db.ReviewDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.DynNewMsg;
import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.model.ReviewOrder;
import com.pelvano.rentme.response.DiscoverListResponse;
import com.pelvano.rentme.response.DynNewMsgResponse;
import com.pelvano.rentme.response.LikerListResponse;
import com.pelvano.rentme.response.ReviewListResponse;
import com.pelvano.rentme.response.ReviewOrderResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.views.MyListView;
import com.pelvano.rentme.views.PullToRefreshView;
import com.pelvano.rentme.views.PullToRefreshView.OnFooterRefreshListener;
import com.pelvano.rentme.views.PullToRefreshView.OnHeaderRefreshListener;
import com.pelvano.rentme.window.CommentBottomPW;
import com.pelvano.rentme.window.CommentPW;
import com.pelvano.rentme.window.DeleteOrCanclePW;
import com.pelvano.rentme.window.PublishVideoOrImagePW;
import com.pelvano.rentme.window.PublishVideoOrImagePW.onSelectorListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.ac_my_photos)
public class MinePhotosActivity extends BaseActivity implements OnHeaderRefreshListener, OnFooterRefreshListener, onCommentClickListener,onSelectorListener{
	@ViewInject(R.id.globleLayout)
	PullToRefreshView pullToRefreshView;
	@ViewInject(R.id.lv_photos)
	MyListView photosListView;
	@ViewInject(R.id.layout_new_msg)
	LinearLayout newMsgLayout;
	@ViewInject(R.id.tv_new_msg_num)
	TextView msgNum;
	@ViewInject(R.id.iv_msg_logo)
	ImageView msgLogo;
	private PhotoListAdapter photoListAdapter;
	/**
	 * This list gathers the server pages. The adapter is handed this same object, so clear and
	 * addAll followed by notifyDataSetChanged change what is shown.
	 */
	private List<Discover> data;
	/**
	 * Holds the server page last asked for. onFooterRefresh raises it, a -1 answer lowers it
	 * again, and only a header refresh or request code 100 sets it back to 1.
	 */
	private int pageNo = 1;
	/**
	 * Set after a -1 answer. While it is true, onFooterRefresh only closes the footer indicator.
	 * Example: if a header refresh gets -1, pageNo drops to 0 and no footer paging happens until
	 * the next header refresh.
	 */
	private boolean noData = false;

	/**
	 * Holds the post whose comment is waiting for payment. It is read only when
	 * IntermediaryFeeActivity comes back with result code 2.
	 */
	private long currentFriendDynId = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		photoListAdapter = new PhotoListAdapter(this);
		data = new ArrayList<Discover>();
		photoListAdapter.setListData(data);
		photosListView.setAdapter(photoListAdapter);
		photoListAdapter.setCommentListener(this);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		photosListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Discover discover = photoListAdapter.getItem(position);
				Intent intent = new Intent(context, PhotoPreviewActivity.class);
				// The preview always opens at the first image and also receives the whole Discover
				// as "friendDyn".
				intent.putExtra("images", discover.images);
				intent.putExtra("image_index", 0);
				intent.putExtra("content", discover.text);
				intent.putExtra("friendDyn", discover);
				context.startActivity(intent);	
			}
		});
		photosListView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Tells the adapter whether the list is moving: touch scrolling and flinging both
				// pass true, and idle passes false.
				switch (scrollState) {
				case OnScrollListener.SCROLL_STATE_IDLE:
					MinePhotosActivity.this.photoListAdapter.setScrollState(false);
					break;
				case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					MinePhotosActivity.this.photoListAdapter.setScrollState(true);
					break;
				case OnScrollListener.SCROLL_STATE_FLING:
					MinePhotosActivity.this.photoListAdapter.setScrollState(true);
					break;

				default:
					break;
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		getMyNewMsg();
		// The cached posts reach the adapter before the network refresh below. The page-1 result
		// later hands data back to the adapter through setListData.
		getLocalPhotos();
		photoListAdapter.notifyDataSetChanged();
		onHeaderRefresh(pullToRefreshView);
	}
	private void getMyNewMsg() {
		CollectionHelper.getInstance().getInteractiveDao().myDynNewMsg(userId, sessionId, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					// For code 1, the banner shows the unread count and an avatar sized 30 dp. For
					// example, at density 2.0 that gives a 60 × 60 px square. An empty avatar URL
					// falls back to the built-in logo.
					case 1:
						DynNewMsgResponse response = (DynNewMsgResponse)msg.obj;
						DynNewMsg newMsg = response.result;
						newMsgLayout.setVisibility(View.VISIBLE);
						msgNum.setText(newMsg.noReadNum+"条新消息");
						ViewGroup.LayoutParams params = msgLogo.getLayoutParams();
						params.width = (int)(30*density);
						params.height = params.width;
						msgLogo.setLayoutParams(params);
						if(TextUtils.isEmpty(newMsg.otherUserImage)){
							msgLogo.setImageResource(R.drawable.nearby_logo);
						}else{
							RMApplication.bitmapUtils.display(msgLogo, newMsg.otherUserImage.replace("YM0000", "100X100"));
						}
						break;	
					// Code -1 hides the banner.
					case -1:
						newMsgLayout.setVisibility(View.GONE);
						break;
					default:
						break;
				}		
			}
		});
	}
	@OnClick(R.id.layout_new_msg)
	void seeNewMsg(View v){
		Intent intent = new Intent(context,PhotoMsgListActivity.class);
		startActivity(intent);
	}
	private void getLocalPhotos() {
		List<Discover> localData = PhotoDb.getInstance(context).getDiscover(userId);
		photoListAdapter.setListData(localData);
	}
	private void getPhotos() {
		CollectionHelper.getInstance().getInteractiveDao().personDyn(userId, sessionId, pageNo, new CallBackHandler(this) {
			
			@Override
			public void handleMessage(Message msg) {
				// The refresh indicator is closed before the result code is checked, so it stops
				// on success and on failure alike. pageNo tells which indicator to close: page 1
				// closes the header, any other page closes the footer.
				if (pageNo == 1) {
					pullToRefreshView.onHeaderRefreshComplete(Calendar
							.getInstance().getTime().toLocaleString());
				} else {
					pullToRefreshView.onFooterRefreshComplete();
				}

				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					DiscoverListResponse discoverListResponse = (DiscoverListResponse) msg.obj;
					// New pages are appended. A page-1 result replaces the list, so page 1 is
					// not doubled.
					if (pageNo == 1) {
						data.clear();
					}
					data.addAll(discoverListResponse.result);
					photoListAdapter.setListData(data);
					photoListAdapter.notifyDataSetChanged();
					// Every fetched post is also stored in PhotoDb, which getLocalPhotos reads on
					// the next resume.
					for (Discover discover : discoverListResponse.result) {
						PhotoDb.getInstance(context).saveDiscover(discover);
					}
					break;
				case -1:
					// This undoes the increment made by onFooterRefresh and stops further paging
					// through noData.
					pageNo--;
					noData = true;
					break;
				default:
					break;
				}

			
			}
		});

	}
	@OnClick(R.id.callback_back)
	void back(View v){
		this.onBackPressed();
	}
	@OnClick(R.id.right_menu)
	void goPublish(View v){
		new PublishVideoOrImagePW(context, v, this);
	}
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (!noData) {
			pageNo++;
			getPhotos();
		} else {
			pullToRefreshView.onFooterRefreshComplete();
		}
	
	}
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Paging starts over: the list is emptied and redrawn and noData is cleared, so footer
		// loading works again after the server once reported no more posts.
		pageNo = 1;
		data.clear();
		photoListAdapter.notifyDataSetChanged();
		noData = false;
		getPhotos();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 2 comes from goPay. Result 2 from the fee screen causes the paid post's
		// reviews to be fetched again.
		if(requestCode==2&&resultCode==2){
			getDynReviews(currentFriendDynId);
		}
		// Request code 100 is used by both publish paths. On RESULT_OK, page 1 is fetched again
		// from scratch.
		if(requestCode==100&&resultCode==RESULT_OK){
			pageNo = 1;
			this.data.clear();
			noData = false;
			getPhotos();
		}
		
	}
	/**
	 * When the server confirms the deletion, the post is removed from data and from PhotoDb, so it
	 * does not come back from the cache on the next resume.
	 */
	public void delete(final Discover discover) {
		CollectionHelper.getInstance().getInteractiveDao().deleteDyn(userId, sessionId, discover.id, new CallBackHandler(this) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					// Only the first item whose id matches is removed, then the loop stops.
					Iterator<Discover> iterator = data.iterator();
					while(iterator.hasNext()){
						Discover item = iterator.next();
						if(item.id == discover.id){
							iterator.remove();
							break;
						}
					}
					photoListAdapter.notifyDataSetChanged();
					PhotoDb.getInstance(context).deleteDiscover(userId, discover.id);
					
					break;
				
				default:
					break;
				}
			}
		});
	}
	@Override
	public void onCommentDyn(final long friendDynId) {
		goComment(friendDynId, "评论");
	}
	
	/**
	 * Shows the bottom comment popup with msg as its prompt: "评论" for a new comment, or "回复" plus
	 * the nick for a reply. On submit the text is posted. If the returned order is already paid,
	 * the reviews are fetched again; otherwise the payment step starts.
	 */
	private void goComment(final long friendDynId, String msg) {
		new CommentBottomPW(context, photosListView, msg, new CommentPW.onCommentListener() {	
			@Override
			public void onPopComment(final String text) {
				
				CollectionHelper.getInstance().getInteractiveDao().dynDoReviewV2(userId, sessionId, friendDynId, text, new CallBackHandler(context) {

					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							ReviewOrderResponse response = (ReviewOrderResponse)msg.obj;
							ReviewOrder order = response.result;
							if(order.isPayed==1){//不需要付款
								getDynReviews(friendDynId);
							}else{
								// The id is stored before paying, because onActivityResult gets no
								// post id from the fee screen and relies on this field instead.
								currentFriendDynId = friendDynId;
								goPay(order.number);
							}
						default:
							break;
						}
					}
				});
			}
		});
	}
	private void goPay(String number) {
		// Requests a transaction order for the comment order number, then opens
		// IntermediaryFeeActivity with it under request code 2.
		CollectionHelper.getInstance().getTranDao().payOrderForTran(userId, sessionId, number, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					TranOrderResponse response = (TranOrderResponse)msg.obj;
					Intent intentPay = new Intent(context, IntermediaryFeeActivity.class);
					intentPay.putExtra("tranOrder", response.result);
					startActivityForResult(intentPay, 2);
					break;
				default:
					break;
				}
			}
		});		
	}
	@Override
	public void onCommentReview(long friendDynId,Review beCommentedReview) {
		goComment(friendDynId, "回复"+beCommentedReview.nick);
	}
	@Override
	public void onDeleteReview(final long friendDynId, final long reviewId) {
		// Server deletion runs only if the user picks delete in the confirmation popup.
		new DeleteOrCanclePW(this, photosListView, new DeleteOrCanclePW.onDeleteOrCancleListener() {	
			@Override
			public void onDelete() {
				CollectionHelper.getInstance().getInteractiveDao().deleteReview(userId, sessionId, friendDynId, reviewId, new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							// The local copy of the review is removed and the list redrawn first (the
							// refetch answers -1 once the last review is gone), and then the post's
							// reviews are fetched again.
							ReviewDb.getInstance(context).deleteReview(friendDynId, reviewId);
							photoListAdapter.notifyDataSetChanged();
							getDynReviews(friendDynId);
							break;
						default:
							break;
						}
					}
				});
			}
		});
	}
	public void getDynLikers(final long friendDynId) {
		// Asks for page 1 of the post's likers, saves each one to LikerDb under the post id, then
		// redraws the list.
		CollectionHelper.getInstance().getInteractiveDao().seeLikers(userId, sessionId, friendDynId, 1, new CallBackHandler(context) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						LikerListResponse likerListResponse = (LikerListResponse)msg.obj;
						List<Liker> likers = likerListResponse.result;
						for(int i=0;i<likers.size();i++){
							Liker liker = likers.get(i);
							LikerDb.getInstance(context).saveLiker(friendDynId, liker);
						}
						photoListAdapter.notifyDataSetChanged();
						break;

					default:
						break;
				}
			}
		});
	}
	private void getDynReviews(final long friendDynId) {
		// Asks for page 1 of the post's reviews, saves each one to ReviewDb under the post id,
		// then redraws the list. The comment, payment and review-delete paths all end here.
		CollectionHelper.getInstance().getInteractiveDao().seeReviews(userId, sessionId, friendDynId, 1, new CallBackHandler(context) {
			
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
					case 1:
						ReviewListResponse reviewListResponse = (ReviewListResponse)msg.obj;
						List<Review> reviews = reviewListResponse.result;
						for(Review review:reviews){
							ReviewDb.getInstance(context).saveReview(friendDynId, review);
						}
						photoListAdapter.notifyDataSetChanged();
						break;

					default:
						break;
				}
			}
		});
	}
	@Override
	public void onImageSelected() {
		startActivityForResult(new Intent(context,PublishDynActivity.class), 100);
	}
	@Override
	public void onVideoSelected() {
		// The video path uses the same request code 100 as the image path, so either publish
		// reloads page 1.
		startActivityForResult(new Intent(context,RecordVideoActivity.class), 100);
	}
}
