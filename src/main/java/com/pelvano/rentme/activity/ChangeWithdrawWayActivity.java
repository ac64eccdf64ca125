/*
 * Lists the user's bound bank cards and Alipay accounts for choosing a withdrawal target. Tapping
 * an item opens WithdrawActivity with that item. The header button toggles the adapter's delete
 * mode. The two add buttons open AddWithdrawWayActivity with "bank" or "alipay". The list is
 * cleared and reloaded from the server on every onResume, so an account added on the next screen
 * shows up on return; deleteBank removes an item on the server and reloads the list the same way.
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
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.BankAdapter;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.BankItem;
import com.pelvano.rentme.response.BankListResponse;
import com.pelvano.httplib.utils.SCToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行卡
 *
 */
@ContentView(R.layout.ac_change_withdraw_way_old)
public class ChangeWithdrawWayActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.header_right)
	TextView right;
	@ViewInject(R.id.withdraw_way_list)
	ListView wayList;

	private BankAdapter adapter;
	/**
	 * Shared with the adapter through setListData, and cleared before every reload.
	 */
	private List<BankItem> bankItems = new ArrayList<BankItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("选择银行卡");
		right.setVisibility(View.VISIBLE);
		right.setText("编辑");

		adapter = new BankAdapter(this);
		wayList.setAdapter(adapter);
		wayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BankItem bankItem = adapter.getItem(position);
				Intent intent = new Intent(context, WithdrawActivity.class);
				intent.putExtra("bankItem", bankItem);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Cleared before fetching, because getBankList appends to the list and repeated resumes
		// would otherwise duplicate entries.
		bankItems.clear();
		getBankList();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@OnClick(R.id.header_back)
	void back(View v) {
		finish();
	}

	/**
	 * 编辑状态
	 */
	@OnClick(R.id.header_right)
	void rightClick(View v) {
		// Delete tag 0 is the normal list and 1 is edit mode; the header label names the action
		// the next tap will take.
		if (adapter.getDeleteTag() == 0) {
			adapter.setDeleteTag(1);
			right.setText("取消");
		}
		else {
			right.setText("编辑");
			adapter.setDeleteTag(0);
		}
	}

	/**
	 * 添加银行卡或支付宝
	 */
	@OnClick({ R.id.add_way_bank, R.id.add_way_alipay })
	void addWay(View v) {
		Intent intent = new Intent(context, AddWithdrawWayActivity.class);
		switch (v.getId()) {
		case R.id.add_way_bank:
			// These values match the "bank" check in AddWithdrawWayActivity, where any value other
			// than "bank" opens the Alipay form.
			intent.putExtra("withdrawWay", "bank");
			break;
		case R.id.add_way_alipay:
			intent.putExtra("withdrawWay", "alipay");
			break;
		}
		startActivity(intent);
	}

	/**
	 * 获取银行卡列表
	 */
	private void getBankList() {
		CollectionHelper.getInstance().getTranDao().myBankCards(userId, sessionId, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					BankListResponse response = (BankListResponse) msg.obj;
					// The response is appended to whatever the list holds, so callers clear it
					// first.
					bankItems.addAll(response.result);
					adapter.setListData(bankItems);
					break;
				}
			}
		});
	}

	/**
	 * 删除银行卡
	 */
	public void deleteBank(BankItem item) {
		// Only the item's id is sent to the server, and the local list is touched only after the
		// server reports success.
		CollectionHelper.getInstance().getTranDao().removeBankCard(userId, sessionId, item.id, new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "已删除");
					// After a deletion the list is reloaded from the server rather than edited
					// locally. Clearing it first avoids duplicates, and the cleared list is shown
					// at once: with no card left the server answers no data and nothing redraws.
					bankItems.clear();
					adapter.notifyDataSetChanged();
					getBankList();
					break;
				}
			}
		});
	}

}
