/*
 * Shows a paged statement list in one of two modes, chosen by the "isFrozen" boolean extra:
 * pending amounts fetched with frozenRecords, or the account bill fetched with tranRecords and
 * filtered by tranType. Both modes share pageNo and append each returned page to their own backing
 * list, which is then handed back to the adapter. Scrolling to the last row and letting the list
 * come to rest raises pageNo and fetches the next page, and a failed fetch steps pageNo back.
 * Choosing a new filter, or getting result code 1 back from the order details screen, clears the
 * bill list and restarts from page 1.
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
import com.pelvano.rentme.adapter.FrozenAdapter;
import com.pelvano.rentme.adapter.PriceDetailsAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.FrozenMoney;
import com.pelvano.rentme.model.UserMoney;
import com.pelvano.rentme.response.FrozenMoneyListResponse;
import com.pelvano.rentme.response.UserMoneyListResponse;
import com.pelvano.rentme.window.StringListPW;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单明细
 */
@ContentView(R.layout.ac_price_details_old)
public class PriceDetailsActivity extends BaseActivity {

	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.price_details_list)
	ListView priceList;
	@ViewInject(R.id.header_right)
	TextView right;
	/**
	 * Each instance creates only one of the two adapters, chosen by isFrozen; the other stays
	 * null.
	 */
	private PriceDetailsAdapter adapter;
	private FrozenAdapter frozenAdapter;
	/**
	 * One-based page counter shared by both modes; it is raised before a fetch and lowered again
	 * when that fetch reports -1, so the next scroll asks for the same page again.
	 */
	private int pageNo = 1;
	private List<UserMoney> userMoneys = new ArrayList<UserMoney>();
	private List<FrozenMoney> frozenMoneys = new ArrayList<FrozenMoney>();
	private boolean isFrozen = false;//是否为待转帐属性
	private String[] tranTypes = new String[]{"全部","充值","提现","服务费","置顶"};
	private int tranType = 0; //0全部,1充值,2提现，3服务费,4置顶

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		isFrozen = getIntent().getBooleanExtra("isFrozen", false);
		if(isFrozen){
			title.setText("待确定金额明细");
			frozenAdapter = new FrozenAdapter(context);
			priceList.setAdapter(frozenAdapter);
			priceList.setOnScrollListener(new AbsListView.OnScrollListener() {

				// Index just past the last visible row; it equals getCount() once the final row is
				// on screen.
				private int lastItem;

				@Override
				public void onScrollStateChanged(AbsListView arg0, int scrollState) {
					// Example: with 20 rows loaded and rows 12 to 19 visible, lastItem is 12+8=20,
					// so when scrolling stops here page 2 is requested.
					if (lastItem == frozenAdapter.getCount()
							&& scrollState == SCROLL_STATE_IDLE) {
						pageNo += 1;
						frozenPrice();

					}

				}

				@Override
				public void onScroll(AbsListView arg0, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {
					lastItem = firstVisibleItem + visibleItemCount;
				}
			});
			frozenPrice();
		} else {
			title.setText("账单");
			right.setVisibility(View.VISIBLE);
			right.setText("全部");
			adapter = new PriceDetailsAdapter(this);
			priceList.setAdapter(adapter);
			priceList.setOnScrollListener(new AbsListView.OnScrollListener() {

				private int lastItem;

				@Override
				public void onScrollStateChanged(AbsListView arg0, int scrollState) {
					if (lastItem == adapter.getCount()
							&& scrollState == SCROLL_STATE_IDLE) {
						pageNo += 1;
						shopMoney();

					}

				}

				@Override
				public void onScroll(AbsListView arg0, int firstVisibleItem,
									 int visibleItemCount, int totalItemCount) {
					lastItem = firstVisibleItem + visibleItemCount;
				}
			});
			priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
										long id) {
					// A row click passes the tapped record to the details screen with request code
					// 1; onActivityResult reloads the list when that screen returns result code 1.
					UserMoney userMoney = adapter.getItem(position);

					Intent intent = new Intent(PriceDetailsActivity.context,TranOrderDetailsActivity.class);
					intent.putExtra("userMoney",userMoney);
					startActivityForResult(intent,1);
				}
			});
			shopMoney();
		}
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
	void back(View view) {
		finish();
	}

	@OnClick(R.id.header_right)
	void right(View view) {

		new StringListPW(PriceDetailsActivity.this, view,tranTypes, new StringListPW.CallBack() {
			@Override
			public void back(int position) {
				// The picked position is used directly as tranType, so the order of tranTypes must
				// match the codes. Clearing the list and resetting pageNo before the fetch makes
				// the new filter start at page 1 instead of appending to the old rows.
				tranType = position;
				right.setText(tranTypes[tranType]);
				userMoneys.clear();
				pageNo = 1;
				adapter.setListData(userMoneys);
				shopMoney();
			}
		});
	}

	/**
	 * 待转账明细
	 */
	private void frozenPrice() {
		startProgress(this);
		CollectionHelper.getInstance().getTranDao().frozenRecords(userId, sessionId, pageNo, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				// what 1 carries the parsed page in msg.obj and what -1 marks a failure; rows are
				// appended and never replaced.
				switch (msg.what) {
					case 1:
						FrozenMoneyListResponse response =  (FrozenMoneyListResponse)msg.obj;
						frozenMoneys.addAll(response.result);
						frozenAdapter.setListData(frozenMoneys);
						frozenAdapter.notifyDataSetChanged();
						break;
					case -1:
						if(pageNo>1){
							pageNo -= 1;
						}
						break;
				}
			}
		});
	}

	/**
	 * 账单
	 */
	private void shopMoney() {
		startProgress(this);
		CollectionHelper.getInstance().getTranDao().tranRecords(userId, sessionId, tranType, pageNo, new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
					case 1:
						UserMoneyListResponse response =  (UserMoneyListResponse)msg.obj;
						userMoneys.addAll(response.result);
						adapter.setListData(userMoneys);
						break;
					case -1:
						// Undoes the increment made by the scroll listener, and never lowers the
						// counter below page 1.
						if(pageNo>1){
							pageNo -= 1;
						}
						break;
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// requestCode is not checked, so any result code 1 reloads the bill from page 1 with the
		// current filter.
		if(resultCode==1){
			userMoneys.clear();
			pageNo = 1;
			adapter.setListData(userMoneys);
			shopMoney();
		}
	}
}
