/*
 * Callbacks PricePresenter uses for a page of records, a single record, and the no-data case
 * signalled by error code -1.
 */
package com.pelvano.rentme.ui.activity.purse.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.UserMoney;

import java.util.List;

public interface PriceView extends IView {
    void onReturnNoData();
    void onReturnMoneyList(List<UserMoney> moneyList);
    void onReturnMoney(UserMoney userMoney);
}
