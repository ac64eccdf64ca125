/*
 * Read-only popularity-ranking entry: a user id with that user's nickname and avatar. Both strings
 * default to empty rather than null.
 */
package com.pelvano.rentme.entry;

/**
 * 人气排行
 */
public class Ranking {

    private long userId;    // 用户Id
    private String userNick = "";    // 昵称
    private String userImage = "";    // 头像

    public long getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getUserImage() {
        return userImage;
    }
}
