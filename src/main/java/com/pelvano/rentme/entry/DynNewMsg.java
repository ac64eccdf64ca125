/*
 * Holds a user id, another user's id, that user's image and nick, and an unread count. The strings
 * start empty, but the three boxed numbers have no default and stay null until set.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 说说最新回复信息
 */
public class DynNewMsg {

    private Long userId;
    private Long otherUserId;
    private String otherUserImage = "";
    private String otherUserNick = "";
    /**
     * An Integer left null until set; a caller that unboxes it to int before a setter runs gets a
     * NullPointerException, and the same holds for both Long ids.
     */
    private Integer noReadNum;

    @Override
    public String toString() {
        return "DynNewMsg{" +
                "userId=" + userId +
                ", otherUserId=" + otherUserId +
                ", otherUserImage='" + otherUserImage + '\'' +
                ", otherUserNick='" + otherUserNick + '\'' +
                ", noReadNum=" + noReadNum +
                '}';
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(Long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public String getOtherUserImage() {
        return otherUserImage;
    }

    public void setOtherUserImage(String otherUserImage) {
        this.otherUserImage = otherUserImage;
    }

    public String getOtherUserNick() {
        return otherUserNick;
    }

    public void setOtherUserNick(String otherUserNick) {
        this.otherUserNick = otherUserNick;
    }

    public Integer getNoReadNum() {
        return noReadNum;
    }

    public void setNoReadNum(Integer noReadNum) {
        this.noReadNum = noReadNum;
    }
}
