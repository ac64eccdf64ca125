/*
 * Sends a refusal of an order request with a reason through the inherited getResult. On success it
 * calls onReturnFunction on the RefuseView given to attachView, which must be attached before the
 * response arrives.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.RefuseView;

public class RefusePresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private RefuseView refuseView;

    public RefusePresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the IView is not a RefuseView.
        refuseView = (RefuseView) iView;
    }

    public void refuseOrderApply(String orderId, String reason) {
        // orderId and reason go to the manager unchanged; the Object result is ignored.
        getResult(manager.refuseOrderApply(orderId, reason), new HttpOnNextListener<Object>() {
            @Override
            public void onNext(Object o) {
                refuseView.onReturnFunction();
            }
        }, mContext, true, "正在提交拒绝信息...");
    }
}
