/*
 * Drives a phone-binding screen through three network steps: fetch an image captcha, request an
 * SMS code for a phone using the captcha key and the typed code, then bind the phone with the SMS
 * code. Each call goes through the inherited getResult and reports to the BangView stored by
 * attachView, which must be attached before a response arrives.
 */
package com.pelvano.rentme.ui.activity.authen.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImageCaptcha;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.authen.view.BangView;

public class BangPresenter extends BasePresenter {

    private Context mContext;
    private BangView bangView;
    private BaseDataManager manager;

    public BangPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        bangView = (BangView) v;
    }

	public void findImageCaptcha() {
		getResult(manager.findImageCaptcha(), new HttpOnNextListener<ImageCaptcha>() {
			@Override
			public void onNext(ImageCaptcha data) {
				bangView.onReturnImageCaptcha(data);
			}
		}, mContext, false, "");
	}

	public void banderCaptcha(String phone, String captchaKey,String code) {
		// Only this call overrides onError and reports failure through onReturnError; the other
		// two calls leave errors to the listener's default handling.
		getResult(manager.banderCaptcha(phone, captchaKey,code), new HttpOnNextListener() {
			@Override
			public void onNext(Object data) {
				bangView.onReturnCaptchaCode();
			}

			@Override
			public void onError(Throwable e) {
				bangView.onReturnError();
			}
		}, mContext, true, "正在发送验证码短信...");
	}

    public void bindingPhone(String phone, String captcha) {
        getResult(manager.bindingPhone(phone,captcha), new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                bangView.onReturnBinding();
            }
        }, mContext, true, "正在提交手机号...");
    }


}
