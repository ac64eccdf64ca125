/*
 * Drives the registration and password-recovery screens. It fetches an image captcha, requests an
 * SMS code with the mobile number, typed image code and key, then submits the number, SMS code and
 * new password. Both flows share the same RegisterView callbacks: onReturnCaptchaCode and
 * onReturnError for the SMS step, and onReturnRegister for the final step. The view therefore has
 * to track which flow it is in. attachView must run before any response, since every onNext calls
 * registerView.
 */
package com.pelvano.rentme.ui.activity.login_register.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImageCaptcha;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.login_register.view.RegisterView;

public class RegisterPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private RegisterView registerView;

    public RegisterPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast is unchecked; a view that is not a RegisterView throws ClassCastException.
        registerView = (RegisterView) iView;
    }

    /**
     * 获取验证码
     */
    public void findImageCaptcha() {
        getResult(manager.findImageCaptcha(), new HttpOnNextListener<ImageCaptcha>() {
            @Override
            public void onNext(ImageCaptcha imageCaptcha) {
                registerView.onReturnImageCaptcha(imageCaptcha);
            }
        }, mContext, false, "");
    }


    /////////////////////////////注册时调用/////////////////////

    /**
     * 发送注册短信验证码
     *
     */
    public void registCaptcha(String mobile, String imageCode, String key) {
        // This is a raw listener, so the response body arrives as an Object and is ignored; only
        // success or failure reaches the view.
        getResult(manager.registCaptcha(mobile, imageCode, key), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                registerView.onReturnCaptchaCode();
            }

            @Override
            public void onError(Throwable e) {
                // Errors reach the view through onReturnError with the Throwable dropped, so the
                // view learns only that sending failed.
                registerView.onReturnError();
            }
        }, mContext, true, "正在发送验证码短信...");
    }

    /**
     * 注册用户
     */
    public void regist(String mobile, String code, String password) {
        getResult(manager.regist(mobile, code, password), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                registerView.onReturnRegister();
            }
        }, mContext, false, "");
    }

    ////////////////////////////找回密码调用///////////////////

    /**
     * 发送验证码
     */
    public void findPassCaptcha(String mobile, String imageCode, String key) {
        // Takes the same arguments and gives the same callbacks as registCaptcha; only the manager
        // request differs.
        getResult(manager.findPassCaptcha(mobile, imageCode, key), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                registerView.onReturnCaptchaCode();
            }

            @Override
            public void onError(Throwable e) {
                registerView.onReturnError();
            }
        }, mContext, true, "正在发送验证码短信...");
    }

    /**
     * 找回密码接口
     */
    public void findPassWord(String mobile, String code, String password) {
        // Success is reported through the same onReturnRegister as regist.
        getResult(manager.findPassWord(mobile, code, password), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                registerView.onReturnRegister();
            }
        }, mContext, false, "");
    }
}
