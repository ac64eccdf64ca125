/*
 * Two callbacks that hand a view either a TranOrder or a single UserOrderIpiVo.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;

public interface BeFriendView extends IView {

    /**
     * 返回打赏单
     */
    void onReturnTranOrder(TranOrder tranOrder);

    /**
     * 消息邮请码
     */
    void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo);
}
