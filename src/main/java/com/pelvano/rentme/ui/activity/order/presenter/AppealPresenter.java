/*
 * Sends a refund appeal from either the customer or the seller and tells an AppealView when the
 * server accepts it. Each call sends order number, description and evidence URL to BaseDataManager
 * and passes the result through getResult with a loading message. attachView must run before a
 * response arrives.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.AppealView;

import com.pelvano.httplib.entry.BaseResultEntity;
import rx.Observable;

public class AppealPresenter extends BasePresenter {
    private Context         mContext;
    private BaseDataManager manager;
    private AppealView      appealView;

    public AppealPresenter(Context mContext) {
        super();
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast fails if the view passed in does not implement AppealView.
        this.appealView = (AppealView) iView;
    }

    // 顾客退款申述
    public void customerRefundExplain(String orderNumber, String description, String evidenceUrl) {
        // The response body is ignored.
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                appealView.onReturnRefund();
            }
        };
        Observable<BaseResultEntity> observable = manager.customerRefundExplain(orderNumber, description, evidenceUrl);
        getResult(observable, httpOnNextListener, mContext, true, "正在提交顾客退款申述...");
    }

    // 卖家退款申述
    public void renterRefundExplain(String orderNumber, String description, String evidenceUrl) {
        // Reports to the same onReturnRefund as the customer call. The view cannot tell from the
        // callback which side submitted the appeal.
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                appealView.onReturnRefund();
            }
        };
        Observable<BaseResultEntity> observable = manager.renterRefundExplain(orderNumber, description, evidenceUrl);
        getResult(observable, httpOnNextListener, mContext, true, "正在提交卖家退款申述...");
    }
}
