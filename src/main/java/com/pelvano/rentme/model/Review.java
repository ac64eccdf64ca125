/*
 * Post comment with the author's id, nickname, avatar, text and time, and an optional target user.
 * It can be built through the full constructor or filled from JSON keys of the same names by
 * initFromJson.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态评论；atUserId 不为 0 时是回复某人
 */
public class Review extends BaseItem {

    private static final long serialVersionUID = 1L;

    public long reviewId;
    public long userId;
    public String nick;
    public String image;
    public String text;
    public long atUserId;
    public String atUserNick;
    public String atUserImage;
    public String createTime;

    /**
     * Leaves every field at its default (0 or null) until initFromJson or direct assignment fills
     * it.
     */
    public Review() {
    }

    /**
     * Builds a comment locally without JSON. For a plain comment pass atUserId 0; for a reply to
     * user 42, pass 42 along with that user's nickname and avatar.
     */
    public Review(long reviewId, long userId, String nick, String image, String text,
                  long atUserId, String atUserNick, String atUserImage, String createTime) {
        this.reviewId = reviewId;
        this.userId = userId;
        this.nick = nick;
        this.image = image;
        this.text = text;
        this.atUserId = atUserId;
        this.atUserNick = atUserNick;
        this.atUserImage = atUserImage;
        this.createTime = createTime;
    }

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        reviewId = ParseUtils.getJsonLong(jsonObj, "reviewId");
        userId = ParseUtils.getJsonLong(jsonObj, "userId");
        nick = ParseUtils.getJsonString(jsonObj, "nick");
        image = ParseUtils.getJsonString(jsonObj, "image");
        text = ParseUtils.getJsonString(jsonObj, "text");
        // A missing or zero value marks the comment as a plain one rather than a reply.
        atUserId = ParseUtils.getJsonLong(jsonObj, "atUserId");
        atUserNick = ParseUtils.getJsonString(jsonObj, "atUserNick");
        atUserImage = ParseUtils.getJsonString(jsonObj, "atUserImage");
        createTime = ParseUtils.getJsonString(jsonObj, "createTime");
    }
}
