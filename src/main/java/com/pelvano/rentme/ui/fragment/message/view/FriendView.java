/*
 * Declares screen callbacks for a MemberInfo list and an ImAccount, plus argument-free signals for
 * empty data, a completed delete and server errors.
 */
package com.pelvano.rentme.ui.fragment.message.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;

import java.util.List;

public interface FriendView extends IView {

    void onReturnFriendList(List<MemberInfo> list);

    void onReturnNoData();

    void onReturnDelete();

    void onReturnServerError();

    void onReturnImAccount(ImAccount imAccount);

}
