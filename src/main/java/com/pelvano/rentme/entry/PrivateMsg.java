/*
 * Read-only view of a chat message stored on the server. The message fields are inherited from
 * model.PrivateMsg and exposed here through getters. The class adds its own IM message id, and the
 * sender id is the only value it lets callers change.
 */
package com.pelvano.rentme.entry;

/**
 * 服务器保存的聊天消息
 * 字段在旧版的 model.PrivateMsg 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class PrivateMsg extends com.pelvano.rentme.model.PrivateMsg {

    /**
     * Starts as an empty string rather than null, and this class has no setter for it.
     */
    private String thirdMessageId = "";    // IM消息Id

    public long getId() {
        return id;
    }

    public long getFromId() {
        return fromId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getStanza() {
        return stanza;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getTitle() {
        return title;
    }

    public String getResLink() {
        return resLink;
    }

    public int getResTime() {
        return resTime;
    }

    public String getThirdMessageId() {
        return thirdMessageId;
    }

    /**
     * The only setter here, so fromId is the one inherited message field this class can overwrite.
     */
    public void setFromId(long fromId) {
        this.fromId = fromId;
    }
}
