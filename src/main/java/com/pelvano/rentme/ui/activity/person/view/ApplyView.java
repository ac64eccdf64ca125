/*
 * Callbacks for application results: a plain success signal, IM account data, a list of user
 * orders, and a separate signal when there are no orders.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.UserOrderIpiVo;

import java.util.List;

public interface ApplyView extends IView {

    /**
     * 返回消息
     */
    void onReturnApply();


    /**
     * 返回账号
     */
    void onReturnAccount(ImAccount imAccount);

    /**
     * 邮请码
     */
    void onReturnUserOrderList(List<UserOrderIpiVo> userOrderIpiVos);

    /**
     * 没有订单
     */
    void onReturnNoUserOrder();

    /**
     * 环信账号
     */
    void onReturnImAccount(ImAccount imAccount);
}
