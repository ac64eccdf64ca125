/*
 * Notification summary for new comments or likes on a post. It names the user, the most recent
 * other user (id, avatar, nickname) and the unread count, all read from JSON keys of the same
 * names.
 */
package com.pelvano.rentme.model;

import com.pelvano.rentme.utils.ParseUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 动态的新评论、点赞提醒：最近一位的头像和未读条数
 */
public class DynNewMsg extends BaseItem {

    private static final long serialVersionUID = 1L;

    public long userId;
    public long otherUserId;
    public String otherUserImage;
    public String otherUserNick;
    /**
     * Read as an int, so the count shown is whatever the server sends and is not counted locally.
     */
    public int noReadNum;

    @Override
    public void initFromJson(JSONObject jsonObj) throws JSONException {
        userId = ParseUtils.getJsonLong(jsonObj, "userId");
        otherUserId = ParseUtils.getJsonLong(jsonObj, "otherUserId");
        otherUserImage = ParseUtils.getJsonString(jsonObj, "otherUserImage");
        otherUserNick = ParseUtils.getJsonString(jsonObj, "otherUserNick");
        noReadNum = ParseUtils.getJsonInt(jsonObj, "noReadNum");
    }
}
