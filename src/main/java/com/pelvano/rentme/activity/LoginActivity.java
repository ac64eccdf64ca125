/*
 * Signs a user in with a phone number and password, or through QQ or WeChat authorization, then
 * stores the returned user id and session in preferences. Both paths end in the same chain: rent
 * info, location upload and member info are requested, and a successful member-info reply saves
 * the profile, sends refresh broadcasts, attaches XMPP packet listeners and closes the screen with
 * result 1. Social login runs in three async steps: doOauthVerify yields a uid, getPlatformInfo
 * yields profile fields, and unionLogin sends them to the server. unionType is set by the button
 * handler and read later by unionLogin.
 */
package com.pelvano.rentme.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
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
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.pelvano.rentme.R;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.CollectionHelper;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.db.MineInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.listener.MessageInterceptor;
import com.pelvano.rentme.listener.MessageListener;
import com.pelvano.rentme.listener.PresenceListener;
import com.pelvano.rentme.model.LoginInfo;
import com.pelvano.rentme.response.LoginResponse;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.RentInfoResponse;
import com.pelvano.rentme.utils.AndroidBug5497Workaround;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.xxmp.XmppConnection;

import java.util.Map;

import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Packet;

@ContentView(R.layout.ac_login_old)
public class LoginActivity extends BaseActivity {
	
	@ViewInject(R.id.login_name)
	EditText loginName;
	
	@ViewInject(R.id.login_password)
	EditText loginPassword;
	
	@ViewInject(R.id.header_title)
	TextView title;
	
	/**
	 * Read only for the device id sent with both login requests; assigned in onCreate, so no login
	 * may start before it.
	 */
	private TelephonyManager tm;
	/**
	 * One social service instance serves both the authorization step and the later profile fetch.
	 */
	private UMSocialService mLoginService = UMServiceFactory.getUMSocialService("com.umeng.login");
	/**
	 * Platform code sent to loginByUnion: 2 for QQ, 1 for WeChat. quickLogin sets it before the
	 * async flow starts; it stays 0 until a social button is tapped.
	 */
	private int unionType = 0;
	
	private InputMethodManager imm;
	
    @Override 
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Binds the annotated views; loginName, loginPassword and title are null until this runs,
        // so it must precede any use of them.
        ViewUtils.inject(this);
        
        AndroidBug5497Workaround.assistActivity(this);
        
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.onAppStart();
        
        title.setText("租我登录");
        
        // Prefills the last saved username; after a social login this is the empty string that
        // unionLogin stores.
        loginName.setText(PreferenceUtil.readStringValue(context, "username"));
        
        tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);
        
        /*QQ登录*/
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(this, "YOUR_QQ_APP_ID",  "YOUR_QQ_APP_KEY");
        // Registering both handlers here lets doOauthVerify use these platforms when a social
        // button is tapped.
        qqSsoHandler.addToSocialSDK();
        
        /*微信登录*/
        UMWXHandler wxHandler = new UMWXHandler(this, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");
        wxHandler.addToSocialSDK();
        
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }
    
    @Override
	public void onResume() {
		super.onResume();
		// Analytics session tracking, paired with onPause.
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@OnClick(R.id.header_right)
    void back(View v) {
    	finish();
    }
	
    /**
     * Checks run in order and only the first failure shows a toast. The phone pattern wants
     * exactly 11 digits with a leading 1: "13800000000" passes, "1380000000" (10 digits) fails.
     * The password is only checked for being non-empty.
     */
    private boolean validateInput() {
    	if(loginName.getText().toString().length() == 0) {
    		SCToastUtil.showToast(this, "请输入手机号");
    	} else if(!loginName.getText().toString().matches("^1\\d{10}$")) {
    		SCToastUtil.showToast(this, "手机号错误");
    	} else if(loginPassword.getText().toString().length() == 0) {
    		SCToastUtil.showToast(this, "请输入密码");
    	} else {
    		return true;
    	}
    	return false;
    }
    
    @OnClick({R.id.login, R.id.regist, R.id.forget})
    void btnClick(View v) {
    	switch(v.getId()) {
    	case R.id.login:
    		// Hides the keyboard for both fields before the request starts.
    		if(imm != null) {
	    		imm.hideSoftInputFromWindow(loginName.getWindowToken(), 0);
	            imm.hideSoftInputFromWindow(loginPassword.getWindowToken(), 0);
    		}
    		if(validateInput()) {
    			login(loginName.getText().toString(), loginPassword.getText().toString());
    		}
    		break;
    	case R.id.regist:
    		// Both child screens use request code 1; onActivityResult ignores the request code and
    		// acts only on result code 1.
    		startActivityForResult(new Intent(context, RegisterActivity.class), 1);
    		break;
    	case R.id.forget:
    		startActivityForResult(new Intent(context, FindPasswordActivity.class), 1);
    		break;
    	}
    }
    
    private void login(final String userName, final String password) {
    	final String deviceSysVersion = android.os.Build.VERSION.RELEASE;
        final String deviceCode = tm.getDeviceId();
        final String appVersion = getAppVersionName();
        final String channelId = PreferenceUtil.readStringValue(context, "channelId");
        
        // The progress indicator is cancelled by the callback for any reply, success or not.
        startProgress(this);
    	CollectionHelper.getInstance().getLoginDao().login(userName, password, "android", deviceSysVersion, deviceCode, channelId, 2, appVersion, new CallBackHandler(this) {
    		@Override
			public void handleMessage(Message msg) {
    			super.handleMessage(msg);
    			cancleProgress();
    			switch(msg.what) {
    			// Only what == 1 counts as success; any other reply leaves the user on this
    			// screen.
    			case 1:
    				LoginResponse res = (LoginResponse) msg.obj;
    				LoginInfo loginInfo = res.result;
    				/*保存用户名、密码摘要、登录信息*/
    				PreferenceUtil.saveStringValue(context, "username", userName);
    				// A digest of the password is stored, not the typed text.
    				PreferenceUtil.saveStringValue(context, "password", PreferenceUtil.digest(password));
    				PreferenceUtil.saveLongValue(context, "userId", loginInfo.id);
    				PreferenceUtil.saveStringValue(context, "sessionId", loginInfo.sessionId);
    				// The JID joins the server id and host, e.g. id 42 gives "42@" followed by
    				// SERVER_HOST.
    				PreferenceUtil.saveStringValue(context, "userJid", loginInfo.id + "@" + GlobalConfig.SERVER_HOST);
    				// The manual path stores the username as loginType, while quickLogin stores a
    				// platform label.
    				PreferenceUtil.saveStringValue(context, "loginType", userName);
    				
    				// The three requests start back to back without waiting for each other; each
    				// reads userId and sessionId from preferences, so the saves above must come
    				// first.
    				simpleRentMyInfo();
    				/*上报地理位置*/
    				upLocation();
    				/*我的资料*/
    				memberMyInfo();
    				break;
    			}
    		}
    	});
    }
    
    /*我的租约*/
    private void simpleRentMyInfo() {
    	startProgress(this);
    	// Saves the rent record from a successful reply; other replies only dismiss the progress
    	// indicator.
    	CollectionHelper.getInstance().getSimpleRentDao().rentMyInfo(PreferenceUtil.readLongValue(context, "userId"), PreferenceUtil.readStringValue(context, "sessionId"), new CallBackHandler(this) {
    		@Override
			public void handleMessage(Message msg) {
    			super.handleMessage(msg);
    			cancleProgress();
    			switch(msg.what) {
    			case 1:
    				RentInfoResponse response = (RentInfoResponse) msg.obj;
    				RentInfoDb.getInstance(context).saveRentInfo(response.result);
    				break;
    			}
    		}
    	});
    }
    
    /*上报位置*/
    private void upLocation() {
    	// Longitude and latitude are read as strings from preferences; the reply is ignored.
    	CollectionHelper.getInstance().getManagerDao().upCoordinate(PreferenceUtil.readLongValue(context, "userId"), PreferenceUtil.readStringValue(context, "sessionId"), PreferenceUtil.readStringValue(context, "longitude"), PreferenceUtil.readStringValue(context, "latitude"), new CallBackHandler(context) {
    		@Override
			public void handleMessage(Message msg) {
    			super.handleMessage(msg);
    		}
    	});
    }
    
    /*我的资料*/
    private void memberMyInfo() {
    	// No progress indicator here. A successful reply is the only path that closes the screen;
    	// on any other reply the screen stays open.
    	CollectionHelper.getInstance().getMemberDao().myInfo(PreferenceUtil.readLongValue(context, "userId"), PreferenceUtil.readStringValue(context, "sessionId"), new CallBackHandler(this) {
    		@Override
			public void handleMessage(Message msg) {
    			super.handleMessage(msg);
    			switch(msg.what) {
    			case 1:
    				/*存储mine 信息*/
    				MemberInfoResponse response = (MemberInfoResponse) msg.obj;
    				MineInfoDb.getInstance(context).saveMemberInfo(response.result);
    				UserMemberDb.getInstance(context).saveMemberInfo(response.result);
    				// Three broadcasts tell other components to reload their data now that profile
    				// data is stored.
    				sendBroadcast(new Intent("updateFriendList"));
    				sendBroadcast(new Intent("updateNearbyList"));
    				sendBroadcast(new Intent("systemMsg"));
    				initInterceptorAndListener();
    				break;
    			}
    		}
    	});
    }
    
    private void initInterceptorAndListener() {
    	// Listeners are added and the XMPP login runs only when the instance's connection field is
    	// null and getConnection() returns a connection; either way the screen then closes.
    	if(XmppConnection.getInstance().connection == null && XmppConnection.getInstance().getConnection() != null) {
    		XmppConnection.getInstance().getConnection().addPacketInterceptor(new MessageInterceptor(), new PacketTypeFilter(Packet.class));
        	XmppConnection.getInstance().getConnection().addPacketListener(new MessageListener(), new PacketTypeFilter(Packet.class));
        	XmppConnection.getInstance().getConnection().addPacketListener(new PresenceListener(), new PacketTypeFilter(Packet.class));
        	// The user id as text is the XMPP username and the session id the password.
        	XmppConnection.getInstance().login(PreferenceUtil.readLongValue(context, "userId") + "", PreferenceUtil.readStringValue(context, "sessionId"), context);
    	}
    	// Result 1 tells the caller that login succeeded; the transition animation is applied
    	// after finish.
    	setResult(1);
        finish();
        overridePendingTransition(R.anim.flip_horizontal_in, R.anim.flip_horizontal_out);
    }
    
    /**
	 *获取应用当前版本名
	 */
	private String getAppVersionName() {
		// Returns "" when the package lookup throws or versionName is empty, so the caller never
		// gets null.
		String versionName = "";
		try {
    		PackageInfo packageInfo =  context.getPackageManager().getPackageInfo("com.pelvano.rentme", 0);
    		versionName = packageInfo.versionName;
    		if(TextUtils.isEmpty(versionName)) {
    			versionName = "";
    		}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
		return versionName;
	}
    
    @OnClick({R.id.login_name_clean, R.id.login_password_clean})
    void cleanClick(View v) {
    	switch(v.getId()) {
    	case R.id.login_name_clean:
    		loginName.setText("");
    		loginName.requestFocus();
    		// Clears the chosen field, focuses it and forces the keyboard up so the user can
    		// retype at once.
    		imm.showSoftInput(loginName, InputMethodManager.SHOW_FORCED);
    		break;
    	case R.id.login_password_clean:
    		loginPassword.setText("");
    		loginPassword.requestFocus();
    		imm.showSoftInput(loginPassword, InputMethodManager.SHOW_FORCED);
    		break;
    	}
    }
    
    @OnClick({R.id.qq_login, R.id.wx_login})
    void quickLogin(View v) {
    	// Both bound ids assign a platform, so it stays null only for an id not listed in the
    	// annotation.
    	SHARE_MEDIA platform = null;
    	switch(v.getId()) {
    	case R.id.qq_login:
    		platform = SHARE_MEDIA.QQ;
    		// The label is saved before authorization finishes, so it persists even if the user
    		// cancels.
    		PreferenceUtil.saveStringValue(context, "loginType", "QQ登录，无法修改密码");
    		unionType = 2;
    		break;
    	case R.id.wx_login:
    		platform = SHARE_MEDIA.WEIXIN;
    		PreferenceUtil.saveStringValue(context, "loginType", "微信登录，无法修改密码");
    		unionType = 1;
    		break;
    	}
    	
    	startProgress(this);
    	mLoginService.doOauthVerify(context, platform, new SocializeListeners.UMAuthListener() {
    		@Override
    		public void onStart(SHARE_MEDIA platform) {
    			SCToastUtil.showToast(context, "授权开始");
    		}
    		@Override
    		public void onError(SocializeException e, SHARE_MEDIA platform) {
    			SCToastUtil.showToast(context, "授权错误");
    			cancleProgress();
    		}
    		@Override
    		public void onComplete(Bundle value, SHARE_MEDIA platform) {
    			cancleProgress();
    			// The uid from the authorization bundle is required; without it the flow stops
    			// with a toast.
    			String uid = value.getString("uid");
    			if(!TextUtils.isEmpty(uid)) {
    				// getUserInfo shows the progress indicator again for the profile fetch.
    				getUserInfo(platform, uid);
    			} else {
    				SCToastUtil.showToast(context, "授权失败...");
    			}
    		}
    		@Override
    		public void onCancel(SHARE_MEDIA platform) {
    			cancleProgress();
    			SCToastUtil.showToast(context, "授权取消");
    		}
    	});
    }
    
    /**
	 * 获取授权用户的个人信息
	 */
	private void getUserInfo(final SHARE_MEDIA platform, final String uid) {
		startProgress(this);
		mLoginService.getPlatformInfo(context, platform, new SocializeListeners.UMDataListener() {
			@Override
			public void onStart() {
				SCToastUtil.showToast(context, "授权成功，正在登录...");
			}
			@Override
			public void onComplete(int status, Map<String, Object> info) {
				// Status 200 is the only success case; any other status cancels progress and shows
				// a toast.
				if(status == 200) {
					String nickName = "";
					String unionImage = "";
					int unionSex = 0;
					String openId = "";
					String unionId = "";
					// platform.name() is compared with the enum constant names.
					if("QQ".equals(platform.name())) {
						nickName = (String) info.get("screen_name");
						unionImage = (String) info.get("profile_image_url");
						// The QQ gender "女" maps to 0 and any other value to 1; for QQ, openId and
						// unionId are both the uid.
						if(((String)info.get("gender")).equals("女")) {
							unionSex = 0;
						} else {
							unionSex = 1;
						}
						openId = uid;
						unionId = uid;
					} else if("WEIXIN".equals(platform.name())) {
						nickName = (String) info.get("nickname");
						unionImage = (String) info.get("headimgurl");
						// The WeChat sex value is cast straight to Integer, and unionId comes from
						// the "unionid" entry.
						unionSex = (Integer) info.get("sex");
						openId = uid;
						unionId = (String) info.get("unionid");
					}
					unionLogin(openId, unionId, nickName, unionImage, unionSex);
				} else {
					cancleProgress();
					SCToastUtil.showToast(context, "获取用户信息失败");
				}
			}
		});
	}
	
	private void unionLogin(String openId, String unionId, String unionNick, String unionImage, int unionSex) {
		final String deviceSysVersion = android.os.Build.VERSION.RELEASE;
        final String deviceCode = tm.getDeviceId();
        final String appVersion = getAppVersionName();
        final String channelId = PreferenceUtil.readStringValue(context, "channelId");
        // Sends the profile fields with unionType and the same device details as the password
        // login.
        CollectionHelper.getInstance().getLoginDao().loginByUnion(openId, unionId, unionNick, unionImage, unionSex, unionType, "android", deviceSysVersion, deviceCode, channelId, 2, appVersion, new CallBackHandler(this) {
    		@Override
			public void handleMessage(Message msg) {
    			super.handleMessage(msg);
    			cancleProgress();
    			switch(msg.what) {
    			case 1:
    				LoginResponse res = (LoginResponse) msg.obj;
    				LoginInfo loginInfo = res.result;
    				/*清空用户名、密码，保存登录信息*/
    				PreferenceUtil.saveStringValue(context, "username", "");
    				PreferenceUtil.saveStringValue(context, "password", "");
    				PreferenceUtil.saveLongValue(context, "userId", loginInfo.id);
    				PreferenceUtil.saveStringValue(context, "sessionId", loginInfo.sessionId);
    				PreferenceUtil.saveStringValue(context, "userJid", loginInfo.id + "@" + GlobalConfig.SERVER_HOST);
    				
    				simpleRentMyInfo();
    				/*上报地理位置*/
    				upLocation();
    				/*我的资料*/
    				memberMyInfo();
    				break;
    			}
    		}
    	});
	}
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Register and find-password screens return result 1 with "userName" and "password"
    	// extras; login runs directly with them, without validateInput.
    	if(resultCode == 1) {
    		login(data.getStringExtra("userName"), data.getStringExtra("password"));
    	}
    }
}
