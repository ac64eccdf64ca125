/*
 * Callbacks ChangePresenter uses to deliver the bound cards and confirm a removal.
 */
package com.pelvano.rentme.ui.activity.purse.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.BankItem;

import java.util.List;

public interface ChangeView extends IView {
    void onReturnBanks(List<BankItem> bankList);
    void onReturnRemove();
}
