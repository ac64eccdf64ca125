/*
 * Declares screen callbacks through which a VisitorCount, a Visitor list with its own no-data
 * signal, a MemberInfo, a MemberPrice list, a MemberOrder and a TranOrder each arrive, one
 * dedicated method apiece, with no error callback declared here.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberOrder;
import com.pelvano.rentme.entry.MemberPrice;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;

import java.util.List;

public interface VisitView extends IView {

    void onReturnVisitorCount(VisitorCount visitorCount);

    void onReturnVisitorList(List<Visitor> visitors);

    void onReturnMember(MemberInfo memberInfo);

    void onReturnVisitorNoData();

    void onReturnMemberPrice(List<MemberPrice> memberPrices);

    void onReturnMemberOrder(MemberOrder memberOrder);

    void onReturnTranOrder(TranOrder tranOrder);
}
