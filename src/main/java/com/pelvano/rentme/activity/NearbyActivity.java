/*
 * Shows a pageable list of nearby rental entries for the current user's stored longitude and
 * latitude and opens the chosen user's appointment page. The shared fields pageNo, sex and
 * nearbyRents drive every findNearby() request. The end-of-list scroll, pull-to-refresh, the
 * filter popup and the "updateBottom" broadcast each change that state and then call findNearby().
 * Each reply appends a page to nearbyRents and pushes it to the adapter. A failed reply steps
 * pageNo back so the same page is asked for again.
 */
package com.pelvano.rentme.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.bitmap.PauseOnScrollListener;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.NearbyAdapter;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.NearbyRent;
import com.pelvano.rentme.response.NearbyRentResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.DropDownListView;
import com.pelvano.rentme.window.NearbySelsectPW;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.ac_nearby)
public class NearbyActivity extends BaseActivity {

	@ViewInject(R.id.nearby_list)
	DropDownListView nearbyList;

	/**
	 * Built in onCreate before any listener that reads it is attached, so the scroll, click and
	 * reply callbacks can use it without a null check.
	 */
	private NearbyAdapter adapter;
	/**
	 * Accumulates every page loaded since the last reset; each reset path clears it and hands the
	 * emptied list to the adapter before refetching.
	 */
	private List<NearbyRent> nearbyRents = new ArrayList<NearbyRent>();
	private UpdateNearbyListReceiver updateNearbyListReceiver;
	/**
	 * One-based page number sent with each request; it only rises on an end-of-list scroll and
	 * only falls on a failed reply, never below 1.
	 */
	private int pageNo = 1;
	/**
	 * Filter value sent with every request; replaced by the position chosen in the filter popup.
	 */
	private int sex = 2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		
		adapter = new NearbyAdapter(this);
		nearbyList.setAdapter(adapter);
		// Wraps the list's own scroll logic in the bitmap loader's pause-on-scroll listener, so
		// image loading can be held back while the list moves.
		nearbyList.setOnScrollListener(new PauseOnScrollListener(
				RMApplication.bitmapUtils, false, true,
				new AbsListView.OnScrollListener() {
					private int lastItem;

					@Override
					public void onScrollStateChanged(AbsListView view,
							int scrollState) {
						// load the next page once the list has come to rest at its end
						if (lastItem - 1 == adapter.getCount()
								&& scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
							pageNo++;
							findNearby();
						}
					}

					@Override
					public void onScroll(AbsListView view,
							int firstVisibleItem, int visibleItemCount,
							int totalItemCount) {

						lastItem = firstVisibleItem + visibleItemCount;

						// Pull-to-refresh is allowed only while the top row is visible, so a drag
						// in mid-list does not start a refresh.
						if (firstVisibleItem == 0) {
							nearbyList.isRefreshable = true;
						} else {
							nearbyList.isRefreshable = false;
						}
					}
				}));
		
		
		nearbyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position 0 is left as is while every later position is moved down by one, so the
				// list position maps onto adapter indexes.
				if(position > 0) {
					position--;
				}
				Map<String, String> map = new HashMap<String, String>();
				map.put("附近", 6 + "");
				MobclickAgent.onEventValue(context, "appoint", map, 1);
				NearbyRent nearbyRent = adapter.getItem(position);
				Intent infoIntent = new Intent(context, AppointmentInfoActivity.class);
				infoIntent.putExtra("otherUserId", nearbyRent.userId);
				infoIntent.putExtra("showLink", 0);
				startActivityForResult(infoIntent, 1);
			}
		});
		
		updateNearbyListReceiver = new UpdateNearbyListReceiver();
		// Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
		// this activity.
		registerReceiver(updateNearbyListReceiver, new IntentFilter("updateBottom"));
		
		findNearby();
		nearbyList.setonRefreshListener(onRefreshListener);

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
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateNearbyListReceiver);
	}
	
	private class UpdateNearbyListReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Drops all loaded pages and refetches from page 1 with the current filter.
			pageNo = 1;
			nearbyRents.clear();
			adapter.setListData(nearbyRents);
			findNearby();
		}
		
	}
	
	
	@OnClick(R.id.nearby_setting)
	void nearbySetting(View v) {
		new NearbySelsectPW(this, v, new NearbySelsectPW.SelectBack() {
			
			@Override
			public void back(int position) {
				pageNo = 1;
				nearbyRents.clear();
				adapter.setListData(nearbyRents);
				// The list is emptied and page 1 is requested with the newly picked filter, so
				// results from the old filter are not mixed in.
				sex = position;
				findNearby();
			}
		});
	}
	
	
	private DropDownListView.OnRefreshListener onRefreshListener = new DropDownListView.OnRefreshListener() {
		public void onRefresh() {
				// Sleeps one second off the main thread, then has mHandler do the reset on the UI
				// thread; onPostExecute closes the refresh header after the reset has only been
				// queued.
				new AsyncTask<Void, Void, Void>() {
					protected Void doInBackground(Void... params) {
						try {
							Thread.sleep(1000);
						} catch (Exception e) {
							e.printStackTrace();
						}
						mHandler.sendEmptyMessage(1);
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						nearbyList.onRefreshComplete();
					}
				}.execute(null, null, null);
		}
	};

	/**
	 * Created on the main thread, so the message sent from the background task is handled on the
	 * UI thread, where list data may be changed.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				pageNo = 1;
				nearbyRents.clear();
				findNearby();
				adapter.setListData(nearbyRents);
				break;

			default:
				break;
			}
		};
	};
	
	private void findNearby() {
		CollectionHelper.getInstance().getManagerDao().findNearby(userId, PreferenceUtil.readStringValue(context, "longitude")
				, PreferenceUtil.readStringValue(context, "latitude"), sex, pageNo, new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							NearbyRentResponse response = (NearbyRentResponse) msg.obj;
							// Appends rather than replaces, so page N lands after the earlier
							// pages; results from a request made before a reset are also added to
							// the cleared list.
							nearbyRents.addAll(response.result);
							adapter.setListData(nearbyRents);
							break;
						case -1:
							// Undoes the increment made for the failed page, so the next
							// end-of-list scroll asks for that page again.
							if(pageNo > 1) {
								pageNo--;
							}
							break;
						default:
							break;
						}
					}
				});
	}

	public void deleteCollect(long collectId) {
		// The progress indicator is closed in the callback before the result is checked, so it is
		// dismissed on failure as well as success.
		startProgress(this);
		CollectionHelper.getInstance().getCollectDao().cancelAttention(userId, sessionId, collectId, new CallBackHandler(this) {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "取消关注");
					break;
				default:
					break;
				}
			}
		});
	}
	
	public void attentionOther(long attentionId){
		startProgress(NearbyActivity.this);
		CollectionHelper.getInstance().getCollectDao().attentionOther(userId, sessionId, attentionId, new CallBackHandler(this) {
			public void handleMessage(android.os.Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "已关注");
					break;
				default:
					break;
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any return from a launched screen only redraws the rows from the data already held;
		// nothing is fetched again.
		adapter.notifyDataSetChanged();
	}
	
}
