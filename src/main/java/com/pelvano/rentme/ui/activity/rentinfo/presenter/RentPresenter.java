/*
 * Sends the user's rental profile fields through BaseDataManager.modifyInfo and runs the request
 * with BasePresenter.getResult, which is given a progress message. Successful results are ignored
 * here, and only one specific error reaches the attached RentView.
 */
package com.pelvano.rentme.ui.activity.rentinfo.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.exception.HttpTimeException;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.rentinfo.view.RentView;

public class RentPresenter extends BasePresenter {

    private Context mContext;
    private RentView rentView;
    private BaseDataManager manager;

    public RentPresenter(Context context) {
        mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView view) {
        // The attached view must implement RentView or this cast throws. It must also be attached
        // before a request fails, because onError calls rentView.
        rentView = (RentView) view;
    }

    public void modifyInfo(String nickName, String hourRemoney, String areaNum, String serviceDesc, String avatar, String serviceTag) {

        getResult(manager.modifyInfo(nickName, hourRemoney, areaNum, serviceDesc, avatar, serviceTag), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                // Only an HttpTimeException with code 0 and exactly this message calls
                // onReturnError; every other error gets no handling here.
                if (e instanceof HttpTimeException) {
                    if (((HttpTimeException) e).getCode() == 0 && "审核后才可显示".equals(e.getMessage())) {
                        rentView.onReturnError();
                    }
                }
            }
        }, mContext, true, "正在提交出租信息...");
    }
}
