/*
 * Sends a password change, old password first and then the new one, through BaseDataManager, and
 * tells an attached PassView when it succeeds. The view must be attached first, and no error
 * reaches the view from this class.
 */
package com.pelvano.rentme.ui.activity.member.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.member.view.PassView;

public class PassPresenter extends BasePresenter {
    private Context mContext;
    private PassView passView;
    private BaseDataManager manager;

    public PassPresenter(Context context) {
        this.mContext = context;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        passView = (PassView) iView;
    }

    /**
     * The response body is ignored, so onReturn only signals success.
     */
    public void modifyPass(String old, String newPass) {
        getResult(manager.modifyPass(old, newPass),
                new HttpOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        passView.onReturn();
                    }
                }, mContext, false, "");
    }
}
