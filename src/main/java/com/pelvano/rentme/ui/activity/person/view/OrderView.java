/*
 * Callbacks for an order and deposit screen. It receives an order, deposit records and totals, a
 * TranOrder, the user's member info and real-name verification details. Verification is the only
 * data here with a separate not-found callback.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Bonafide;
import com.pelvano.rentme.entry.BonafideMoney;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.UserOrderIpiVo;

import java.util.List;

public interface OrderView extends IView {

    /**
     * 返回动态的信誉单
     */
    void onReturnSincerityOrder(UserOrderIpiVo userOrder);

    /**
     * 返回信誉金集合
     */
    void onReturnBonafideList(List<Bonafide> bonafideList);

    /**
     * 返回信誉金数目
     */
    void onReturnBonafideMoney(BonafideMoney bonafideMoney);

    /**
     * 返回用户打赏单
     */
    void onReturnTranOrder(TranOrder tranOrder);

    /**
     * 返回真实认证单信息
     */
    void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo);

    /**
     * 未找到真实认证单
     */
    void onReturnAuthInfoNoData();

    /**
     * 会员信息
     */
    void onReturnMyMemberInfo(MemberInfo memberInfo);
}
