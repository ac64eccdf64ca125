/*
 * Lets the user report another user. Report types are fetched from the manager DAO into a
 * single-choice list; the user picks one and writes a text. Submit sends the type id, userId,
 * sessionId, the reported comUserId and the text. The report field holds the current choice: it is
 * set to the first type whenever the list loads and replaced on each tap.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.ReportAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.Report;
import com.pelvano.rentme.response.ReportResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.httplib.views.MyListView;

@ContentView(R.layout.ac_report_old)
public class ReportActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.report_list)
	MyListView reportList;
	@ViewInject(R.id.report_content)
	EditText reportContent;
	private ReportAdapter adapter;
	private Report report;
	/**
	 * The reported user's id, taken from the comUserId extra; it is 0 when the extra is missing.
	 */
	private long comUserId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("举报");
		
		comUserId = getIntent().getLongExtra("comUserId", 0);
		
		adapter = new ReportAdapter(this);
		reportList.setAdapter(adapter);
		reportList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				report = adapter.getItem(position);
				// Stores the tapped item as the choice and tells the adapter which row to
				// highlight.
				adapter.setSelectIndex(position);
			}
		});
		comType();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 友盟
		// Reloads the types whenever the isLogin preference reads 1; since onCreate also calls
		// comType, a logged-in first start sends the request twice.
		if (PreferenceUtil.readIntValue(context, "isLogin") == 1) {
			comType();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this); // 友盟
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}
	
	private void comType() {
		CollectionHelper.getInstance().getManagerDao().comType(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					ReportResponse response = (ReportResponse) msg.obj;
					// The first type becomes the default choice, so submit works without a tap;
					// this needs a non-empty result list, and each reload resets any earlier
					// choice.
					report = response.result.get(0);
					adapter.setListData(response.result);
					break;
				}
			}
		});
	}
	
	@OnClick(R.id.report_submit)
	void submit(View v) {
		// Empty text shows a toast; when no type has loaded yet (report is null), nothing happens
		// and no message appears.
		if (reportContent.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请填写举报内容");
		} else if (report != null) {
			CollectionHelper.getInstance().getManagerDao().comsub(report.id, userId, sessionId, comUserId, reportContent.getText().toString(), new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						// Only code 1 closes the screen; other codes keep the typed text for
						// another try.
						case 1:
							SCToastUtil.showToast(context, "您的举报已提交，正在等待审核");
							finish();
							break;
						}
					}
				});
		}
	}
}
