/*
 * Shows a form that binds either a bank card or an Alipay account as a withdrawal destination. The
 * "withdrawWay" intent extra picks the form: "bank" shows the bank form, and any other value shows
 * the Alipay form. On create, the screen fetches the server's list of supported banks into
 * systemBanks. In bank mode that list feeds the bank picker and the name-to-id lookup; in Alipay
 * mode the entry labelled as Alipay is kept in systemBank. On submit, the input is validated, the
 * bank id is resolved and bindBankCard is called, and the screen closes once the server reports
 * success.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.model.SystemBank;
import com.pelvano.rentme.response.SystemBankResponse;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.window.BankListPW;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加支付宝或银行卡
 *
 */
@ContentView(R.layout.ac_add_withdraw_way)
public class AddWithdrawWayActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.header_right)
	TextView right;
	/** 支付宝添加界面 */
	@ViewInject(R.id.add_alipay_linear)
	LinearLayout addAlipay;
	/** 银行卡添加界面 */
	@ViewInject(R.id.add_bank_linear)
	LinearLayout addBank;
	@ViewInject(R.id.add_bank_name)
	TextView bankName;
	@ViewInject(R.id.add_bank_addr)
	EditText bankAddr;
	@ViewInject(R.id.add_bank_number)
	EditText bankNumber;
	@ViewInject(R.id.add_alipay_name)
	TextView alipayName;
	@ViewInject(R.id.add_alipay_account)
	EditText alipayAccoount;
	@ViewInject(R.id.add_real_name)
	TextView realName;

	/**
	 * Compared with "bank" in onCreate, systemBank, rightClick and validateInput, so every branch
	 * of this screen follows the extra it was started with.
	 */
	private String withdrawWay;
	/**
	 * Stays null until the bank list arrives in Alipay mode, and rightClick needs it for the
	 * Alipay id.
	 */
	private SystemBank systemBank;

	/**
	 * Filled once per creation from the server response. It backs both the picker popup and the
	 * lookup of a bank id from its displayed name.
	 */
	private List<SystemBank> systemBanks = new ArrayList<SystemBank>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		right.setVisibility(View.VISIBLE);
		right.setText("提交");

		withdrawWay = getIntent().getStringExtra("withdrawWay");
		if (withdrawWay.equals("bank")) {
			title.setText("添加银行卡");
			addBank.setVisibility(View.VISIBLE);
			// The holder name comes from the stored "realName" preference and is only displayed;
			// bindBankCard is not given it.
			realName.setText(PreferenceUtil.readStringValue(context, "realName"));
		}
		else {
			title.setText("添加支付宝");
			addAlipay.setVisibility(View.VISIBLE);
			alipayName.setText(PreferenceUtil.readStringValue(context, "realName"));
		}
		// Fetched in both modes, since bank mode needs it for the picker and Alipay mode needs it
		// for the Alipay entry's id.
		systemBank();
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
	void back(View v) {
		finish();
	}

	/**
	 * 获取支持的银行卡列表
	 */
	private void systemBank() {
		CollectionHelper.getInstance().getTranDao().systemBankList(
				new CallBackHandler(context) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						switch (msg.what) {
						case 1:
							SystemBankResponse response = (SystemBankResponse) msg.obj;
							systemBanks.addAll(response.result);

							// Every entry is scanned, so if several carry the Alipay label the
							// last one wins.
							if (!withdrawWay.equals("bank")) {
								for (SystemBank item : systemBanks) {
									if (item.bankName.equals("支付宝")) {
										systemBank = item;
										bankName.setText(item.bankName);
									}
								}
							}
							break;
						}
					}
				});
	}

	@OnClick(R.id.add_bank_name)
	void addBankName(View v) {
		// Before the list has loaded, tapping the bank name does nothing.
		if (systemBanks.size() > 0)
			new BankListPW(this, bankName, systemBanks);
	}

	@OnClick(R.id.header_right)
	void rightClick(View v) {
		if (validateInput()) {
			long bankId = 0;
			String openAccountLocation;
			String accountNo;
			if (withdrawWay.equals("bank")) {
				openAccountLocation = bankAddr.getText().toString();
				accountNo = bankNumber.getText().toString();

				// The id is found by matching the displayed bank name against the list; with no
				// match, bankId keeps its initial 0.
				for (SystemBank item : systemBanks) {
					if (item.bankName.equals(bankName.getText().toString())) {
						bankId = item.id;
					}
				}
			}
			else {
				openAccountLocation = "";
				accountNo = alipayAccoount.getText().toString();
				// Returns without a message when the list has not arrived yet or has no Alipay
				// entry.
				if (systemBank == null)
					return;
				bankId = systemBank.id;
			}
			startProgress(this);
			CollectionHelper.getInstance().getTranDao().bindBankCard(userId, sessionId, bankId, accountNo,
					openAccountLocation, new CallBackHandler(this) {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							// Closed before the switch, so the progress indicator also goes away
							// on messages other than success.
							cancleProgress();
							switch (msg.what) {
							case 1:
								SCToastUtil.showToast(context, "添加成功 ");
								finish();
								break;
							}
						}
					});
		}
	}

	/**
	 * 验证输入的银行卡或支付宝账号是否正确
	 */
	private boolean validateInput() {
		boolean valid = false;

		// Checks run in order, and only the first failing one shows a toast.
		if (withdrawWay.equals("bank")) {
			if (bankName.getText().toString().length() == 0) {
				SCToastUtil.showToast(this, "请选择开户银行");
			}
			else if (!bankNumber.getText().toString().matches("^(\\d{16}|\\d{19})$")) {
				SCToastUtil.showToast(this, "请输入19位银行借记卡卡号或者16位信用卡卡号");
			}
			else if (bankAddr.getText().toString().length() == 0) {
				SCToastUtil.showToast(this, "请输入开户网点");
			}
			else
				valid = true;
		}
		else {
			if (alipayAccoount.getText().toString().length() == 0) {
				SCToastUtil.showToast(this, "请输入支付宝账号");
			}
			else
				valid = true;
		}

		return valid;
	}

}
