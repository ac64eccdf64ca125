/*
 * Lists the user's published skill services page by page and carries out the edit, sale-toggle and
 * delete actions the adapter asks for. services is the one backing list: pages are appended to it,
 * edits and status changes replace entries by position, and deletion removes by id, with each
 * change handed back to the adapter. Stopping a scroll at the last row increments pageNo and
 * fetches the next page, and a what -1 reply rolls it back. A result from the publish screen
 * reloads from page 1, and a result from the edit screen replaces one entry.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.MySkillAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.SkillService;
import com.pelvano.rentme.response.SkillServiceListResponse;
import com.pelvano.httplib.utils.SCToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ContentView(R.layout.ac_my_skill)
public class MySkillActivity extends BaseActivity {

	@ViewInject(R.id.header_title) TextView title;
	@ViewInject(R.id.skill_list) ListView skillList;

	private MySkillAdapter adapter;
	/**
	 * Holds every page loaded so far and is passed whole to adapter.setListData after each change.
	 */
	private List<SkillService> services = new ArrayList<SkillService>();
	/**
	 * Page numbers start at 1; each request sends the current value.
	 */
	private int pageNo = 1;
	/**
	 * Saved by editRecord so that the request-2 result knows which entry to replace; only one
	 * pending edit is tracked at a time.
	 */
	private int _position = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("我的服务");
		
		adapter = new MySkillAdapter(this);
		skillList.setAdapter(adapter);
		mySkillServeList();
		/**
		 * 滑到底部自动加载
		 */
		skillList.setOnScrollListener(new AbsListView.OnScrollListener() {
			// Index just past the last visible row, updated by onScroll.
			private int lastItem;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

				// With 10 rows, first visible 6 and 4 visible, lastItem is 10 and equals the
				// count, so page 2 is requested once scrolling stops. Each further stop at the
				// bottom requests another page.
				if (lastItem == adapter.getCount() && scrollState == SCROLL_STATE_IDLE) {
					pageNo += 1;
					mySkillServeList();
				}

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				lastItem = firstVisibleItem + visibleItemCount;
			}

		});
	}
	
	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@OnClick(R.id.header_back)
	void back(View v){
		this.finish();
	}
	
	@OnClick(R.id.skill_publish)
	void publish(View v){
		startActivityForResult(new Intent(context, SkillModelActivity.class), 1);
	}
	
	private void mySkillServeList() {
		CollectionHelper.getInstance().getSkillServeDao().mySkillServeList(userId, sessionId, pageNo, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case -1:
					// Undoes the scroll listener's increment so the same page is requested again
					// next time; pageNo never drops below 1 here.
					if(pageNo > 1) pageNo -= 1;
					break;
				case 1:
					SkillServiceListResponse response = (SkillServiceListResponse) msg.obj;
					// New rows are appended; a reload starts from an empty list because
					// onActivityResult clears services first.
					services.addAll(response.result);
					adapter.setListData(services);
					break;
				}
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch(requestCode){
		case 1:
			// Only result code 2 triggers the reload; the list is cleared and pushed to the
			// adapter before the page-1 request, so the old rows disappear at once.
			if(resultCode == 2){
				pageNo = 1;
				services.clear();
				adapter.setListData(services);
				mySkillServeList();
			}
			break;
		case 2:
			if(resultCode == 2){
				SkillService service = (SkillService) data.getSerializableExtra("service");
				// Replaces the entry at the position saved by editRecord with the service returned
				// by the edit screen.
				services.set(_position, service);
				adapter.setListData(services);
			}
			break;
		}
	}
	
	public void editRecord(int position, SkillService item) {
		_position = position;
		Intent intent = new Intent(context, PushSkillActivity.class);
		intent.putExtra("service", item);
		startActivityForResult(intent, 2);
	}
	
	/**
	 * publishStatus 2 sends a put-on-sale request and 1 a take-off-sale request; any other value
	 * does nothing.
	 */
	public void operationRecord(int position, SkillService item) {
		if(item.publishStatus == 2){
			modifySkillServeForSale(position, item);
		}else if(item.publishStatus == 1){
			modifySkillServeForNoSale(position, item);
		}
	}
	
	private void modifySkillServeForSale(final int position, final SkillService item) {
		CollectionHelper.getInstance().getSkillServeDao().modifySkillServeForSale(userId, sessionId, item.skillServeId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					SCToastUtil.showToast(context, "上架");
					// The local item is flipped only after the what 1 reply, and the list is
					// updated in place instead of being reloaded.
					item.publishStatus = 1;
					services.set(position, item);
					adapter.setListData(services);
					break;
				}
			}
		});
	}
	
	private void modifySkillServeForNoSale(final int position, final SkillService item) {
		CollectionHelper.getInstance().getSkillServeDao().modifySkillServeForNoSale(userId, sessionId, item.skillServeId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					SCToastUtil.showToast(context, "下架");
					// Mirror of the put-on-sale branch: the status becomes 2 so the next
					// operationRecord call sends it back on sale.
					item.publishStatus = 2;
					services.set(position, item);
					adapter.setListData(services);
					break;
				}
			}
		});
	}

	/**
	 * Removes only the first entry whose id matches, then calls notifyDataSetChanged on the
	 * adapter rather than setListData.
	 */
	public void deleteRecord(final Long skillServeId) {
		CollectionHelper.getInstance().getSkillServeDao().deleteSkillServe(userId, sessionId, skillServeId, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch(msg.what){
				case 1:
					SCToastUtil.showToast(context, "删除成功");
					for(Iterator<SkillService> iterator = services.iterator(); iterator.hasNext();){
						SkillService item = iterator.next();
						// compare ids by value, not by Long reference
						if(item.skillServeId == skillServeId || (skillServeId != null && skillServeId.equals(item.skillServeId))){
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
}
