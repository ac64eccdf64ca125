/*
 * Callbacks for a membership purchase screen: price tiers, current member info, the created
 * membership order and a TranOrder.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;

import java.util.List;

public interface OpenView extends IView {

    /**
     * 返回会员价格
     */
    void onReturnMemberPrice(List<MemberPrice> memberPrices);

    /**
     * 返回会员信息
     */
    void onReturnMember(MemberInfo memberInfo);


    /**
     * 返回生成的会员单
     */
    void onReturnMemberOrder(MemberOrder memberOrder);

    /**
     * 返回打赏单
     */
    void onReturnTranOrder(TranOrder tranOrder);


}
