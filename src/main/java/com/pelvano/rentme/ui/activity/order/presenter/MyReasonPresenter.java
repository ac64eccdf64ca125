/*
 * Cancels an order with a reason and works out the refund figures for it, passing results to a
 * MyReasonView. Both calls get an Observable from BaseDataManager and run it through getResult
 * with a loading message. attachView must run before a response arrives.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.MyReasonView;

import com.pelvano.httplib.entry.BaseResultEntity;
import rx.Observable;

public class MyReasonPresenter extends BasePresenter {
    private Context         mContext;
    private BaseDataManager manager;
    private MyReasonView    myReasonView;

    public MyReasonPresenter(Context mContext) {
        super();
        this.mContext = mContext;
        this.manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast fails if the view passed in does not implement MyReasonView.
        this.myReasonView = (MyReasonView) iView;
    }

    // 取消订单
    public void cancelOrder(String number, String reason, int type) {
        // The response body is ignored. The view is only told that the cancellation was accepted.
        HttpOnNextListener httpOnNextListener = new HttpOnNextListener() {
            @Override
            public void onNext(Object obj) {
                myReasonView.onReturnCancel();
            }
        };
        // number, reason and type are forwarded unchanged.
        Observable<BaseResultEntity> observable = manager.cancelOrder(number, reason, type);
        getResult(observable, httpOnNextListener, mContext, true, "正在提交取消信息...");
    }

    // 计算退款信息
    public void calMoneyMessage(String number, int orderState) {
        // The refund amounts come back as a BonafideMoney for the given order number and state.
        HttpOnNextListener<BonafideMoney> httpOnNextListener = new HttpOnNextListener<BonafideMoney>() {
            @Override
            public void onNext(BonafideMoney bonafideMoney) {
                myReasonView.onReturnBonafideMoney(bonafideMoney);
            }
        };
        Observable<BaseResultEntity<BonafideMoney>> observable = manager.calMoneyMessage(number, orderState);
        getResult(observable, httpOnNextListener, mContext, true, "正在获取退款信息...");
    }
}
