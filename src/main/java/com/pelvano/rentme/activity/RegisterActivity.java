/*
 * Drives phone-number registration: the user enters a phone number, asks the login DAO to send an
 * SMS code, then submits phone, code and password. The code button starts its countdown only after
 * the server callback reports code 1. The phone check runs before the code request and again in
 * validateInput before registering. On a successful registration the phone and password go back to
 * the calling activity as result code 1, and this screen closes.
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
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.views.TimeButton;

/**
 * The layout comes from this annotation, and views are bound by ViewUtils.inject in onCreate, so
 * the fields below stay null until that call.
 */
@ContentView(R.layout.ac_register_old)
public class RegisterActivity extends BaseActivity {
	@ViewInject(R.id.header_title)
	TextView title;
	@ViewInject(R.id.checkbox)
	TextView check;
	@ViewInject(R.id.register_name)
	EditText registerName;
	@ViewInject(R.id.register_code)
	EditText registerCode;
	@ViewInject(R.id.register_password)
	EditText registerPassword;
	@ViewInject(R.id.phone_code)
	TimeButton phoneCode;
	
	/**
	 * Assigned only in cleanClick, so register hides the keyboard only after one of the clear
	 * buttons has been used in this instance.
	 */
	private InputMethodManager imm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any field is touched, since it fills the @ViewInject fields and binds
		// the @OnClick methods.
		ViewUtils.inject(this);
		AndroidBug5497Workaround.assistActivity(this);
		PushAgent.getInstance(context).onAppStart();
		title.setText("租我注册");
		phoneCode.onCreate(savedInstanceState);
		// The countdown length is 60 * 1000 = 60000 ms; the setters chain because each returns the
		// button.
		phoneCode.setTextAfter("秒后重新获取").setTextBefore("点击获取验证码").setLenght(60 * 1000L);
		phoneCode.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Empty and malformed numbers get separate toasts; the pattern accepts exactly 11
				// digits starting with 1, so 12345678901 passes and the 10-digit 1234567890 fails.
				if (registerName.getText().toString().length() == 0) {
					SCToastUtil.showToast(context, "请填写手机号");
				} else if (!registerName.getText().toString().matches("^1\\d{10}$")) {
					SCToastUtil.showToast(context, "手机号格式错误");
				} else {
					getCode();
				}
			}
		});
		// The agreement box starts ticked, so the last check in validateInput passes unless the
		// user unticks it.
		check.setSelected(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this); // 友盟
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
	
	private void getCode() {
		// The progress shown here is dismissed in the callback for every message code, not only on
		// success.
		startProgress(this);
		CollectionHelper.getInstance().getLoginDao().registCaptcha(registerName.getText().toString(), new CallBackHandler(this) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch (msg.what) {
				// Only code 1 is handled; any other code just drops the progress and leaves the
				// button usable for another try.
				case 1:
					SCToastUtil.showToast(context, "短信发送成功，请注意查看信息！");
					phoneCode.initTimer();
					// Sets the first label before the timer's first tick; if time holds the 60000
					// ms set in onCreate, dividing by 1000 makes the label start at 60.
					phoneCode.setText(phoneCode.time / 1000 + phoneCode.textafter);
					// Disabled here so repeated taps cannot send another request while the
					// countdown runs.
					phoneCode.setEnabled(false);
					// Scheduled with no delay and a 1000 ms period, so the label updates once per
					// second.
					phoneCode.t.schedule(phoneCode.tt, 0, 1000);
					break;
				}
			}
		});
	}
	
	@OnClick({R.id.register_name_clean, R.id.register_password_clean})
	void cleanClick(View v) {
		switch (v.getId()) {
		case R.id.register_name_clean:
			registerName.setText("");
			registerName.requestFocus();
			// Fetched on each clear and kept in imm so register can later hide the keyboard.
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(registerName, InputMethodManager.SHOW_FORCED);
			break;
		case R.id.register_password_clean:
			registerPassword.setText("");
			registerPassword.requestFocus();
			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(registerPassword, InputMethodManager.SHOW_FORCED);
			break;
		}
	}
	
	/**
	 * Checks run in order and stop at the first failure with one toast: phone present and well
	 * formed, code present and at least 6 characters, password present and at least 6, agreement
	 * ticked. Only the minimum length is checked, so a 7-character code passes.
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
		} else if (!check.isSelected()) {
			SCToastUtil.showToast(this, "请阅读《租我用户注册协议》");
			return false;
		}
		return true;
	}
	
	@OnClick(R.id.checkbox)
	void check(View v) {
		// The selected state is the agreement flag that validateInput reads.
		check.setSelected(!check.isSelected());
	}

	@OnClick(R.id.xieyi)
	void xieyi(View v) {
		Intent intent = new Intent(context, WebActivity.class);
		intent.putExtra("webTitle", "租我注册协议");
		intent.putExtra("webUrl", "http://www.app-site.example/reg_protocol.html");
		startActivity(intent);
	}
	
	@OnClick(R.id.register)
	void register(View v) {
		// Hides the keyboard for both fields' windows; this step is skipped when imm was never
		// set.
		if (imm != null) {
			imm.hideSoftInputFromWindow(registerName.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(registerPassword.getWindowToken(), 0);
		}
		
		if (validateInput()) {
			// The arguments are passed in the order phone, password, code.
			CollectionHelper.getInstance().getLoginDao().register(registerName.getText().toString(), registerPassword.getText().toString(),
					registerCode.getText().toString(), new CallBackHandler(this) {
				@Override
				public void handleMessage(Message msg) {
					super.handleMessage(msg);
					cancleProgress();
					switch (msg.what) {
					case 1:
						Intent intent = new Intent();
						intent.putExtra("userName", registerName.getText().toString());
						intent.putExtra("password", registerPassword.getText().toString());
						// Hands the phone number (as userName) and the password back to the caller
						// under result code 1.
						setResult(1, intent);
						finish();
						break;
					}
				}
			});
		}
	}
	
}
