/*
 * Shows another user's posts as a paged, pull-to-refresh list and handles commenting on them. Rows
 * come first from the PhotoDb cache for otherUserId, then server pages are appended to data, shown
 * and written back to the cache. A comment goes through dynDoReviewV2; when the returned order is
 * unpaid, a pay dialog leads to goPay and a fee screen started with request code 100, whose result
 * 2 reloads the reviews for currentFriendDynId. Review and liker fetches save into ReviewDb and
 * LikerDb and then redraw the list.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.PhotoListAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.LikerDb;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.PhotoDb;
import com.pelvano.rentme.db.ReviewDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.Liker;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.Review;
import com.pelvano.rentme.model.ReviewOrder;
import com.pelvano.rentme.response.DiscoverListResponse;
import com.pelvano.rentme.response.LikerListResponse;
import com.pelvano.rentme.response.ReviewListResponse;
import com.pelvano.rentme.response.ReviewOrderResponse;
import com.pelvano.rentme.response.TranOrderResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.rentme.views.PullToRefreshView;
import com.pelvano.rentme.window.CommentBottomPW;
import com.pelvano.rentme.window.CommentPW;
import com.pelvano.rentme.window.DeleteOrCanclePW;
import com.pelvano.rentme.window.PayOrBeVipPW;
import com.pelvano.rentme.window.TextViewPW;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@ContentView(R.layout.ac_my_photos)
public class PersonPhotosActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener,PullToRefreshView.OnFooterRefreshListener,PhotoListAdapter.onCommentClickListener{
	@ViewInject(R.id.lv_photos)ListView photosListView;
	@ViewInject(R.id.header_right)ImageView headRight;
	@ViewInject(R.id.globleLayout)PullToRefreshView pullToRefreshView;
	
	private PhotoListAdapter photoListAdapter;
	private long otherUserId;
	/**
	 * Server page being requested, starting at 1; moved back by one when a page answers -1.
	 */
	private int pageNo=1;
	private List<Discover> data;
	/**
	 * Set once a page answers -1; until a header refresh or reload clears it, footer pulls just
	 * close without a request.
	 */
	private boolean noData=false;
	/**
	 * Post whose comment awaits payment; read when the fee screen returns result code 2.
	 */
	private long currentFriendDynId=0l;
	private MemberInfo userInfo;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		headRight.setVisibility(View.GONE);
		otherUserId=getIntent().getLongExtra("otherUserId", 0l);
		photoListAdapter=new PhotoListAdapter(this);
		data=new ArrayList<Discover>();
		photoListAdapter.setListData(data);
		photoListAdapter.setCommentListener(this);
		photosListView.setAdapter(photoListAdapter);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		photosListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Discover d=photoListAdapter.getItem(position);
				Intent intent=new Intent(context, PhotoPreviewActivity.class);
				intent.putExtra("images", d.images);
				intent.putExtra("image_index", 0);
				intent.putExtra("content", d.text);
				intent.putExtra("friendDyn", d);
				context.startActivity(intent);
			}
		});
		photosListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				switch (scrollState) {
				case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
					photoListAdapter.setScrollState(true);
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
					photoListAdapter.setScrollState(false);
					break;
				case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
					photoListAdapter.setScrollState(true);
					break;
				default:
					break;
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				
			}
		});
		
		// Cached rows are shown at once, then page 1 is requested from the server.
		getLocalPhotos();
		getPhotos();
	}
	
	private void getLocalPhotos(){
		// This local list shadows the field, so the adapter is pointed at the cached list, not at
		// data; the next successful server page points it back at data.
		List<Discover> data = PhotoDb.getInstance(context).getDiscover(otherUserId);
		photoListAdapter.setListData(data);
		photoListAdapter.notifyDataSetChanged();
	}
	
	private void getPhotos(){
		CollectionHelper.getInstance().getInteractiveDao().otherPersonDyn(otherUserId, pageNo, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				// The matching pull indicator is closed before the result is looked at, whether
				// the call succeeded or not; page 1 stamps the header with the current time.
				if(pageNo==1){
					pullToRefreshView.onHeaderRefreshComplete(Calendar.getInstance().getTime().toLocaleString());
				}else{
					pullToRefreshView.onFooterRefreshComplete();
				}
				super.handleMessage(msg);
				switch (msg.what) {
				// -1 means no further page, so pageNo goes back to the last page that loaded. E.g.
				// a footer pull moves 3 to 4; an answer of -1 leaves pageNo 3 and noData true.
				case -1:
					pageNo--;
					noData=true;
					break;
				case 1:
					DiscoverListResponse dlr=(DiscoverListResponse)msg.obj;
					// Rows are appended, so page 2 follows page 1 in data, and each is saved to
					// PhotoDb for the next cached display.
					data.addAll(dlr.result);
					photoListAdapter.setListData(data);
					photoListAdapter.notifyDataSetChanged();
					for(Discover d:dlr.result){
						PhotoDb.getInstance(context).saveDiscover(d);
					}
					break;
				}
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloaded on each resume so checkVip sees whatever MineInfoDb holds after returning from
		// another screen.
		userInfo = MineInfoDb.getInstance(context).getInfo(userId);
		// Resuming also points the adapter back at the cached rows.
		getLocalPhotos();
	}
	
	private boolean checkVip(){
		// Only memberType 2 counts as a member; a missing record counts as not.
		if(userInfo!=null&&userInfo.memberType==2){
			return true;
		}else{
			return false;
		}
	}
	
	@OnClick(R.id.header_back)
	void back(View view){
		finish();
	}
	
	@OnClick(R.id.header_right)
	void goPublish(View view){
		Intent intent=new Intent(context, PublishDynActivity.class);
		startActivityForResult(intent, 100);
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if(!noData){
			pageNo++;
			getPhotos();
		}else{
			pullToRefreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		pageNo=1;
		// Emptying data first keeps page 1 from being appended after the old rows.
		data.clear();
		getLocalPhotos();
		noData=false;
		getPhotos();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// goPublish and goPay both use request code 100, so the result code decides: 2 reloads the
		// reviews of the post awaiting payment, and RESULT_OK reloads the posts from page 1.
		if(requestCode==100&&resultCode==2){//刷新评论列表
			getDynReviews(currentFriendDynId);
		}else if(requestCode==100&&resultCode==RESULT_OK){//重新加载动态
			pageNo=1;
			this.data.clear();
			noData=false;
			getPhotos();
		}
	}

	@Override
	public void onCommentDyn(final long friendDynId) {
		goComment(friendDynId, "评论");
	}
	
	private void goComment(final long friendDynId,String msg){
		new CommentBottomPW(context, photosListView, msg, new CommentPW.onCommentListener() {
			@Override
			public void onPopComment(String text) {
				CollectionHelper.getInstance().getInteractiveDao().dynDoReviewV2(userId, sessionId, friendDynId, text, new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							ReviewOrderResponse ror=(ReviewOrderResponse)msg.obj;
							final ReviewOrder order=ror.result;
							// isPayed 1 means the comment went through, so the reviews are
							// refetched; otherwise the post id is kept and the user is offered
							// payment for order.number.
							if(order.isPayed==1){
								getDynReviews(friendDynId);
							}else{
								currentFriendDynId=friendDynId;
								new PayOrBeVipPW(PersonPhotosActivity.this, photosListView,new PayOrBeVipPW.OnPayListener() {
									
									@Override
									public void onSelectPay() {
										goPay(order.number);
									}
								});
							}
							break;
						default:
							break;
						}
					}
				});
			}
		});
	}
	
	private void goPay(String number){
		CollectionHelper.getInstance().getTranDao().payOrderForTran(userId, sessionId,  number, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					TranOrderResponse response = (TranOrderResponse)msg.obj;
					Intent intentPay = new Intent(context,IntermediaryFeeActivity.class);
					intentPay.putExtra("tranOrder", response.result);
					startActivityForResult(intentPay, 100);
					break;
				}
			}
		});
	}

	@Override
	public void onCommentReview(final long friendDynId, final Review review) {
		// A non-member is prompted to open membership; dismissing the prompt still opens the reply
		// box, with the reviewer's nick after the reply prefix.
		if(!checkVip()){
			new TextViewPW(this, photosListView, "开通会员", "开通会员即可享受免费评论特权！", new TextViewPW.CallBack() {
				@Override
				public void sureBack() {
					Intent it=new Intent(context, OpenVIPActicity.class);
					PersonPhotosActivity.this.startActivity(it);
				}
				
				@Override
				public void cancelBack() {
					goComment(friendDynId,"回复"+review.nick);
				}
			});
		}else{
			goComment(friendDynId,"回复"+review.nick);
		}
	}
	
	@Override
	public void onDeleteReview(final long friendDynId, final long reviewId) {
		// The server delete runs only after the user confirms in the popup.
		new DeleteOrCanclePW(this,photosListView,new DeleteOrCanclePW.onDeleteOrCancleListener() {
			@Override
			public void onDelete() {
				CollectionHelper.getInstance().getInteractiveDao().deleteReview(userId,sessionId,friendDynId,reviewId,new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							// The local copy is removed only after the server confirms and the list
							// redrawn (the refetch answers -1 once the last review is gone), then the
							// list is refetched.
							ReviewDb.getInstance(context).deleteReview(friendDynId, reviewId);
							photoListAdapter.notifyDataSetChanged();
							getDynReviews(friendDynId);
							break;
						}
					}
				});
			}
		});
	}
	
	/**
	 * 获取互动点赞列表
	 * @param friendDynId
	 */
	public void getDynLikers(final long friendDynId) {
		// Always asks for page 1 of the likers; each is stored under friendDynId before the list
		// is redrawn.
		CollectionHelper.getInstance().getInteractiveDao().seeLikers(userId, sessionId, friendDynId, 1, new CallBackHandler(context) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					LikerListResponse likerListResponse = (LikerListResponse) msg.obj;
					List<Liker> likerDatas = likerListResponse.result;
					for (int i = 0; i < likerDatas.size(); i++) {
						Liker liker = likerDatas.get(i);
						LikerDb.getInstance(context).saveLiker(friendDynId, liker);
					}
					photoListAdapter.notifyDataSetChanged();
					break;
				}
			}
		});
	}
	
	/**
	 * 获取点评列表
	 * @param friendDynId
	 */
	private void getDynReviews(final long friendDynId) {
		// Fetches page 1 of the reviews and saves each under friendDynId, then tells the adapter
		// to redraw.
		CollectionHelper.getInstance().getInteractiveDao().seeReviews(userId, sessionId, friendDynId, 1, new CallBackHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					ReviewListResponse reviewListResponse = (ReviewListResponse) msg.obj;
					List<Review> list = reviewListResponse.result;
					for (Review review : list) {
						ReviewDb.getInstance(context).saveReview(friendDynId, review);
					}
					photoListAdapter.notifyDataSetChanged();
					break;
				}
			}
		});
	}
}
