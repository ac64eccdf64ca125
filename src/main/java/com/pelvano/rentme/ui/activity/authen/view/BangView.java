/*
 * Callbacks that BangPresenter uses to report the image captcha, SMS-send success or failure, and
 * completed phone binding.
 */
package com.pelvano.rentme.ui.activity.authen.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImageCaptcha;

public interface BangView extends IView {

    void onReturnCaptchaCode();

	void onReturnImageCaptcha(ImageCaptcha data);

	void onReturnError();

    void onReturnBinding();

}
