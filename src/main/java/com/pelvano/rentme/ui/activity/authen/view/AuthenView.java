/*
 * Callbacks that AuthenPresenter uses to deliver verification status and confirm a submitted form.
 */
package com.pelvano.rentme.ui.activity.authen.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;

public interface AuthenView extends IView {

    void onReturnAuthInfo(RealNameAuthInfo authInfo);

    void onReturnSubmit();

}
