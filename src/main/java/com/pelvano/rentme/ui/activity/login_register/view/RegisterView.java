/*
 * Callbacks RegisterPresenter uses for both registration and password recovery; onReturnError
 * carries no detail about the failure.
 */
package com.pelvano.rentme.ui.activity.login_register.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImageCaptcha;

public interface RegisterView extends IView {

    void onReturnRegister();

    void onReturnImageCaptcha(ImageCaptcha imageCaptchas);

    void onReturnCaptchaCode();

    void onReturnError();
}
