/*
 * A read-only holder for the messaging account's user id and password, each empty until filled in.
 */
package com.pelvano.rentme.entry;

/**
 * 阿里百川IM账号
 */
public class ImAccount {

    private String imUserId = "";    // IM账号
    private String imPassWord = "";    // IM密码

    public String getImUserId() {
        return imUserId;
    }

    public String getImPassWord() {
        return imPassWord;
    }
}
