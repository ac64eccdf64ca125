/*
 * Resets a forgotten password by phone: the TimeButton requests an SMS code for a valid number,
 * and submit sends the number, the new password and the code to the login DAO. Both steps require
 * the phone to be 1 followed by 10 digits, and submit also checks code and password lengths in
 * validateInput. On success the screen returns result 1 carrying "userName" and "password". imm is
 * set only by the clear buttons, and submit then uses it to hide the keyboard.
 */
package com.pelvano.rentme.activity;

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
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.TimeButton;

/**
 * 找回密码
 * 
 * 
 */
@ContentView(R.layout.ac_find_password)
public class FindPasswordActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.register_name)
	EditText registerName;
	@ViewInject(R.id.register_code)
	EditText registerCode;
	@ViewInject(R.id.register_password)
	EditText registerPassword;
	@ViewInject(R.id.phone_code)
	TimeButton phoneCode;
	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("密码找回");
		phoneCode.onCreate(savedInstanceState);
		// Sets a countdown of 60 000 ms, labelled with the before and after texts.
		phoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000L);
		phoneCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (registerName.getText().toString().length() == 0) {
					SCToastUtil.showToast(context, "请填写手机号");
					return;
				}
				// Accepts exactly 11 digits starting with 1, so a number such as 13800000000
				// passes and anything else is rejected before any request is made.
				if (!registerName.getText().toString().matches("^1\\d{10}$")) {
					SCToastUtil.showToast(context, "手机号格式错误");
					return;
				} else {
					getCode();
				}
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

	private void getCode() {
		// The progress shown here is dismissed in the callback whatever the result code.
		startProgress(this);
		CollectionHelper.getInstance().getLoginDao().findPassCaptcha(registerName.getText().toString(), new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				case 1:
					SCToastUtil.showToast(context, "短信发送成功，请注意查看信息！");
					// The timer is reinitialised before scheduling so each successful send starts
					// a fresh countdown, and tt then runs every 1000 ms starting immediately.
					phoneCode.initTimer();
					// The label first shows the full count in seconds, e.g. 60000 / 1000 = 60
					// followed by the after-text.
					phoneCode.setText(phoneCode.time / 1000 + phoneCode.textafter);
					phoneCode.setEnabled(false);
					phoneCode.t.schedule(phoneCode.tt, 0, 1000);
					break;
				}
			}
		});
	}

	@OnClick({ R.id.register_name_clean, R.id.register_password_clean })
	void cleanClick(View v) {
		switch (v.getId()) {

		case R.id.register_name_clean:
			registerName.setText("");
			registerName.requestFocus();
			// This is the only place imm is fetched, so submit hides the keyboard only after one
			// of these clear buttons has been used.
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// SHOW_FORCED opens the keyboard on the refocused field even when it would not open on
			// its own.
			imm.showSoftInput(registerName, InputMethodManager.SHOW_FORCED);
			break;
		case R.id.register_password_clean:
			registerPassword.setText("");
			registerPassword.requestFocus();
			imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.showSoftInput(registerPassword, InputMethodManager.SHOW_FORCED);
			break;
		}
	}

	/**
	 * Checks run in order and stop at the first failure with a single toast; the code and the
	 * password each need at least 6 characters.
	 */
	private boolean validateInput() {
		if (registerName.getText().toString().length() == 0) {
			SCToastUtil.showToast(context, "请填写手机号");
			return false;
		} else if (!registerName.getText().toString().matches("^1\\d{10}$")) {
			SCToastUtil.showToast(context, "手机号格式错误");
			return false;
		} else if (registerCode.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写验证码");
			return false;
		} else if (registerCode.getText().toString().length() < 6) {
			SCToastUtil.showToast(this, "验证码为6位数字，请填写完整");
			return false;
		} else if (registerPassword.getText().toString().length() == 0) {
			SCToastUtil.showToast(this, "请填写密码");
			return false;
		} else if (registerPassword.getText().toString().length() < 6) {
			SCToastUtil.showToast(this, "密码不能少于6位");
			return false;
		}
		return true;
	}

	@OnClick(R.id.submit)
	void register(View v) {
		if (imm != null) {
			imm.hideSoftInputFromWindow(registerName.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(registerPassword.getWindowToken(), 0);
		}
		if (validateInput()) {
			CollectionHelper.getInstance().getLoginDao().findPassWord(registerName.getText().toString(), registerPassword.getText().toString(), registerCode.getText().toString(), new CallBackHandler(this) {

				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					cancleProgress();
					switch (msg.what) {
					case 1:
						Intent intent = new Intent();
						// Returning the number and the new password lets the caller fill its login
						// fields without retyping them.
						intent.putExtra("userName", registerName.getText().toString());
						intent.putExtra("password", registerPassword.getText().toString());
						setResult(1, intent);
						finish();
						break;
					}

				}
			});
		}

	}

}
