/*
 * Sends the password-login, union-login and union-register requests, plus three profile lookups,
 * through a BaseDataManager. Each parsed result goes to the attached LoginView. Every method wraps
 * the manager's request in getResult with an anonymous listener whose onNext forwards to one view
 * callback. attachView must therefore run before any response arrives, or loginView is still null
 * when onNext calls it. All three login-type requests report through onReturnLogin, so the
 * callback alone does not show which of them answered.
 */
package com.pelvano.rentme.ui.activity.login_register.presenter;

import android.content.Context;
import android.os.Build;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.LoginInfo;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.login_register.view.LoginView;

public class LoginPresenter extends BasePresenter {

    /**
     * Passed to getResult with every request and used to read the stored channelId preference.
     */
    private Context mContext;
    private BaseDataManager manager;
    private LoginView loginView;

    public LoginPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast is unchecked, so an IView that is not a LoginView throws ClassCastException
        // here.
        loginView = (LoginView) iView;
    }

    /**
     * 密码登录
     *
     * @param mobile
     * @param password
     */
    public void login(String mobile, String password, String deviceToken, String appId) {
        // Besides the caller's values, the request carries the literal platform "android", the OS
        // release from Build.VERSION.RELEASE, the channelId read from preferences on each call,
        // the fixed value 2 and MineApp.versionName.
        getResult(manager.login(mobile, password,
                "android", Build.VERSION.RELEASE, deviceToken, PreferenceUtil.readStringValue(mContext, "channelId"),
                2, MineApp.versionName, appId), new HttpOnNextListener<LoginInfo>() {
            @Override
            public void onNext(LoginInfo loginInfo) {
                loginView.onReturnLogin(loginInfo);
            }
        }, mContext, true, "正在提交登录信息...");
    }

    /**
     * 联合登录
     */
    public void loginByUnion(String account, String unionId, String nickName, String headImage, int type, int sex, String deviceToken, String appId) {
        // Takes the same device fields as login, placed after the six union-account values. Like
        // the other two login calls, it is sent with true and a submitting-login message.
        getResult(manager.loginByUnion(account, unionId, nickName, headImage, type, sex,
                "android", Build.VERSION.RELEASE, deviceToken, PreferenceUtil.readStringValue(mContext, "channelId"),
                2, MineApp.versionName, appId), new HttpOnNextListener<LoginInfo>() {
            @Override
            public void onNext(LoginInfo loginInfo) {
                loginView.onReturnLogin(loginInfo);
            }
        }, mContext, true, "正在提交登录信息...");
    }


    /**
     * 注册用户
     *
     * @param tel        电话号码
     * @param validCode  验证码
     */
    public void registerByUnion(String account, String unionId, String nickName, String headImage, int type, int sex,
                                String deviceToken, String appId,
                                String tel, String validCode) {
        // Sends the union fields, the device fields and appId, then the phone number and its
        // verification code. The answer comes back through onReturnLogin, just like a login.
        getResult(manager.registerByUnion(account, unionId, nickName, headImage, type, sex,
                         "android", Build.VERSION.RELEASE, deviceToken, PreferenceUtil.readStringValue(mContext, "channelId"),
                         2, MineApp.versionName, appId, tel, validCode), new HttpOnNextListener<LoginInfo>() {
                     @Override
                     public void onNext(LoginInfo loginInfo) {
                         loginView.onReturnLogin(loginInfo);
                     }
                 }, mContext, true, "正在提交登录信息...");
    }

    /**
     * 获取阿里百川账号信息
     */
    public void myImAccountInfo(int contacts) {
        // The info lookups pass false and an empty message, unlike the login calls.
        getResult(manager.myImAccountInfo(contacts), new HttpOnNextListener<ImAccount>() {
            @Override
            public void onNext(ImAccount imAccount) {
                loginView.onReturnAccount(imAccount);
            }
        }, mContext, false, "");
    }

    /**
     * 获取用户信息
     */
    public void myInfo() {
        getResult(manager.myInfo(), new HttpOnNextListener<RentInfo>() {
            @Override
            public void onNext(RentInfo rentInfo) {
                loginView.onReturnRentInfo(rentInfo);
            }
        }, mContext, false, "");
    }

    public void myMemberInfo() {
        getResult(manager.myMemberInfo(), new HttpOnNextListener<MemberInfo>() {
            @Override
            public void onNext(MemberInfo rentInfo) {
                loginView.onReturnMemberInfo(rentInfo);
            }
        }, mContext, false, "");
    }
}
