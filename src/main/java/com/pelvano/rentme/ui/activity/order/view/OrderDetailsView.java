/*
 * Callback contract for an order-detail view. Each method passes one result object or none, so
 * which method fires is the only signal of what completed. Many signatures also appear in
 * OrderView.
 */
package com.pelvano.rentme.ui.activity.order.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Explain;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;

public interface OrderDetailsView extends IView {

    void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo);

    void onReturnNo();

    void onReturnSure();

    /**
     * The empty result for rent info, and for auth info below, has its own no-argument callback
     * beside the data-carrying one.
     */
    void onReturnNoRentInfo();

    void onReturnRentInfo(RentInfo rentInfo);

    void onReturnMemberInfo(MemberInfo memberInfo);

    void onReturnImAccount(ImAccount imAccount);

    void onReturnTranOrder(TranOrder tranOrder);

    void onReturnExplain(Explain explain);

    void onReturnApply();

    void onReturnFunction();

    void onReturnRoster();

    void onReturnCustomerAgreeRefund();

    void onReturnRenterAgreeRefund();

    void onReturnAuthInfoNoData();

    void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo);

    void onReturnFree();

    void onReturnUserOrderSincerity(UserOrderIpiVo userOrderIpiVo);

    void onReturnFinishOrder();

    void onReturnDeleteOrder();
}
