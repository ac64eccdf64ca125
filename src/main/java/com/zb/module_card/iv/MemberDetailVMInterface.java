package com.zb.module_card.iv;

import android.view.View;

public interface MemberDetailVMInterface {

    /**
     * 查看关注其他新人的用户信息配置，
     * VIP功能是否开启，
     * 行权是否有次数
     */
    void memberInfoConf();
    /**
     *用户其他人信息
     */
    void otherInfo();
    /**
     * 自己跟其他人的关注信息，
     */
    void attentionStatus();

    /**
     * 个人信息
     */
    void personOtherDyn();

    /**
     * 用户租赁信息
     */
    void otherRentInfo();
    /**
     * 首先调用方的判断是否适合- 非VIP/非本人信息不显示关注按钮
     * 未关注，/点击后，  &
     * 点击后.继续关注
     */
    void attentionOther();
    /**
     * 已关注点击后
     */
    void cancelAttention();

    /**
     * These take the clicked View so they can be bound as click handlers.
     */
    void dislike(View view);
    void like(View view);
    void toDiscoverList(View view);

    /**
     * 判断是否显示  立即评价
     */
    void makeEvaluate(int targetId);
}
