/*
 * Plain chat-history record with getters only. It does not extend BaseObservable, so nothing
 * notifies views when it changes. Its string fields default to empty.
 */
package com.zb.lib_base.model;

/**
 * 聊天记录
 */
public class HistoryMsg {
    private long fromId;    // 发送者
    private int msgType;    // 消息类型：1-文字 3-语音 4-视频 112-链接
    private String stanza = "";    // 内容
    private String resLink = "";    // 资源链接
    private int resTime;    // 资源时长（秒）
    private String creationDate = "";    // 发送时间
    private boolean showTime;    // 是否显示时间

    public long getFromId() {
        return fromId;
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

    public String getCreationDate() {
        return creationDate;
    }

    public boolean isShowTime() {
        return showTime;
    }
}
