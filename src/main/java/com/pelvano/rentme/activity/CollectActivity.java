/*
 * Shows the user's followed profiles page by page and loads the next page when scrolling stops at
 * the end of the list. myConcerns requests page pageNo through the collect DAO and appends the
 * results to searchRents, which the SearchAdapter displays; a failed request rolls pageNo back.
 * Tapping a row opens AppointmentInfoActivity for that user. If that screen returns result code 1
 * with an "otherUserId", the user is removed locally, just as deleteCollect does after a
 * successful cancel on the server.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.SearchAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.rentme.response.SearchRentResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 我关注的
 * 
 * 
 */
@ContentView(R.layout.ac_collect)
public class CollectActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;

	@ViewInject(R.id.collect_list)
	ListView collectList;

	private SearchAdapter adapter;

	/**
	 * Page to request next: it starts at 1, is bumped when scrolling reaches the end, and is
	 * reverted on failure.
	 */
	private int pageNo = 1;
	/**
	 * Accumulates every loaded page; the adapter is given this same list and is notified after
	 * removals.
	 */
	private List<SearchRent> searchRents = new ArrayList<SearchRent>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("我的关注");
		adapter = new SearchAdapter(this);
		collectList.setAdapter(adapter);
		myConcerns();
		//设置滑动监听
		collectList.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Position one past the last visible row, updated by onScroll.
			private int lastItem;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// More rows load only when the last visible row is the adapter's last row and
				// scrolling has stopped; with 20 rows, a first visible row of 12 plus 8 visible
				// gives 20 and triggers a load.
				if (lastItem == adapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					pageNo++;
					myConcerns();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				lastItem = firstVisibleItem + visibleItemCount;
			}
		});
		collectList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("收藏", "8");
				MobclickAgent.onEventValue(context, "appoint", map, 1);
				SearchRent searchRent = adapter.getItem(position);
				Intent intent = new Intent(context, AppointmentInfoActivity.class);
				intent.putExtra("otherUserId", searchRent.userId);
				intent.putExtra("showLink", 0);
				// Request code 1 is sent, but onActivityResult checks only the result code.
				startActivityForResult(intent, 1);
			}

		});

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

	@OnClick(R.id.back)
	void back(View v) {
		finish();
	}

	/**
	 * 我的关注
	 */
	private void myConcerns() {
		CollectionHelper.getInstance().getCollectDao().myConcerns(userId, sessionId, pageNo, new CallBackHandler(this) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				// -1 marks a failed request; stepping pageNo back lets the next scroll retry the
				// same page, and page 1 is never decremented.
				case -1:
					if (pageNo > 1) {
						pageNo--;
					}
					break;
				case 1:
					SearchRentResponse response = (SearchRentResponse) msg.obj;
					// Results are appended rather than replaced, so pages accumulate in the order
					// they arrive.
					searchRents.addAll(response.result);
					adapter.setListData(searchRents);
					break;
				}
			}
		});

	}

	public void deleteCollect(final long otherUserId) {
		CollectionHelper.getInstance().getCollectDao().cancelAttention(userId, sessionId, otherUserId, new CallBackHandler(this) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					// Only the first entry with the cancelled user id is removed before the list
					// is refreshed.
					for (Iterator<SearchRent> iterator = searchRents.iterator(); iterator.hasNext();) {
						SearchRent searchRent = iterator.next();
						if (searchRent.userId == otherUserId) {
							iterator.remove();
							break;
						}
					}
					adapter.notifyDataSetChanged();
					break;
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 1) {
			// A missing extra reads as 0, and the loop then removes only an entry whose userId is
			// 0.
			final long otherUserId = data.getLongExtra("otherUserId", 0);
			for (Iterator<SearchRent> iterator = searchRents.iterator(); iterator.hasNext();) {
				SearchRent searchRent = iterator.next();
				if (searchRent.userId == otherUserId) {
					iterator.remove();
					break;
				}
			}
			adapter.notifyDataSetChanged();
		}
	}

}
