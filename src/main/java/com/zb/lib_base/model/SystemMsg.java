/*
 * Holds one system message: its type, raw stanza text, resource link and length in seconds,
 * creation time, and whether the time is shown. Each is read through a bindable getter. String
 * fields start as "", and ObjectUtils.getSystemStanza turns a msgType into the summary text shown
 * for the message.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 系统消息
 */
public class SystemMsg extends BaseObservable {
    private int msgType;    // 消息类型
    private String stanza = "";    // 内容
    private String resLink = "";    // 资源链接
    private int resTime;    // 资源时长（秒）
    private String creationDate = "";    // 时间
    private boolean showTime;    // 是否显示时间

    @Bindable
    public int getMsgType() {
        return msgType;
    }

    @Bindable
    public String getStanza() {
        return stanza;
    }

    @Bindable
    public String getResLink() {
        return resLink;
    }

    @Bindable
    public int getResTime() {
        return resTime;
    }

    @Bindable
    public String getCreationDate() {
        return creationDate;
    }

    @Bindable
    public boolean isShowTime() {
        return showTime;
    }
}
