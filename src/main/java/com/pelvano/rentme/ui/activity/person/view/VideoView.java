/*
 * Callbacks VideoPresenter calls on its attached view, each used by it. They cover post details,
 * own and other member info, viewing permission, reward and transaction orders, rewards, and like
 * and follow acknowledgements. onReturnNoDataDynamicAuth fires only when the permission check
 * fails with an HttpTimeException of code -1.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.DynamicAuth;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;

import java.util.List;

public interface VideoView extends IView {


    /**
     * 返回数据
     */
    void onReturnDiscover(Discover discover);

    /**
     * 会员信息
     */
    void onReturnMemberInfo(MemberInfo memberInfo);

    /**
     * 返回动态权限
     */
    void onReturnDynamicAuth(DynamicAuth dynamicAuth);

    /**
     * 没有动态权限
     */
    void onReturnNoDataDynamicAuth();


    /**
     * 会员信息
     */
    void onReturnOtherMemberInfo(MemberInfo memberInfo);


    /**
     * 返回评论单
     */
    void onReturnReviewOrder(ReviewOrder reviewOrder);


    /**
     * 返回打赏
     */
    void onReturnRewards(List<Liker> rewards);


    /**
     * 返回打赏单
     */
    void onReturnTranOrder(TranOrder tranOrder);


    /**
     * 关注
     */
    void onReturnAttentionStatus();


    /**
     * 点赞
     */
    void onReturnLike();


    /**
     * 关注其他
     */
    void onReturnAttentionOther();

    /**
     * 取消关注
     */
    void onReturnCancelAttention();

}
