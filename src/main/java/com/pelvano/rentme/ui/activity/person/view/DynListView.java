/*
 * Callbacks for a post list screen: the list, an empty-result case, and member info for a viewed
 * member and for the user.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;

import java.util.List;

public interface DynListView extends IView {

    /**
     * Empty-result counterpart of onReturnDiscoverList.
     */
    void onReturnNoData();

    /**
     * 返回发现列表
     */
    void onReturnDiscoverList(List<Discover> discoverList);

    /**
     * 会员信息
     */
    void onReturnMember(MemberInfo memberInfo);

    /**
     * 我的会员信息
     */
    void onReturnMyMemberInfo(MemberInfo myMemberInfo);

}
