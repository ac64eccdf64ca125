/*
 * Bindable entry for one notice about a post. A single shape serves likes, comments and gifts.
 * Every string starts empty and giftNumber starts at 0, and there are no setters or change
 * notifications, so new values show only through a new object or a full rebind.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 动态消息（点赞、评论、礼物）
 */
public class MineNews extends BaseObservable {
    private String reviewUserNick = "";    // 对方昵称
    private String reviewUserImage = "";    // 对方头像
    private String text = "";    // 评论内容
    private String friendDynamicText = "";    // 动态内容
    private String giftName = "";    // 礼物名称
    private String giftImage = "";    // 礼物图片
    private long giftNumber;    // 礼物数量
    private String createTime = "";    // 时间

    @Bindable
    public String getReviewUserNick() {
        return reviewUserNick;
    }

    @Bindable
    public String getReviewUserImage() {
        return reviewUserImage;
    }

    @Bindable
    public String getText() {
        return text;
    }

    @Bindable
    public String getFriendDynamicText() {
        return friendDynamicText;
    }

    @Bindable
    public String getGiftName() {
        return giftName;
    }

    @Bindable
    public String getGiftImage() {
        return giftImage;
    }

    @Bindable
    public long getGiftNumber() {
        return giftNumber;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
