/*
 * Callbacks AddPresenter uses to deliver the bank list and confirm a successful card binding.
 */
package com.pelvano.rentme.ui.activity.purse.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.SystemBank;

import java.util.List;

public interface AddView extends IView {
    void onReturnBanks(List<SystemBank> bankList);
    void onReturnBind();
}
