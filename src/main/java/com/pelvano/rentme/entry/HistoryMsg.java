/*
 * One row of the conversation list, stored through Realm. It holds who the chat is with, their
 * display name and avatar, the last message with its type and date, the unread count, a sort key
 * and several identity flags of the other party. Every value is read and written through plain
 * getters and setters or set all at once by the full constructor, with no checks or derived
 * fields.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * 功能描述:显示在会话列表主界面
 */
public class HistoryMsg  extends RealmObject{

    /**
     * Realm needs this no-argument constructor to build the objects it reads back; such objects
     * start from the field initializers below.
     */
    public HistoryMsg() {
    }

    private long mainId = 0;
    private String name = "";//名称
    private String image = "";//头像
    private String date = "";//日期
    private String stanza = "";//消息内容
    private String msgType = "";//消息类型
    private int noReadNum = 0;//未读数
    /**
     * Defaults to 1 rather than 0, so a row created with the empty constructor already carries a
     * sort value.
     */
    private int orderNum = 1;//排序依据
    /**
     * Held as a String, so the codes in the comment must be compared as text such as "1", not as
     * numbers.
     */
    private String recordType = "";//记录类型 1代表史诗商品3代表传送门
    private int memberType;//是否校园主播 1代表校园身份
    private String publicTag = "";//是否是官方商铺
    /**
     * memberType, authType, rstatus and userId have no initializer and start at 0.
     */
    private int authType;//是否是认证商户
    private int rstatus;//申请记录
    private long userId;//与谁聊天的userId

    /**
     * Copies every argument as given, so a null String passed here replaces the empty-string
     * default that the other constructor keeps.
     */
    public HistoryMsg( long mainId, String name, String image, String date, String stanza, String msgType, int noReadNum, int orderNum, String recordType, int memberType, String publicTag, int authType, int rstatus, long userId) {
        this.mainId = mainId;
        this.name = name;
        this.image = image;
        this.date = date;
        this.stanza = stanza;
        this.msgType = msgType;
        this.noReadNum = noReadNum;
        this.orderNum = orderNum;
        this.recordType = recordType;
        this.memberType = memberType;
        this.publicTag = publicTag;
        this.authType = authType;
        this.rstatus = rstatus;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "HistoryMsg{" +
                "mainId=" + mainId +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", date='" + date + '\'' +
                ", stanza='" + stanza + '\'' +
                ", msgType='" + msgType + '\'' +
                ", noReadNum=" + noReadNum +
                ", orderNum=" + orderNum +
                ", recordType='" + recordType + '\'' +
                ", memberType=" + memberType +
                ", publicTag='" + publicTag + '\'' +
                ", authType=" + authType +
                ", rstatus=" + rstatus +
                ", userId=" + userId +
                '}';
    }

    public long getMainId() {
        return mainId;
    }

    /**
     * Once the object is managed by Realm, this and every other setter must run inside a write
     * transaction.
     */
    public void setMainId(long mainId) {
        this.mainId = mainId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStanza() {
        return stanza;
    }

    public void setStanza(String stanza) {
        this.stanza = stanza;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(int noReadNum) {
        // No lower bound is enforced, so a negative unread count is stored as is.
        this.noReadNum = noReadNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public String getPublicTag() {
        return publicTag;
    }

    public void setPublicTag(String publicTag) {
        this.publicTag = publicTag;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getRstatus() {
        return rstatus;
    }

    public void setRstatus(int rstatus) {
        this.rstatus = rstatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
