/*
 * Callbacks WithdrawPresenter uses to deliver the balance, the bound cards, and the record
 * returned after a withdrawal request is submitted.
 */
package com.pelvano.rentme.ui.activity.purse.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.WalletAndPop;

import java.util.List;

public interface WithdrawView extends IView {
    void onReturnWalletAndPop(WalletAndPop walletAndPop);
    void onReturnBanks(List<BankItem> bankList);
    void onReturnMoney(UserMoney userMoney);
}
