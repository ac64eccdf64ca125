/*
 * Shows a paged list of new-message entries for photo posts, loaded one page at a time from the
 * interactive DAO into a list that the adapter also holds. onCreate asks for page 1. A header pull
 * resets the page, the noData flag and the list, then asks again. A footer pull asks for the next
 * page unless noData is set. Tapping an entry opens that post's detail screen, using a locally
 * stored copy when there is one and otherwise fetching and storing it first. Leaving the screen
 * marks new messages read.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.lidroid.xutils.view.annotation.event.OnItemClick;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.PhotoNewMsgAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.PhotoDb;
import com.pelvano.rentme.model.Discover;
import com.pelvano.rentme.model.ReviewMsg;
import com.pelvano.rentme.response.DiscoverResponse;
import com.pelvano.rentme.response.ReviewMsgListResponse;
import com.pelvano.rentme.views.PullToRefreshView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@ContentView(R.layout.ac_photo_msg_list)
public class PhotoMsgListActivity extends BaseActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener {
	
	@ViewInject(R.id.pull_view) PullToRefreshView pullToRefreshView;
	@ViewInject(R.id.lv_news) ListView listView;
	@ViewInject(R.id.header_title) TextView title;
	
	private PhotoNewMsgAdapter adapter;
	/**
	 * The adapter is given this same list, so appending to it and notifying the adapter is enough
	 * to show a new page; a header refresh clears it in place.
	 */
	private List<ReviewMsg> data = new ArrayList<ReviewMsg>();
	/**
	 * Page to request next, starting at 1; footer pulls raise it and a -1 response lowers it
	 * again.
	 */
	private int pageNo = 1;
	private boolean noData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ViewUtils.inject(this);
		title.setText("新消息");
		adapter = new PhotoNewMsgAdapter(this);
		adapter.setListData(data);
		listView.setAdapter(adapter);

		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);

		getNewMsgs();
	}
	
	@OnClick(R.id.header_back)
	void back(View v){
		onBackPressed();
	}
	/**
	 * 请求消息列表
	 */
	private void getNewMsgs(){
		CollectionHelper.getInstance().getInteractiveDao().dynNewMsgList(userId, sessionId, pageNo, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// pageNo decides which indicator to close: page 1 comes from onCreate or a header
				// pull, and any higher page comes from a footer pull.
				if(pageNo == 1){
					pullToRefreshView.onHeaderRefreshComplete(new Date().toLocaleString());
				}else{
					pullToRefreshView.onFooterRefreshComplete();
				}
				switch (msg.what) {
				case 1:
					ReviewMsgListResponse resp = (ReviewMsgListResponse) msg.obj;
					// Results are appended, so pages build up in request order; after pages 1 and
					// 2 the list holds both.
					data.addAll(resp.result);
					adapter.setListData(data);
					adapter.notifyDataSetChanged();
					break;
				case -1:
					// -1 means past the last page. pageNo steps back to the last page that loaded,
					// and new messages are marked read. Until a header refresh clears noData,
					// later footer pulls only close the indicator.
					noData = true;
					pageNo--;
					readOverNewMsg();
					break;
				}
			}
		});
	}
	
	@OnItemClick(R.id.lv_news)
	void msgItemClick(AdapterView<?> adapterView, View view, int position, long id){
		ReviewMsg msg = adapter.getItem(position);
		// The local store is checked first, so a post already saved opens without a network
		// request.
		Discover discover = PhotoDb.getInstance(context).getDiscoverById(msg.friendDynamicId);
		if (discover != null) {
			Intent intent = new Intent(context, PhotoDetailActivity.class);
			intent.putExtra("friendDyn", discover);
			startActivity(intent);
		}else{
			getDiscover(msg.friendDynamicId);
		}
	}
	
	private void getDiscover(long friendDynId) {
		// Fetches the post by id. On success it is saved locally, so the next tap on an entry for
		// it skips this request, and then the detail screen opens. Other results do nothing.
		CollectionHelper.getInstance().getInteractiveDao().dynDetail(userId, sessionId, friendDynId, new CallBackHandler(context) {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					DiscoverResponse dr = (DiscoverResponse) msg.obj;
					Discover discover = dr.result;
					Intent intent = new Intent(context, PhotoDetailActivity.class);
					PhotoDb.getInstance(context).saveDiscover(discover);
					intent.putExtra("friendDyn", discover);
					startActivity(intent);
					break;

				}
			}
		});
	}
	/**
	 * 将新消息置为已读
	 */
	private void readOverNewMsg(){
		CollectionHelper.getInstance().getInteractiveDao().readOverMyDynNewMsg(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				}
			}
		});
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if (noData) {
			pullToRefreshView.onFooterRefreshComplete();
		} else {
			// With pages 1 and 2 loaded this asks for page 3; if that returns -1, pageNo drops
			// back to 2.
			pageNo++;
			getNewMsgs();
		}

	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// These are reset before the request so its handler sees page 1 and closes the header
		// indicator, and old entries are not kept next to the fresh ones.
		pageNo = 1;
		noData = false;
		data.clear();
		getNewMsgs();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The same mark-as-read call made when paging runs past the last page.
		readOverNewMsg();
	}
}
