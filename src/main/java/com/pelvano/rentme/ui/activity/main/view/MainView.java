/*
 * Callbacks through which the main screen's view receives results: the shield list or its empty
 * case, the chat list or its empty case, member info, IM account, service money, order count, app
 * version, a function switch, new-dynamic messages and order number. Each method takes the entry
 * object for one result, and the view decides how to show it.
 */
package com.pelvano.rentme.ui.activity.main.view;

import com.alibaba.mobileim.conversation.YWMessage;
import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.AppVersion;
import com.pelvano.rentme.entry.DynNewMsg;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.OrderNumber;
import com.pelvano.rentme.entry.PrivateChat;
import com.pelvano.rentme.entry.ServiceMoney;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.entry.UseSendRedPage;
import com.pelvano.rentme.im.CustomMessageBody;

import java.util.List;

public interface MainView extends IView {

    void onReturnShieldList(List<ShieldPerson> dPerson);

    void noDataChatList();

    void onReturnChatList(List<PrivateChat> chatList);

    void onReturnShieldNoData();

    void onReturnMember(MemberInfo member, PrivateChat chat);

    /**
     * This overload carries the member together with an IM message, its custom body and a count,
     * while the one above pairs the member with a PrivateChat row.
     */
    void onReturnMember(MemberInfo member, YWMessage ywMessage, CustomMessageBody messageBody, int count);

    void onReturnAccount(ImAccount account);

    void onReturnServiceMoney(ServiceMoney serviceMoney);

    void onReturnOrderCount(OrderCount orderCount);

    void onReturnAppVersion(AppVersion appVersion);

    void onReturnFunctionSwitch(UseSendRedPage usePage);

    void onReturnDynNewMsg(DynNewMsg dynNewMsg);

    void onReturnOrderNumber(OrderNumber orderNumber);
}
