/*
 * Callbacks for a user profile screen. Data-bearing methods carry rent info, posts, the newest
 * post, member info for the user and for the viewed member, order counts, share details and an
 * order. The rest are payload-free acknowledgements for follow, unfollow, shield, friend mark and
 * cancel actions. Posts and the newest post each have a no-data counterpart.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.NewDyn;
import com.pelvano.rentme.entry.OrderCount;
import com.pelvano.rentme.entry.RentInfo;
import com.pelvano.rentme.entry.ShareItem;
import com.pelvano.rentme.entry.UserOrderIpiVo;

import java.util.List;

public interface PersonView extends IView {

    /**
     * 返回资料
     */
    void onReturnRentInfo(RentInfo rentInfo);

    /**
     * 没有认证动态
     */
    void onReturnNoDataDiscover();

    /**
     * 返回动态数据
     */
    void onReturnDiscoverList(List<Discover> discoverList);

    /**
     * 关注
     */
    void onReturnAttentionStatus();


    /**
     * 关注其他
     */
    void onReturnAttentionOther();

    /**
     * 返回邮请码
     */
    void onReturnUserOrder(UserOrderIpiVo userOrderIpiVo);


    /**
     * 屏蔽
     */
    void onReturnShield();

    /**
     * 好友标记
     */
    void onReturnFriendMark();

    /**
     * 取消
     */
    void onReturnCancel();

    /**
     * 返回新动态
     */
    void onReturnNewDyn(NewDyn newDyn);

    /**
     * 没有新的动态
     */
    void onReturnNewDynNoData();

    /**
     * 取消关注
     */
    void onReturnCancelAttention();

    /**
     * 会员信息
     */
    void onReturnMyMemberInfo(MemberInfo memberInfo);

    /**
     * 会员信息
     */
    void onReturnMember(MemberInfo memberInfo);

    /**
     * 订单统计
     */
    void onReturnOrderCount(OrderCount orderCount);

    /**
     * 返回分享信息
     */
    void onReturnShareItem(ShareItem shareItem);
}
