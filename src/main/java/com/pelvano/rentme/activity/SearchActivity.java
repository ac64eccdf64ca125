/*
 * Lets the user type a query, run a paged search for rent listings in the stored city, and open
 * the appointment screen for a tapped result. Enter and the right-hand button both reset pageNo to
 * 1 and clear searchRents before calling searchRent, while scrolling to the end bumps pageNo and
 * appends the next page. The reply handler appends results, rolls pageNo back on code -1 and shows
 * the no-data panel on code 10. The VIP button routes through login first when no member info is
 * cached locally.
 */
package com.pelvano.rentme.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.SearchRent;
import com.pelvano.rentme.response.SearchRentResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ContentView(R.layout.ac_search_old)
public class SearchActivity extends BaseActivity
{
	@ViewInject(R.id.search_content)
	EditText searchContent;
	@ViewInject(R.id.search_list)
	ListView searchList;
	@ViewInject(R.id.no_data_linear)
	LinearLayout noDataLinear;
	@ViewInject(R.id.cancel)
	TextView cancel;
	private InputMethodManager imm;
	/**
	 * Enter starts a new search only while this is true. It is cleared when an Enter search begins
	 * and set again when the search returns, whatever its result code.
	 */
	private boolean search = true;
	/**
	 * Holds every page returned since the last reset; the adapter is handed this same list after
	 * each change.
	 */
	private List<SearchRent> searchRents = new ArrayList<SearchRent>();
	private SearchAdapter adapter;
	/**
	 * Page sent by the next searchRent call; new searches set it to 1 and reaching the list end
	 * increments it.
	 */
	private int pageNo = 1;
	/**
	 * Null when the local db has nothing for userId; openVip uses this to choose between login and
	 * the VIP screen.
	 */
	private MemberInfo memberInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent mPushAgent = PushAgent.getInstance(context);
		mPushAgent.onAppStart();
		searchContent.setOnKeyListener(onKeyListener);
		adapter = new SearchAdapter(this);
		searchList.setAdapter(adapter);
		searchList.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			// Position just past the last visible row, refreshed on every scroll event.
			private int lastItem;

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				// Loads more only when scrolling settles with the last adapter item on screen,
				// e.g. firstVisibleItem 12 plus 8 visible gives 20, matching a 20-item adapter.
				if (lastItem == adapter.getCount() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
				{
					// Advanced before the request; a -1 reply decrements it again so the next
					// scroll asks for the same page.
					pageNo++;
					searchRent();
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				lastItem = firstVisibleItem + visibleItemCount;
			}
		});
		searchList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
				Map<String, String> map = new HashMap<String, String>();
				map.put("搜索", "7");
				MobclickAgent.onEventValue(context, "appoint", map, 1);
				SearchRent searchRent = adapter.getItem(position);
				Intent intent = new Intent(context, AppointmentInfoActivity.class);
				intent.putExtra("otherUserId", searchRent.userId);
				intent.putExtra("showLink", 0);
				startActivity(intent);
			}
		});
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		searchContent.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// Empty text gives the label that cancel() treats as close; any other text gives
				// the label that triggers a search.
				if (s.toString().equals(""))
				{
					cancel.setText("取消");
				}
				else
				{
					cancel.setText("搜索");
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{

			}
		});
		// Loaded once here and reloaded only after a successful login in onActivityResult.
		memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Clears the shared bitmap disk cache each time this screen is destroyed.
		RMApplication.bitmapUtils.clearDiskCache();
	}

	@OnClick(R.id.cancel)
	void cancel(View view)
	{
		// The action is chosen by the label the text watcher last set, not by reading the field.
		if (cancel.getText().toString().equals("取消"))
		{
			imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
			finish();
		}
		else
		{
			imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
			// A button search starts over: first page, old results dropped so new ones are not
			// appended to them.
			pageNo = 1;
			searchRents.clear();
			adapter.setListData(searchRents);
			searchRent();
		}
	}

	@OnClick(R.id.search_clean)
	void searchClean(View view)
	{
		searchContent.setText("");
		searchContent.requestFocus();
		imm.showSoftInput(searchContent, 2);
	}

	public void searchRent()
	{
		// An empty query only shows a toast; no request is sent and no progress is shown.
		if (searchContent.getText().toString().length() == 0)
		{
			SCToastUtil.showToast(context, "请填写搜索内容");
		}
		else
		{
			startProgress(this);
			CollectionHelper.getInstance().getSimpleRentDao().search(pageNo, searchContent.getText().toString(), PreferenceUtil.readLongValue(context, "cityId"), -1, 0, 100, new CallBackHandler(this)
			{
				@Override
				public void handleMessage(Message msg)
				{
					super.handleMessage(msg);
					cancleProgress();
					// Re-enables Enter searches for every reply code, before the switch runs.
					search = true;
					switch (msg.what)
					{
					case 1:
						SearchRentResponse response = (SearchRentResponse) msg.obj;
						// Appends instead of replacing, so pages accumulate until a new search
						// clears the list.
						searchRents.addAll(response.result);
						adapter.setListData(searchRents);
						noDataLinear.setVisibility(View.GONE);
						searchList.setVisibility(View.VISIBLE);
						search = true;
						break;
					case -1:
						// Undoes the page advance from scrolling; page 1 is never taken below 1.
						if (pageNo > 1)
						{
							pageNo--;
						}
						// Toasts only when nothing is shown at all, so a failed later page leaves
						// existing results without a message.
						if (searchRents.size() == 0)
						{
							SCToastUtil.showToast(context, "暂未查询到您的搜索内容请重试。");
						}
						break;
					// Code 10 swaps the list for the no-data panel.
					case 10:
						noDataLinear.setVisibility(View.VISIBLE);
						searchList.setVisibility(View.GONE);
						break;
					}
				}

			});
		}
	}

	private View.OnKeyListener onKeyListener = new View.OnKeyListener()
	{

		@Override
		public boolean onKey(View view, int keyCode, KeyEvent event)
		{
			// onKey fires for both key down and key up, so the flag below keeps one Enter press
			// from sending two searches; returning false leaves the key for the EditText too.
			if (keyCode == KeyEvent.KEYCODE_ENTER)
			{
				if (search)
				{
					search = false;
					imm.hideSoftInputFromWindow(searchContent.getWindowToken(), 0);
					pageNo = 1;
					searchRents.clear();
					adapter.setListData(searchRents);
					searchRent();
				}
			}
			return false;
		}
	};

	@OnClick(R.id.open_vip)
	void openVip(View view)
	{
		// Without member info, login is started for result with request code 2 before the VIP
		// screen.
		if (memberInfo == null)
		{
			startActivityForResult(new Intent(this, LoginActivity.class), 2);
		}
		else
		{
			startActivity(new Intent(context, VipManagerActivity.class));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		// Only a login reply with result code 1 reloads member info and continues to the VIP
		// screen; any other result leaves this screen unchanged.
		if (requestCode == 2)
		{
			if (resultCode == 1)
			{
				memberInfo = MineInfoDb.getInstance(context).getInfo(userId);
				startActivity(new Intent(context, VipManagerActivity.class));
			}
		}
	}
}
