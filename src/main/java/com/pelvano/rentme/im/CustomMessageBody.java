/*
 * Chat message body sent as an IM custom message. IMService.pack writes its fields into a JSON
 * string, and IMService.unpack rebuilds it from one. The constructor fills everything except
 * status, which only unpack sets. The summary is kept by the YWMessageBody superclass through
 * setSummary.
 */
package com.pelvano.rentme.im;

import com.alibaba.mobileim.conversation.YWMessageBody;

/**
 * 自定义消息体：聊天内容随 IM 自定义消息发送，由 IMService.pack / unpack 转成字符串
 */
public class CustomMessageBody extends YWMessageBody {

    private int msgType;       // 消息类型：1-文本；2-图片；3-语音；4-视频；5-位置 ...
    private String stanza;     // 内容
    private String resLink;    // 资源链接
    private int resTime;       // 资源时长
    private long fromId;       // 发件人
    private long toId;         // 收件人
    /**
     * Package-private with no setter, so in the code shown only IMService.unpack writes it. Bodies
     * built by the constructor have status 0.
     */
    int status;                // 好友状态变更：4、5-已不是好友（由服务器发出）

    public CustomMessageBody(int msgType, String stanza, String resLink, int resTime, long fromId, long toId, String summary) {
        this.msgType = msgType;
        this.stanza = stanza;
        this.resLink = resLink;
        this.resTime = resTime;
        this.fromId = fromId;
        this.toId = toId;
        // The summary is stored by the superclass and read back by pack through getSummary().
        setSummary(summary);
    }

    public int getMsgType() {
        return msgType;
    }

    public String getStanza() {
        return stanza;
    }

    public String getResLink() {
        return resLink;
    }

    public int getResTime() {
        return resTime;
    }

    public long getFromId() {
        return fromId;
    }

    public long getToId() {
        return toId;
    }

    public int getStatus() {
        return status;
    }
}
