/*
 * Models one chat message as a Realm record keyed by thirdMessageId that also serves as a
 * multi-type list item. The full constructor copies every field and then picks a view type code
 * once, from msgType and from whether fromId matches the static BaseActivity.userId; getItemType
 * returns that code. The code lives only in the type field, is left out of toString and is not
 * recomputed when fields change later.
 */
package com.pelvano.rentme.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvano.httplib.base.BaseActivity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

/**
 * @description: 聊天消息实体类
 */

public class ChatMsg extends RealmObject implements Serializable, MultiItemEntity {

    /**
     * Realm primary key, so each stored message needs a distinct thirdMessageId.
     */
    @PrimaryKey
    private String thirdMessageId;
    private long fromId;
    private String creationDate;
    private String stanza;
    private int msgType;
    private String title;
    private String resLink;
    private int resTime;
    private long otherUserId;
    private String recordType;
    private String chatMemImage;
    /**
     * View type for the list adapter; only the full constructor sets it and there is no setter, so
     * it stays 0 after the no-argument constructor.
     */
    private int type;

    public ChatMsg(String thirdMessageId, long fromId, String creationDate, String stanza, int msgType,
                   String title, String resLink, int resTime, long otherId, String recordType,
                   String chatMemImage) {
        setThirdMessageId(thirdMessageId);
        setFromId(fromId);
        setCreationDate(creationDate);
        setStanza(stanza);
        setMsgType(msgType);
        setTitle(title);
        setResLink(resLink);
        setResTime(resTime);
        setOtherUserId(otherId);
        setRecordType(recordType);
        setChatMemImage(chatMemImage);

        // True whenever fromId differs from BaseActivity.userId; the paired branches pick the
        // first code of a pair when true and the second when false.
        boolean other = fromId != BaseActivity.userId;

        //文字
        if (msgType == 1) {
            type = other ? 1011 : 1012;
        }
        //图片、表情
        else if (msgType == 2 || msgType == 4) {
            type = other ? 1021 : 1022;
        }
        //语音
        else if (msgType == 5) {
            // Example: msgType 5 with fromId unequal to BaseActivity.userId gives 10211, and with
            // equal ids gives 10222; these are the only five-digit codes.
            type = other ? 10211 : 10222;
        }
        //提交租前问题
        else if (msgType == 3) {
            type = other ? 1031 : 1032;
        }

        //租赁按键标志
        else if (msgType == 11 || msgType == 12) {
            type = other ? 1041 : 1042;
        }

        //官方 跳转标志
        else if (msgType == 13) {
            type = other ? 1051 : 1052;
        }

        //评价
        else if (msgType == 21) {
            // Type 21 ignores the sender and maps to 1060; the 100–102 and 110–112 groups below
            // likewise use one code for both sides.
            type = 1060;
        }

        //服务按键标志
        else if (msgType == 100 || msgType == 101 || msgType == 102) {
            type = 1070;
        }

        //发起视频服务按键标志
        else if (msgType == 110 || msgType == 111 || msgType == 112) {
            type = 1080;
        }

        else {
            // Any msgType not listed, such as 0 or 7, gets the same codes as msgType 1, 1011 or
            // 1012, so an unknown type is not rejected.
            type = other ? 1011 : 1012;
        }
    }

    /**
     * Sets every String field to empty so none is null; the ids, msgType, resTime and type keep 0,
     * so getItemType returns 0 for objects made here.
     */
    public ChatMsg() {
        setThirdMessageId("");
        setCreationDate("");
        setStanza("");
        setTitle("");
        setResLink("");
        setRecordType("");
        setChatMemImage("");
    }

    @Override
    public String toString() {
        return "ChatMsg{" +
                "thirdMessageId=" + thirdMessageId +
                ", fromId=" + fromId +
                ", creationDate='" + creationDate + '\'' +
                ", stanza='" + stanza + '\'' +
                ", msgType=" + msgType +
                ", title='" + title + '\'' +
                ", resLink='" + resLink + '\'' +
                ", resTime=" + resTime +
                ", otherUserId=" + otherUserId +
                ", recordType='" + recordType + '\'' +
                ", chatMemImage='" + chatMemImage + '\'' +
                '}';
    }

    public String getThirdMessageId() {
        return thirdMessageId;
    }

    public void setThirdMessageId(String thirdMessageId) {
        this.thirdMessageId = thirdMessageId;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getStanza() {
        return stanza;
    }

    public void setStanza(String stanza) {
        this.stanza = stanza;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResLink() {
        return resLink;
    }

    public void setResLink(String resLink) {
        this.resLink = resLink;
    }

    public int getResTime() {
        return resTime;
    }

    public void setResTime(int resTime) {
        this.resTime = resTime;
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getChatMemImage() {
        return chatMemImage;
    }

    public void setChatMemImage(String chatMemImage) {
        this.chatMemImage = chatMemImage;
    }

    /**
     * Returns the code chosen in the constructor; calling setMsgType or setFromId afterwards does
     * not change it.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
