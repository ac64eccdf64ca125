/*
 * Adds readers for model.PrivateChat's user id, time, text, message type string and unread count,
 * holding no state itself.
 */
package com.pelvano.rentme.entry;

/**
 * 会话列表（msgType 为字符串）
 * 字段在旧版的 model.PrivateChat 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class PrivateChat extends com.pelvano.rentme.model.PrivateChat {

    public long getUserId() {
        return userId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getStanza() {
        return stanza;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getNoReadNum() {
        return noReadNum;
    }
}
