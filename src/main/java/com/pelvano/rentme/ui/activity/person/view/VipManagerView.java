/*
 * Callbacks VipManagerPresenter calls on its attached view, one per request: the privileges list,
 * the user's member info, a page of visitors and visitor totals. No separate empty-result callback
 * is declared, so an empty visitor page must be handled by onReturnVisitorList itself.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.MemberPrivileges;
import com.pelvano.rentme.entry.Visitor;
import com.pelvano.rentme.entry.VisitorCount;

import java.util.List;

public interface VipManagerView extends IView {

    /**
     * 会员特权
     */
    void onReturnMemberPrivilegesList(List<MemberPrivileges> memberPrivilegesList);

    /**
     * 我的会员信息
     */
    void onReturnMyMemberInfo(MemberInfo memberInfo);

    /**
     * 返回访问记录
     */
    void onReturnVisitorList(List<Visitor> visitorList);


    /**
     * 返回访问统计
     */
    void onReturnVisitorCount(VisitorCount visitorCount);

}
