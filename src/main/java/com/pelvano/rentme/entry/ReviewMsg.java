/*
 * Read-only comment notification for a post, with fields inherited from model.ReviewMsg. The
 * getters expose the post's id, text, images and image count, plus the reviewer's id, nickname,
 * avatar, review type, text and time.
 */
package com.pelvano.rentme.entry;

/**
 * 动态评论消息
 * 字段在旧版的 model.ReviewMsg 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class ReviewMsg extends com.pelvano.rentme.model.ReviewMsg {

    /**
     * Long and Integer getters below return boxed values, so callers that unbox them must expect a
     * possible null.
     */
    public Long getFriendDynamicId() {
        return friendDynamicId;
    }

    public String getFriendDynamicText() {
        return friendDynamicText;
    }

    public String getFriendDynamicImages() {
        return friendDynamicImages;
    }

    public Integer getFriendDynamicImageSize() {
        return friendDynamicImageSize;
    }

    public Long getReviewUserId() {
        return reviewUserId;
    }

    public String getReviewUserNick() {
        return reviewUserNick;
    }

    public String getReviewUserImage() {
        return reviewUserImage;
    }

    /**
     * A boxed Integer code whose values are not interpreted in this class.
     */
    public Integer getReviewType() {
        return reviewType;
    }

    public String getText() {
        return text;
    }

    public String getCreateTime() {
        return createTime;
    }
}
