/*
 * Declares like and cancel-like actions, list and personal loading, and refresh, item-click and
 * like handlers keyed by View or position.
 */
package com.zb.module_card.iv;

import android.view.View;

public interface MemberVideoVMInterface {

    /**
     * 动态点赞次数
     */
    void dynDoLike();

    /**
     * 动态取消点赞
     */
    void dynCancelLike();

    /**
     * 动态广场-视频列表
     */
    void dynPiazzaList();

    /**
     * 动态-个人
     */
    void personOtherDyn();
    void onRefreshForNet(View view);
    void clickItem(int position);
    void doLike(View view, int selectPosition);
}
