/*
 * Sends the fee screen's requests to the server and passes the answers back to the screen. Each of
 * the four methods passes a BaseDataManager call to getResult with a listener that forwards the
 * parsed response to the attached InterView. The wallet lookup passes false and an empty text,
 * while the three payment requests pass true with a progress message. attachView must have been
 * called before any response arrives, because every onNext calls interView.
 */
package com.pelvano.rentme.ui.activity.intermediary.presenter;

import android.content.Context;

import com.pelvano.httplib.base.BasePresenter;
import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AliPay;
import com.pelvano.rentme.entry.WXPay;
import com.pelvano.rentme.entry.WalletAndPop;
import com.pelvano.rentme.service.manager.BaseDataManager;
import com.pelvano.rentme.ui.activity.intermediary.view.InterView;

public class InterPresenter extends BasePresenter {
    private Context mContext;
    private InterView interView;
    private BaseDataManager manager;

    /**
     * The context is kept for every getResult call.
     */
    public InterPresenter(Context context){
        this.mContext = context;
        manager = new BaseDataManager();
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException for an IView that is not an InterView.
        interView = (InterView) iView;
    }

    /**
     * 获取用户钱包
     */
    public void walletAndPop() {
        getResult(manager.walletAndPop(), new HttpOnNextListener<WalletAndPop>() {
            @Override
            public void onNext(WalletAndPop walletAndPop) {
                interView.onReturnWalletAndPop(walletAndPop);
            }
        }, mContext, false, "");
    }

    /**
     * 钱包支付
     */
    public void walletPayTran(String tranOrderId) {
        // The raw listener ignores the response body; only a successful response matters, and it
        // triggers the success callback.
        getResult(manager.walletPayTran(tranOrderId), new HttpOnNextListener() {
            @Override
            public void onNext(Object o) {
                interView.onReturnWalletPayTran();
            }
        }, mContext, true, "正在上传钱包支付订单...");
    }

    /**
     * 支付宝支付
     */
    public void alipayFastPayTran(String tranOrderId) {
        getResult(manager.alipayFastPayTran(tranOrderId), new HttpOnNextListener<AliPay>() {
            @Override
            public void onNext(AliPay aliPay) {
                interView.onReturnAliPay(aliPay);
            }
        }, mContext, true, "正在上传支付宝支付订单...");
    }

    /**
     * 微信支付
     */
    public void wxpayAppPayTran(String tranOrderId) {
        getResult(manager.wxpayAppPayTran(tranOrderId), new HttpOnNextListener<WXPay>() {
            @Override
            public void onNext(WXPay wxPay) {
                interView.onReturnWxPay(wxPay);
            }
        }, mContext, true, "正在上传微信支付订单...");
    }
}
