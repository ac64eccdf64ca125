/*
 * Callbacks for a post-detail screen. They carry the post, likes, member info, comments, reward
 * lists, and order objects for comments, replies and rewards. The rest are follow, like and delete
 * acknowledgements. Likes, comments and rewards each pair a list callback with a no-data callback,
 * giving the view a separate path for an empty result.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.Liker;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.Review;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;

import java.util.List;

public interface DynDetailView extends IView {

    /**
     * 返回数据
     */
    void onReturnDiscover(Discover discover);

    /**
     * 没有点赞
     */
    void onReturnNoDataLiker();

    /**
     * 返回点赞列表
     */
    void onReturnLikerList(List<Liker> likerList);


    /**
     * 返回点赞
     */
    void onReturnLike();


    /**
     * 会员信息
     */
    void onReturnMemberInfo(MemberInfo memberInfo);

    /**
     * 返回评论数据
     */
    void onReturnReview(List<Review> reviews);

    /**
     * 没有评论
     */
    void onReturnNoDataReview();

    /**
     * 关注其他
     */
    void onReturnAttentionOther();


    /**
     * 返回评论单
     *
     * @param reviewOrder
     */
    void onReturnReviewOrder(ReviewOrder reviewOrder);

    /**
     * 回复
     */
    void onReturnDoReview(ReviewOrder reviewOrder);


    /**
     * 返回打赏
     */
    void onReturnRewards(List<Liker> rewards);


    /**
     * 没有打赏信息
     */
    void onReturnNoDataRewards();


    /**
     * 返回打赏单
     */
    void onReturnTranOrder(TranOrder tranOrder);


    /**
     * 删除动态
     */
    void onReturnDeleteDyn();

}
