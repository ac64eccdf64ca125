/*
 * Lists the twelve callbacks through which MinePresenter returns results. Each one is invoked from
 * exactly one presenter request: for example, payedIndexGoTop ends in onReturnSetTop with no
 * payload, and payIndexGoTop ends in onReturnTranOrder. No failure callback is declared here, so
 * MinePresenter reports nothing but successful results through this interface.
 */
package com.pelvano.rentme.ui.fragment.mine.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.DynFunction;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.GoTop;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.RealNameAuthInfo;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.WalletAndPop;

import java.util.List;

public interface MineView extends IView {

    void onReturnMyMemberInfo(MemberInfo memberInfo);

    void onReturnRentInfo(RentInfo rentInfo);

    void onReturnDynNewMsg(DynNewMsg dynNewMsg);

    void onReturnAuthInfo(RealNameAuthInfo realNameAuthInfo);

    void onReturnGoTop(GoTop goTop);

    void onReturnTranOrder(TranOrder tranOrder);

    void onReturnSetTop();

    void onReturnOrderNumber(OrderNumber orderNumber);

    void onReturnOrderCount(OrderCount orderCount);

    void onReturnDynFuncs(List<DynFunction> dynFunctions);

    void onReturnWalletAndPop(WalletAndPop walletAndPop);

    void onReturnShareItem(ShareItem shareItem);

}
