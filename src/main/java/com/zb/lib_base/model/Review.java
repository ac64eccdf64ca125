package com.zb.lib_base.model;

/**
 * 评论
 */
public class Review {
    private long reviewId;    // 评论Id
    private long userId;    // 评论人
    private String nick = "";    // 昵称
    private String image = "";    // 头像
    private String text = "";    // 内容
    private String createTime = "";    // 时间
}
