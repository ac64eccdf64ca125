/*
 * Three callbacks, each handing the implementer one result object: user money, a user order or a
 * transaction order.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserMoney;
import com.pelvano.rentme.entry.UserOrderIpiVo;

public interface TranView extends IView {

    void onReturnMoney(UserMoney userMoney);

    void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo);

    void onReturnTranOrder(TranOrder tranOrder);

}
