package com.pelvano.rentme.entry;

/**
 * 登录返回：id 即 userId
 * 字段在旧版的 model.LoginInfo 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class LoginInfo extends com.pelvano.rentme.model.LoginInfo {

    public long getId() {
        return id;
    }

    public String getSessionId() {
        return sessionId;
    }
}
