/*
 * Callback contract for an order-list view that overlaps OrderDetailsView in most callbacks; a
 * class implementing both would serve each identical signature with one method body.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;

import java.util.List;

public interface OrderView extends IView {

    /**
     * A loaded page arrives as a list, while an empty result is reported separately through
     * onReturnNoOrder.
     */
    void onReturnOrderList(List<UserOrderIpiVo> list);

    void onReturnNoOrder();

    void onReturnNo();

    void onReturnSure();

    void onReturnMemberInfo(MemberInfo memberInfo);

    void onReturnImAccount(ImAccount imAccount);

    void onReturnTranOrder(TranOrder tranOrder);

    void onReturnOrderCount(OrderCount orderCount);

    void onReturnFree();

    void onReturnApply();

    void onReturnRoster();

    void onReturnCustomerAgreeRefund();

    void onReturnRenterAgreeRefund();

    void onReturnAuthInfoNoData();

    void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo);

    /**
     * Carries the same UserOrderIpiVo type as the list entries, and is told apart from them only
     * by method.
     */
    void onReturnUserOrderSincerity(UserOrderIpiVo userOrder);

    void onReturnFinishOrder();

    void onReturnDeleteOrder();

}
