/*
 * Signs a user in with phone and password or through QQ/WeChat authorization, then loads the rest
 * of the session before closing. Account login validates the fields and calls the presenter's
 * login. Social login fetches the platform profile through UMShareAPI, fills openId, unionId,
 * nickName, unionImage and unionSex, and calls loginByUnion. A bind-phone broadcast opens
 * BangPhoneActivity, and a bind-phone result reuses those same fields for registerByUnion. After
 * login, each LoginView callback saves what it received and starts the next presenter request,
 * until onReturnMemberInfo broadcasts rentme_login and finishes. Device code and hardware JSON,
 * read once READ_PHONE_STATE is held, go with every login and union call.
 */
package com.pelvano.rentme.ui.activity.login_register;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.base.BaseReceiver;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.httplib.utils.SCToastUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.Config;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.LoginInfo;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.im.IMService;
import com.pelvano.rentme.ui.activity.authen.BangPhoneActivity;
import com.pelvano.rentme.ui.activity.login_register.presenter.LoginPresenter;
import com.pelvano.rentme.ui.activity.login_register.view.LoginView;
import com.pelvano.rentme.utils.Mac;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    /**
     * Opens with request code 2. This activity finishes with result 1 after the full login chain
     * and with 10 when the user leaves by the back key or the header back button.
     */
    public static void forIntent(RxAppCompatActivity rxAppCompatActivity) {
        Intent intent = new Intent(rxAppCompatActivity, LoginActivity.class);
        rxAppCompatActivity.startActivityForResult(intent, 2);
    }

    /**
     * LoginActivity$$ViewBinder writes these three fields directly, so they cannot be private, and
     * they are null again after unbind.
     */
    EditText loginName;
    EditText loginPassword;
    TextView tvRegister;

    /**
     * 输入法控制
     */
    private InputMethodManager imm;
    /**
     * Set right before each login request and read in onReturnLogin and in the union calls, so it
     * must match the request in flight.
     */
    private int unionType = 0; // 0:账号登录 1:微信登录 2:QQ登录
    private TelephonyManager tm;
    /**
     * Both stay empty strings unless gotoAlbum runs with READ_PHONE_STATE granted, so a login sent
     * before that carries them empty.
     */
    private String deviceCode = "";
    private String deviceHardwareInfo = "";
    private UMShareAPI umShareAPI;
    private ProgressDialog pd;
    private RentInfoDb rentInfoDb;
    private MemberInfoDb memberInfoDb;
    private Realm realm;
    private BaseReceiver bindPhoneReceiver;

    /**
     * Profile from the last QQ/WeChat onComplete, kept in fields so a later bind-phone result can
     * register with the same values.
     */
    String openId = "";
    String unionId = "";
    String nickName = "";
    String unionImage = "";
    int unionSex = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd and onPause in onPause, so the analytics agent counts the time
        // spent on this page.
        MobclickAgent.onPageStart("LoginActivity");
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The two Db helpers wrap the Realm opened in init, so they are released together with it.
        rentInfoDb = null;
        memberInfoDb = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }

        // An exception from unregistering is printed and swallowed, including a null receiver when
        // init never ran, so destruction still completes.
        try {
            bindPhoneReceiver.unregisterReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        pd = new ProgressDialog(this);
        // One Realm instance backs both Db helpers and stays open until onDestroy.
        realm = Realm.getDefaultInstance();
        rentInfoDb = new RentInfoDb(realm);
        memberInfoDb = new MemberInfoDb(realm);
        // Prefills the phone number that onReturnLogin saved after the last account login.
        loginName.setText(PreferenceUtil.readStringValue(context, "username"));
        tm = (TelephonyManager) getBaseContext().getSystemService(Context.TELEPHONY_SERVICE);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        umShareAPI = UMShareAPI.get(this);
        UMShareConfig config = new UMShareConfig();
        // Makes getPlatformInfo authorize with the platform before it returns the profile.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI.setShareConfig(config);
        // Clears the login-type label. A QQ or WeChat click sets it, and a successful account
        // login clears it again.
        PreferenceUtil.saveStringValue(context, "loginType", "");
        // Reads device info now if READ_PHONE_STATE is already held; otherwise it asks for the
        // permission and reads in onRequestPermissionsResult.
        getPermissions();
        tvRegister.setText(Html.fromHtml(getResources().getString(R.string.register)));

        // When a rentme_bindPhone broadcast arrives, opens phone binding. Its bind-phone result is
        // handled in onActivityResult.
        bindPhoneReceiver = new BaseReceiver(this, "rentme_bindPhone", new BaseReceiver.CallBack() {
            @Override
            public void success(Intent intent) {
                BangPhoneActivity.forIntent(LoginActivity.this, "");
            }
        });
    }

    @Override
    public void initPresenter() {
        // onCreate runs before attachView, so the presenter is set up before it gets a view to
        // report to.
        mPresenter = new LoginPresenter(this);
        mPresenter.onCreate();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ac_login;
    }

    /**
     * 验证输入框内内容
     */
    private boolean validateInput() {
        // Checks run in order and stop at the first failure with a toast: empty phone, phone not
        // matching PHONE_NUMBER_REG, then empty password.
        if (loginName.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请输入手机号");
            return false;
        } else if (!loginName.getText().toString().matches(MineApp.PHONE_NUMBER_REG)) {
            SCToastUtil.showToast(this, "手机号错误");
            return false;
        } else if (loginPassword.getText().toString().length() == 0) {
            SCToastUtil.showToast(this, "请输入密码");
            return false;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves with result 10, the same result header_back gives, instead of the platform's
        // default.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(10);
            finish();
            return true;
        }
        return false;
    }

    public void onViewClicked(View view) {
        // Every click bound in LoginActivity$$ViewBinder ends here, chosen by view id.
        switch (view.getId()) {
            case R.id.header_back:
                setResult(10);
                finish();
                break;
            //手机号输入框清空按钮
            case R.id.login_name_clean:
                loginName.setText("");
                loginName.requestFocus();
                imm.showSoftInput(loginName, InputMethodManager.SHOW_FORCED);
                break;
            //登录密码输入框清空按钮
            case R.id.login_password_clean:
                loginPassword.setText("");
                loginPassword.requestFocus();
                imm.showSoftInput(loginPassword, InputMethodManager.SHOW_FORCED);
                break;
            case R.id.tv_register:
                // Registration and forgotten password use the same screen, told apart by this
                // flag.
                RegisterActivity.forIntent(this, false);
                break;
            case R.id.forget:
                RegisterActivity.forIntent(this, true);
                break;
            case R.id.login:
                // Hides the keyboard from both fields before validating, so a failure toast is not
                // hidden behind it.
                if (imm != null) {
                    imm.hideSoftInputFromWindow(loginName.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(loginPassword.getWindowToken(), 0);
                }
                if (!validateInput()) {
                    return;
                }
                // Marks this as an account login so onReturnLogin stores the typed phone and
                // password.
                unionType = 0;
                mPresenter.login(loginName.getText().toString(), loginPassword.getText().toString(), deviceCode,
                        deviceHardwareInfo);
                break;
            //QQ登录
            case R.id.qq_login:
                // The dialog stays up while QQ asks for permission. umAuthListener's onStart,
                // onComplete or onCancel dismisses it.
                unionType = 2;
                pd.setMessage("正在QQ登录申请权限...");
                if (!pd.isShowing()) {
                    pd.show();
                }
                // This label is saved before authorization, and only a later account login clears
                // it.
                PreferenceUtil.saveStringValue(context, "loginType", "QQ登录，无法修改密码");
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            //微信登录
            case R.id.wx_login:
                unionType = 1;
                pd.setMessage("正在微信登录申请权限...");
                if (!pd.isShowing()) {
                    pd.show();
                }
                PreferenceUtil.saveStringValue(context, "loginType", "微信登录，无法修改密码");
                umShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished registration returns its credentials, which are put in the fields and sent to
        // login at once without validateInput.
        if (requestCode == Config.REGISTER_REQUEST && resultCode == Config.REGISTER_RESULT) {
            unionType = 0;
            loginName.setText(data.getStringExtra("userName"));
            loginPassword.setText(data.getStringExtra("password"));

            mPresenter.login(loginName.getText().toString(), loginPassword.getText().toString(), deviceCode,
                    deviceHardwareInfo);
        } else if (requestCode == Config.BANG_PHONE_REQUEST && resultCode == Config.BANG_PHONE_RESULT) {
            // Uses the profile fields from the last onComplete plus the phone number and code
            // returned, with unionType still set by the last social click.
            mPresenter.registerByUnion(openId, unionId, stringFilter(nickName), unionImage, unionSex, unionType,
                    deviceCode, deviceHardwareInfo, data.getStringExtra("phoneNum"), data.getStringExtra("msgCode"));
        } else {
            // Every other result goes to UMShareAPI, which needs it to finish the authorization
            // that getPlatformInfo started.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 去除含有特殊符号（如表情）的内容
     *
     * @param str
     * @return
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // Since . does not cross line breaks, each whole line that holds any So-category symbol is
        // removed, not just the symbol. For example "Amy☺" becomes "" while "Amy" stays "Amy".
        String regEx = ".*\\p{So}.*";
        Pattern p = Pattern.compile(regEx);
        // A null nickname is filtered as "", so the result is never null.
        Matcher m = p.matcher(str == null ? "" : str);
        String strResult = m.replaceAll("");
        return strResult;
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // onStart means authorization went through, so the permission dialog gives way to a
            // progress toast.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
            SCToastUtil.showToast(LoginActivity.this, "授权成功，正在登录中...");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 2: 获取用户资料
            if (action == 2) {
                // Cleared first, so a platform that is neither QQ nor WEIXIN sends loginByUnion
                // empty values instead of the previous login's.
                nickName = "";
                unionImage = "";
                unionSex = 0;
                openId = "";
                unionId = "";
                if ("QQ".equals(platform.name())) {
                    nickName = data.get("screen_name");
                    unionImage = data.get("profile_image_url");
                    // Only "女" maps to 0. Any other value, including a missing gender (null),
                    // gives 1.
                    if ("女".equals(data.get("gender"))) {
                        unionSex = 0;
                    } else {
                        unionSex = 1;
                    }
                    openId = data.get("openid");
                    // QQ supplies no unionid, so an empty string is sent in its place.
                    unionId = "";
                } else if ("WEIXIN".equals(platform.name())) {
                    nickName = data.get("screen_name");
                    unionImage = data.get("profile_image_url");
                    if ("女".equals(data.get("gender"))) {
                        unionSex = 0;
                    } else {
                        unionSex = 1;
                    }
                    openId = data.get("openid");
                    unionId = data.get("unionid");
                }
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // Any exception thrown while filtering or starting the request becomes the same
                // failure toast as an unexpected action.
                try {
                    mPresenter.loginByUnion(openId, unionId, LoginActivity.stringFilter(nickName), unionImage,
                            unionSex, unionType, deviceCode, deviceHardwareInfo);
                } catch (Exception e) {
                    SCToastUtil.showToast(LoginActivity.this, "获取用户信息失败");
                }
            } else {
                // Any action other than 2 is treated as a failed profile fetch.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                SCToastUtil.showToast(LoginActivity.this, "获取用户信息失败");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // 授权错误
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // 授权取消
            if (pd != null && pd.isShowing()) {
                // Cancelling only closes the dialog; unionType and the profile fields keep their
                // values.
                pd.dismiss();
            }
        }
    };

    /**
     * 申请读取手机状态权限
     */
    private void getPermissions() {
        // 1、检查下是否已经获得了该权限
        // 2、没有该权限，进行权限的申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置需要请求的权限
            List<String> permissions = new ArrayList<String>();
            // READ_PHONE_STATE is the only permission requested. When it is already held, the list
            // stays empty and info is read immediately.
            if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            //申请权限（参数二：权限的数组；参数三：请求码）
            if (permissions.size() > 0) {
                // The answer comes back in onRequestPermissionsResult, which does not check this
                // request code.
                requestPermissions(permissions.toArray(new String[permissions.size()]), 0x7f);
            } else {
                gotoAlbum();
            }
        } else {
            // Below Android M the permission is granted at install, so device info is read
            // directly.
            gotoAlbum();
        }
    }

    //申请权限后的回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //允许
        boolean granted = true;
        // A single denial fails the whole request. An empty result array leaves granted true, but
        // gotoAlbum checks the permission again before reading.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                granted = false;
            }
        }
        if (granted) {
            gotoAlbum();
        } else { //拒绝
            SCToastUtil.showToast(this, "使用手机设备号需开通此权限");
        }
    }

    /**
     * 读取设备号及硬件信息
     */
    private void gotoAlbum() {
        // Checked again here because this runs from several paths, and TelephonyManager reads need
        // the permission.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager
                .PERMISSION_GRANTED) {
            return;
        } else {
            deviceCode = tm.getDeviceId();
        }

        String iccid = tm.getSimSerialNumber();
        String meid = tm.getDeviceId();
        String imei = tm.getDeviceId();
        String mac = Mac.getMac(this);
        // org.json drops a key whose value is null. A device without a SIM serial therefore yields
        // JSON with no iccid key instead of a null entry.
        JSONObject deviceJsonObject = new JSONObject();
        try {
            deviceJsonObject.put("iccid", iccid);
            deviceJsonObject.put("meid", meid);
            deviceJsonObject.put("imei", imei);
            deviceJsonObject.put("mac", mac);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept as one JSON string and passed unchanged to login, loginByUnion and registerByUnion.
        deviceHardwareInfo = deviceJsonObject.toString();
    }

    @Override
    public void onReturnLogin(LoginInfo loginInfo) {
        // Only account login stores credentials, with the password saved as a digest, not as
        // typed. Social logins leave them untouched.
        if (unionType == 0) {
            PreferenceUtil.saveStringValue(context, "username", loginName.getText().toString());
            PreferenceUtil.saveStringValue(context, "password", PreferenceUtil.digest(loginPassword.getText().toString()));
            PreferenceUtil.saveStringValue(context, "loginType", "");
        }
        // The user id and session id are saved for every login type before the next request is
        // started.
        PreferenceUtil.saveLongValue(context, "userId", loginInfo.getId());
        PreferenceUtil.saveStringValue(context, "sessionId", loginInfo.getSessionId());
        update(context);

        mPresenter.myImAccountInfo(2);
    }

    @Override
    public void onReturnAccount(ImAccount imAccount) {
        // The IM core is built for this account's IM user id and kept in static MineApp fields, so
        // other screens can use it after this activity finishes.
        MineApp.imCore = IMService.getIMCore(this, imAccount.getImUserId());
        MineApp.contactService = MineApp.imCore.getContactService();
        IMService.IMLogin(MineApp.imCore, imAccount.getImUserId(), imAccount.getImPassWord());
        mPresenter.myInfo();
    }

    @Override
    public void onReturnRentInfo(RentInfo rentInfo) {
        // Saves the rent info to Realm, then asks for the member info that ends the chain.
        rentInfoDb.saveRentInfo(rentInfo);
        mPresenter.myMemberInfo();
    }

    @Override
    public void onReturnMemberInfo(MemberInfo memberInfo) {
        // Last step of the chain: the member is saved, other screens are told through the
        // rentme_login broadcast, and the caller gets result 1.
        memberInfoDb.saveMember(memberInfo);
        sendBroadcast(new Intent("rentme_login"));
        setResult(1);
        finish();
    }
}
