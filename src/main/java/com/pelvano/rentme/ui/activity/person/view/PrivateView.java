/*
 * Callbacks that PrivatePresenter calls with parsed results, one per request kind, with
 * onReturnDiscoverList shared by three list requests. onReturn receives any hot-list failure, and
 * onReturnNoData receives only code -1 failures of the other list requests.
 */
package com.pelvano.rentme.ui.activity.person.view;

import com.pelvano.httplib.mvp.IView;
import com.pelvano.rentme.entry.Discover;
import com.pelvano.rentme.entry.MemberInfo;
import com.pelvano.rentme.entry.ReviewOrder;
import com.pelvano.rentme.entry.TranOrder;

import java.util.List;

public interface PrivateView extends IView {
    /**

     *加载出错
     */
    void onReturn();
    /**

     *加载到到数据,且没有数据
     */
    void onReturnNoData();
    /**

     * 个人用户信息封面
     */
    void onReturnMemberInfo(MemberInfo o);
    /**

     * 其他用户信息封面
     */
    void onReturnOtherMemberInfo(MemberInfo o);
    /**

     * 交易订单
     */
    void onReturnTranOrder(TranOrder o);
    /**

     * 购买私密评论订单
     */
    void onReturnReviewOrder(ReviewOrder o);
    /**

     * 热门红包评论列表
     */
    void onReturnHotDiscoverList(List<Discover> e);
    /**

     * 红包评论列表
     */
    void onReturnDiscoverList(List<Discover> e);
}
