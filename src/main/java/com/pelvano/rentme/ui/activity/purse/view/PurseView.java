/*
 * Callbacks PursePresenter uses to hand back the real-name verification result and the wallet
 * balance, each as one object.
 */
package com.pelvano.rentme.ui.activity.purse.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.WalletAndPop;

public interface PurseView extends IView {
    void onReturnAuthInfo(RealNameAuthInfo authInfo);
    void onReturnWalletAndPop(WalletAndPop walletAndPop);
}
