/*
 * Connects the real-name verification screen to the network layer. Each public method passes a
 * request from BaseDataManager to the inherited getResult, along with a listener that forwards
 * success to the attached AuthenView. attachView must run before any response arrives, because the
 * listeners call authenView directly.
 */
package com.pelvano.rentme.ui.activity.authen.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.authen.view.AuthenView;

public class AuthenPresenter extends BasePresenter {

    private Context mContext;
    private AuthenView authenView;
    private BaseDataManager manager;

    public AuthenPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView v) {
        authenView = (AuthenView) v;
    }

    /**
     * Fetches the current verification status and hands the RealNameAuthInfo unchanged to
     * onReturnAuthInfo. It passes false with an empty message, while the submit call passes true
     * with a waiting text.
     */
    public void realNameVerifyStatus() {
        getResult(manager.realNameVerifyStatus(), new HttpOnNextListener<RealNameAuthInfo>() {
            @Override
            public void onNext(RealNameAuthInfo data) {
                authenView.onReturnAuthInfo(data);
            }
        }, mContext, false, "");
    }

    public void upRealNameInfo(String name, String idcardCode, String idcardA, String idcardB,String address,int type) {
        // The response body is ignored on success; the view learns of it only through
        // onReturnSubmit.
        getResult(manager.upRealNameInfo(name, idcardCode, idcardA, idcardB,address,type), new HttpOnNextListener() {
            @Override
            public void onNext(Object data) {
                authenView.onReturnSubmit();
            }
        }, mContext, true, "正在提交实名认证信息...");
    }
}
