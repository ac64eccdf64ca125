package com.alibaba.mobileim.conversation;

import java.io.Serializable;

/**
 * Stand-in for the Alibaba IM SDK's message (IM service, not served here; see
 * com.alibaba.mobileim.YWAPI). Id and author are the server's, set once the message is sent or
 * received.
 */
public class YWMessage implements Serializable {
    private final String content;
    private final int subType;
    private long msgId;
    private String authorUserId;

    YWMessage(String content, int subType) {
        this.content = content;
        this.subType = subType;
    }

    void sent(long msgId, String authorUserId) {
        this.msgId = msgId;
        this.authorUserId = authorUserId;
    }

    int getSubType() {
        return subType;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }
}
