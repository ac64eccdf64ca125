/*
 * Read-only record of one profile visitor: the user id, nickname, avatar, age, sex code,
 * identity-verification flag and visit time. The strings default to empty.
 */
package com.pelvano.rentme.entry;

/**
 * 访客
 */
public class Visitor {

    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    private String image = "";    // 头像
    private int age;    // 年龄
    /**
     * An int code whose values are not interpreted in this class.
     */
    private int sex;    // 性别
    private int idAttest;    // 是否身份证认证
    private String createTime = "";    // 来访时间

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getImage() {
        return image;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getIdAttest() {
        return idAttest;
    }

    public String getCreateTime() {
        return createTime;
    }
}
