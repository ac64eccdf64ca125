/*
 * Callbacks a view implements to receive wallet data and the results of WeChat, Alipay and wallet
 * payment requests; wallet payment returns no data, only the signal that it happened.
 */
package com.pelvano.rentme.ui.activity.intermediary.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AliPay;
import com.pelvano.rentme.entry.WXPay;
import com.pelvano.rentme.entry.WalletAndPop;

public interface InterView extends IView  {
    /**
     * 返回我的钱包
     * @param walletAndPop
     */
    public void onReturnWalletAndPop(WalletAndPop walletAndPop);
    /**
     * 返回微信支付
     */
    public void onReturnWxPay(WXPay wxPay);
    /**
     * 返回支付宝支付
     */
    public void onReturnAliPay(AliPay aliPay);

    /**
     * 返回钱包支付
     */
    public void onReturnWalletPayTran();
}
