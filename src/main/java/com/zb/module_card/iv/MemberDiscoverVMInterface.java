/*
 * Declares like and cancel-like actions, info and list loading, and handlers that take a View or
 * an item position.
 */
package com.zb.module_card.iv;

import android.view.View;

public interface MemberDiscoverVMInterface {

    /**
     * 动态点赞次数
     */
    void dynDoLike();

    /**
     * 动态取消点赞
     */
    void dynCancelLike();

    /**
     * 动态-查看个人信息
     */
    void otherInfo();
    /**
     * 动态-个人
     */
    void personOtherDyn();

    void dynPiazzaList();

    void clickItem(int position);
    void doLike(View view, int selectPosition);
    void onRefreshForNet(View view);
}
