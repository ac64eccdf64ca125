/*
 * Lets a signed-in user change their password and keeps a locally stored digest of it in step.
 * onResume picks the account name to display from preferences. The commit button runs checkInput
 * and only on a true result sends the old and new passwords, with the inherited userId and
 * sessionId, through the member DAO. checkInput compares the typed old password against the digest
 * stored under "password", and a reply of what 1 replaces that digest with one of the new
 * password.
 */
package com.pelvano.rentme.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.umeng.analytics.MobclickAgent;
import com.pelvano.rentme.R;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;

@ContentView(R.layout.ac_modify_password_layout)
public class ModifyPassWordActivity extends BaseActivity {
	
	@ViewInject(R.id.header_title) TextView mTitle;
	@ViewInject(R.id.tv_name) TextView mName;
	@ViewInject(R.id.et_old_pass) EditText oldPass;
	@ViewInject(R.id.et_new_pass) EditText newPass;
	@ViewInject(R.id.et_pass_again) EditText againPass;
	
	/**
	 * Set in every onResume rather than once in onCreate, so the shown name follows the current
	 * preferences each time the screen comes back.
	 */
	private String userName;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobclickAgent.onPageStart("ModifyPassWordActivity");
		ViewUtils.inject(this);
		init();
	}
	
	private void init(){
		mTitle.setText("修改密码");
		findViewById(R.id.modify_linear).setVisibility(View.VISIBLE);
	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onResume(this);
		// An empty "loginType" falls back to the stored "username"; any non-empty loginType value
		// is itself shown as the name.
		if(PreferenceUtil.readStringValue(this, "loginType").equals("")){
			userName = PreferenceUtil.readStringValue(this, "username");
		}else{
			userName = PreferenceUtil.readStringValue(this, "loginType");
		}
		mName.setText(userName);
	}
	
	@Override
	protected void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		MobclickAgent.onPageEnd("ModifyPassWordActivity");
	}
	
	@OnClick(R.id.header_back)
	void back(View v) {
		this.finish();
	}
	
	@OnClick(R.id.btn_commit)
	void commit(View v){
		if(checkInput()){
			modifyPass();
		}
	}
	
	void modifyPass(){
		// cancleProgress runs before the switch in the handler, so every reply dismisses this
		// progress indicator, not only the what 1 branch.
		startProgress(this);
		CollectionHelper.getInstance().getMemberDao().modifyPass(userId, sessionId, oldPass.getText().toString(), newPass.getText().toString(), new CallBackHandler(this){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				cancleProgress();
				switch(msg.what){
				case 1:
					SCToastUtil.showToast(ModifyPassWordActivity.this, "修改成功");
					// 记住新密码的摘要：下次修改时核对旧密码用它
					PreferenceUtil.saveStringValue(context, "password", PreferenceUtil.digest(newPass.getText().toString()));
					finish();
					break;
				}
			}
		});
	}
	
	/**
	 * Checks run in a fixed order and only the first failing one shows its toast; the result is
	 * true only when all pass. For example, a correct old password with new "abcd" typed twice
	 * passes the emptiness and match checks and is then stopped by the six-character minimum.
	 */
	public boolean checkInput(){
		boolean flag = false;
		if(TextUtils.isEmpty(oldPass.getText().toString())){
			SCToastUtil.showToast(this, "请填写旧密码");
		}else if(!TextUtils.equals(PreferenceUtil.digest(oldPass.getText().toString()), PreferenceUtil.readStringValue(context, "password"))){
			SCToastUtil.showToast(this, "旧密码错误");
		}else if(TextUtils.isEmpty(newPass.getText().toString())){
			SCToastUtil.showToast(this, "请填写新密码");
		}else if(TextUtils.isEmpty(againPass.getText().toString())){
			SCToastUtil.showToast(this, "请确认新密码");
		}else if(!againPass.getText().toString().equals(newPass.getText().toString())){
			SCToastUtil.showToast(this, "密码填写不一致");
		}else if(oldPass.getText().toString().length() < 6 || newPass.getText().toString().length() < 6 || againPass.getText().toString().length() < 6){
			SCToastUtil.showToast(this, "密码长度至少6位");
		}else{
			flag = true;
		}
		return flag;
	}
}
