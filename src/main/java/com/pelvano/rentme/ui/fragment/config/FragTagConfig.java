/*
 * Holds integer tags stored in MainActivity.fragTag to record which action a screen has started,
 * as GroupFrag does before liking, rewarding or opening a post; every value is distinct, so the
 * tags can be told apart.
 */
package com.pelvano.rentme.ui.fragment.config;

public class FragTagConfig {
    //从GroupFrag发出的，或回去GroupFrag的
    public static final int dynDoLike = 22;//点赞

    public static final int submitRewardOrderForTran = 21;

    public static final int group_red = 51;
    public static final int group_dyn = 52;

    public static final int concerns = 31;//关注
    public static final int fans = 32;//粉丝

    public static final int set_top = 71;//置顶/取消置顶

    public static final int visit_me = 61;//谁看过我

    public static final int recommend_shield = 81;//推荐屏蔽操作
    public static final int ranking_shield = 82;//排行屏蔽操作
}
