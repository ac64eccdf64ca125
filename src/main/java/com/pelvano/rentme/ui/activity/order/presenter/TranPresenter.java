/*
 * Backs a transaction screen with three requests: a bill record by order id, a resend of a
 * transaction, and the customer-side order. Each goes through the inherited getResult, and its
 * result reaches the TranView set by attachView. No onError is overridden, so only successes reach
 * the view. attachView must precede any response.
 */
package com.pelvano.rentme.ui.activity.order.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.UserOrderIpiVo;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.order.view.TranView;

public class TranPresenter extends BasePresenter {

    private Context mContext;
    private BaseDataManager manager;
    private TranView tranView;

    public TranPresenter(Context mContext) {
        this.mContext = mContext;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the IView is not a TranView.
        tranView = (TranView) iView;
    }

    public void tranSingleRecord(String orderId) {
        // The only call here that passes true with a loading text.
        getResult(manager.tranSingleRecord(orderId), new HttpOnNextListener<UserMoney>() {
            @Override
            public void onNext(UserMoney userMoney) {
                tranView.onReturnMoney(userMoney);
            }
        }, mContext, true, "正在加载账单详情...");
    }

    public void resendTran(String tranId) {
        // Keyed by a transaction id rather than an order id; the new TranOrder goes to
        // onReturnTranOrder as is.
        getResult(manager.resendTran(tranId), new HttpOnNextListener<TranOrder>() {
            @Override
            public void onNext(TranOrder tranOrder) {
                tranView.onReturnTranOrder(tranOrder);
            }
        }, mContext, false, "");
    }

    public void singleOrderByCustomer(String orderId) {
        // Passes false and an empty message, unlike OrderDetailsPresenter, which passes true with
        // a text for the same manager call.
        getResult(manager.singleOrderByCustomer(orderId), new HttpOnNextListener<UserOrderIpiVo>() {
            @Override
            public void onNext(UserOrderIpiVo userOrderIpiVo) {
                tranView.onReturnUserOrder(userOrderIpiVo);
            }
        }, mContext, false, "");
    }
}
