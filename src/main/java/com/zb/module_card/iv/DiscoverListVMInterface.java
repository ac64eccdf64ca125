package com.zb.module_card.iv;

/**
 * Every method takes no arguments, so implementations must keep the user and state they act on
 * themselves.
 */
public interface DiscoverListVMInterface {

    /**
     * 查看关注其他新人的用户信息配置，
     * VIP功能是否开启，
     * 行权是否有次数
     */
    void memberInfoConf();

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
     * 判断是否和其他用户
     * 是免费聊天或付费聊天联系
     */
    void contactNum();

    /**
     * 判断是否显示  立即评价
     */
    void makeEvaluate();
}
