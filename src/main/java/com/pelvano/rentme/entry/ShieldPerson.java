/*
 * Stores one block entry that links a user to the other user they block, with that user's display
 * name, avatar and a deadline kept as text. It extends RealmObject, so the Realm library can
 * persist instances, and Realm needs the public no-argument constructor kept here.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * 屏蔽对象实体类
 */
public class ShieldPerson extends RealmObject {

    private long otherUserId;   //屏蔽对象ID
    private long userId;        //用户ID
    /**
     * Held as a String; nothing here parses it or compares it with the current time, and it stays
     * empty until set.
     */
    private String deadlineTime = "";//屏蔽截止时间
    private String otherUserName = "";//屏蔽对象名
    private String otherUserHeadImg = "";//屏蔽对象头像

    /**
     * Leaves the String fields at their empty defaults and both ids at zero.
     */
    public ShieldPerson() {
    }

    /**
     * Assigns all five fields directly, so null String arguments override the empty defaults.
     */
    public ShieldPerson(long otherUserId, long userId, String deadlineTime, String otherUserName, String otherUserHeadImg) {
        this.otherUserId = otherUserId;
        this.userId = userId;
        this.deadlineTime = deadlineTime;
        this.otherUserName = otherUserName;
        this.otherUserHeadImg = otherUserHeadImg;
    }

    @Override
    public String toString() {
        return "ShieldPerson{" +
                "otherUserId=" + otherUserId +
                ", userId=" + userId +
                ", deadlineTime='" + deadlineTime + '\'' +
                ", otherUserName='" + otherUserName + '\'' +
                ", otherUserHeadImg='" + otherUserHeadImg + '\'' +
                '}';
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getDeadlineTime() {
        return deadlineTime;
    }

    public void setDeadlineTime(String deadlineTime) {
        this.deadlineTime = deadlineTime;
    }

    public String getOtherUserName() {
        return otherUserName;
    }

    public void setOtherUserName(String otherUserName) {
        this.otherUserName = otherUserName;
    }

    public String getOtherUserHeadImg() {
        return otherUserHeadImg;
    }

    public void setOtherUserHeadImg(String otherUserHeadImg) {
        this.otherUserHeadImg = otherUserHeadImg;
    }
}
