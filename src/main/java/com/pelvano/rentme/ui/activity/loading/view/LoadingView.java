/*
 * Callbacks through which LoadingPresenter reports the member-info lookup: a member (possibly
 * null) or signed out.
 */
package com.pelvano.rentme.ui.activity.loading.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;

public interface LoadingView extends IView {

    /**
     * 我的基本信息
     *
     * @param  memberInfo
     */
    void onReturnMemberInfo(MemberInfo memberInfo);

    /**
     * 未登录返回
     */
    void onReturnNotLogin();
}
