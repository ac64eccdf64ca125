package com.zb.lib_base.model;

/**
 * 推荐用户
 */
public class RecommendInfo {
    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    private String image = "";    // 头像
}
