/*
 * Binds a phone number to the logged-in account by SMS code. The number field starts with the
 * "phoneNum" extra. The code button checks the number's format first, and its 60-second countdown
 * starts only after the server confirms the SMS was sent. Binding requires a well-formed number, a
 * code of at least 6 characters and the ticked agreement box. On success, the number is written to
 * the local RentInfo record for userId; the screen then either opens MemberInfoActivity with the
 * cached profile or, when "isFinish" is set, simply closes.
 */
package com.pelvano.rentme.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.model.RentInfo;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.TimeButton;

/**
 * 绑定手机号
 *
 */
@ContentView(R.layout.ac_bang_phone_old)
public class BangPhoneActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.register_name)
	EditText registerName;
	@ViewInject(R.id.register_code)
	EditText registerCode;
	@ViewInject(R.id.phone_code)
	TimeButton phoneCode;
	@ViewInject(R.id.checkbox)
	TextView check;

	private String phoneNum;
	/**
	 * Set only by the clear button, so bangPhone hides the keyboard only after that button has
	 * been used.
	 */
	private InputMethodManager imm;
	/**
	 * When true, the screen just closes after binding instead of opening the member info screen.
	 */
	private boolean isFinish = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("绑定手机号");

		phoneNum = getIntent().getStringExtra("phoneNum");
		isFinish = getIntent().getBooleanExtra("isFinish", false);
		registerName.setText(phoneNum);

		phoneCode.onCreate(savedInstanceState);// 初始化按钮状态
		phoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000);// 设置倒计时时间
		phoneCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (registerName.getText().toString().length() == 0) {
					SCToastUtil.showToast(context, "请填写手机号");
				}
				else if (!registerName.getText().toString().matches("^1\\d{10}$")) {
					SCToastUtil.showToast(context, "手机号格式错误");
				}
				else {
					// 获取验证码
					getCode();
				}
			}
		});

		// The agreement box starts ticked, so the agreement check in validateInput passes unless
		// the user unticks it.
		check.setSelected(true);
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
	 * 获取手机验证码
	 */
	private void getCode() {
		startProgress(this);
		CollectionHelper.getInstance().getLoginDao().banderCaptcha(userId, sessionId, registerName.getText().toString(),
				new CallBackHandler(this) {
					@Override
					public void handleMessage(Message msg) {
						super.handleMessage(msg);
						cancleProgress();
						switch (msg.what) {
						case 1:
							SCToastUtil.showToast(context, "短信发送成功，请注意查看信息！");
							// The timer is re-created, the label shows 60000 / 1000 = "60" plus
							// the after-text, and the button is disabled before the task is
							// scheduled to run every 1000 ms from now.
							phoneCode.initTimer();
							phoneCode.setText(phoneCode.time / 1000 + phoneCode.textafter);
							phoneCode.setEnabled(false);
							phoneCode.t.schedule(phoneCode.tt, 0, 1000);
							break;
						}
					}
				});
	}

	/**
	 * 点击修改手机号
	 */
	@OnClick(R.id.register_name_clean)
	void cleanClick(View v) {
		registerName.setText("");
		registerName.requestFocus();
		// Looked up on demand here rather than in onCreate, which is why bangPhone tests it for
		// null.
		imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(registerName, InputMethodManager.RESULT_SHOWN);
	}

	/**
	 * 验证输入的手机号和验证码
	 */
	private boolean validateInput() {
		boolean valid = false;

		if (registerName.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请填写手机号");
		}
		else if (!registerName.getText().toString().matches("^1\\d{10}$")) {
			SCToastUtil.showToast(context, "手机号格式错误");
		}
		else if (registerCode.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写验证码");
		}
		else if (registerCode.getText().toString().length() < 6) {
			SCToastUtil.showToast(this, "验证码为6位数字，请填写完整");
		}
		else if (!check.isSelected()) {
			SCToastUtil.showToast(this, "请阅读《租我用户注册协议》");
		}
		else {
			valid = true;
		}

		return valid;
	}

	/**
	 * 点击选择协议
	 */
	@OnClick(R.id.checkbox)
	void check(View v) {
		check.setSelected(!check.isSelected());
	}

	/**
	 * 点击查看注册协议
	 */
	@OnClick(R.id.xieyi)
	void xieyi(View v) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("webTitle", "租我注册协议");
		intent.putExtra("webUrl", "http://www.app.example/reg_protocol.html");
		startActivity(intent);
	}

	/**
	 * 绑定手机号
	 */
	@OnClick(R.id.bang_phone)
	void bangPhone(View v) {
		if (imm != null)
			imm.hideSoftInputFromWindow(registerName.getWindowToken(), 0); // 隐藏软键盘
		if (validateInput()) {
			CollectionHelper.getInstance().getLoginDao().bindingPhone(userId, sessionId, registerName.getText().toString(),
					registerCode.getText().toString(), new CallBackHandler(this) {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							cancleProgress();
							switch (msg.what) {
							case 1:
								// Reuses the stored record for userId, or starts a new one, and
								// changes only its phone number before saving.
								RentInfo rentInfo = RentInfoDb.getInstance(context).getRentInfoItem(userId);
								if (rentInfo == null) rentInfo = new RentInfo();
								rentInfo.phoneNum = registerName.getText().toString();
								RentInfoDb.getInstance(context).saveRentInfo(rentInfo);

								// By default the flow continues to member info with the profile
								// cached for userId.
								if (!isFinish) {
									Intent intent = new Intent(context, MemberInfoActivity.class);
									intent.putExtra("memberInfo", MineInfoDb.getInstance(context).getInfo(userId));
									startActivity(intent);
								}
								finish();
								break;
							}
						}
					});
		}
	}

}
