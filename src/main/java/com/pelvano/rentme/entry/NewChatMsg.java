/*
 * Defines a chat message that Realm persists and a multi-item list adapter can render. The full
 * constructor copies every field and derives a row layout code from the message type and from
 * whether the sender is the logged-in user; getItemType hands that code to the adapter. The code
 * lives in a persisted field with no setter, so it is fixed when the object is built. The current
 * user id must already be set in BaseActivity.userId before messages are constructed, because that
 * is what decides which side a message belongs to.
 */
package com.pelvano.rentme.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvano.httplib.base.BaseActivity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class  NewChatMsg extends RealmObject implements Serializable, MultiItemEntity {

    /**
     * Primary key, so writes through insertOrUpdate overwrite an existing message with the same
     * id.
     */
    @PrimaryKey
    private long historyId;//消息主键ID
    private long fromId;//发送人ID
    private String creationDate;//消息创建时间
    private String stanza;//消息内容
    private int msgType;//消息类型
    private String title;//标题
    private String resLink;//附件地址
    private int resTime;//附件时间、语音时间
    private long otherUserId;//对方ID
    /**
     * Friend chat queries match only the value "friend", so records left as "" are excluded from
     * them.
     */
    private String recordType;//对话类型  "" or  friend
    private String chatMemImage;//对话成员头像
    /**
     * Row layout code chosen in the full constructor and returned by getItemType; instances made
     * with the no-arg constructor keep 0.
     */
    private int type;//列表条目类型

    /**
     * Realm needs a public no-arg constructor; it sets the string fields to "" so their getters do
     * not return null on a fresh object.
     */
    public NewChatMsg() {
        this.creationDate = "";
        this.stanza = "";
        this.title = "";
        this.resLink = "";
        this.recordType = "";
        this.chatMemImage = "";
    }

    public NewChatMsg(long historyId, long fromId, String creationDate, String stanza,
                      int msgType, String title, String resLink, int resTime,
                      long otherUserId, String recordType,  String chatMemImage) {
        this.creationDate = "";
        this.stanza = "";
        this.title = "";
        this.resLink = "";
        this.recordType = "";
        this.chatMemImage = "";

        this.historyId = historyId;
        this.fromId = fromId;
        this.creationDate = creationDate;
        this.stanza = stanza;
        this.msgType = msgType;
        this.title = title;
        this.resLink = resLink;
        this.resTime = resTime;
        this.otherUserId = otherUserId;
        this.recordType = recordType;
        this.chatMemImage = chatMemImage;

        //根据消息类型和发送方确定条目类型
        boolean isFriend = false;//是否为对方发送
        // Any sender other than the logged-in user counts as the other party, so codes ending in 1
        // are their rows and codes ending in 2 are the user's own.
        if (fromId != BaseActivity.userId)
            isFriend = true;
        // Example: msgType 2 sent by the other user gives 1021, while the same type sent by the
        // user gives 1022; types 2, 4 and 5 share one layout pair.
        if (msgType == 1) {
            this.type = isFriend ? 1011 : 1012;
        } else if (msgType == 2 || msgType == 4 || msgType == 5) {
            this.type = isFriend ? 1021 : 1022;
        } else if (msgType == 3) {
            this.type = isFriend ? 1031 : 1032;
        } else if (msgType == 11 || msgType == 12) {
            this.type = isFriend ? 1041 : 1042;
        } else if (msgType == 13) {
            this.type = isFriend ? 1051 : 1052;
        } else if (msgType == 21) {
            this.type = 1060;
        } else if (msgType == 100 || msgType == 101 || msgType == 102) {
            this.type = 1070;
        } else if (msgType == 110 || msgType == 111 || msgType == 112) {
            this.type = 1080;
        } else {
            // Any unlisted msgType, such as 7, falls back to the same pair as type 1.
            this.type = isFriend ? 1011 : 1012;
        }
    }

    @Override
    public String toString() {
        return "ChatMsg{" +
                "historyId=" + historyId +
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

    public long getHistoryId() {
        return historyId;
    }

    public void setHistoryId(long historyId) {
        this.historyId = historyId;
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
     * Returns the code set in the full constructor, which the multi-item adapter uses to pick the
     * row layout.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
