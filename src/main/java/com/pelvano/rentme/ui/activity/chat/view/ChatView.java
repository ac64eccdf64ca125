/*
 * Callbacks through which ChatPresenter delivers results: own versus other account and member
 * data, upload results that echo the caller's resTime, message lists, and separate no-data signals
 * for the system and user histories.
 */
package com.pelvano.rentme.ui.activity.chat.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.ImAccount;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.PrivateMsg;
import com.pelvano.rentme.entry.ResourceUrl;

import java.util.List;

public interface ChatView extends IView {
    void onReturnAccount(ImAccount data);

    void onReturnImAccount(ImAccount data);

    void onReturnMyInfo(MemberInfo data);

    void onReturnMemberInfo(MemberInfo data);

    void onReturnVideoResource(ResourceUrl data, int resTime);

    void onReturnSoundResource(ResourceUrl data, int resTime);

    void onReturnSoundError();

    void onReturnSysMsgList(List<PrivateMsg> data);

    void onReturnSysMsgNoData();

    void onReturnUserMsgList(List<PrivateMsg> data);

    void onReturnUserMsgNoData();

    void onReturnThirdMsgList(List<PrivateMsg> data);

    void onReturnReadOver();


}
