/*
 * Bindable summary for the notices screen. It holds unread counts for post likes, comments and
 * gifts and for system messages, plus the content, type and time of the latest system message. It
 * has getters only, so refreshed counts need a new object or a full rebind.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 消息数量
 */
public class MineNewsCount extends BaseObservable {
    private int friendDynamicGoodNum;    // 动态点赞数
    private int friendDynamicReviewNum;    // 动态评论数
    private int friendDynamicGiftNum;    // 动态礼物数
    private int systemNewsNum;    // 系统消息数
    private String content = "";    // 最后一条系统消息
    private int msgType;    // 最后一条系统消息的类型
    private String createTime = "";    // 最后一条系统消息的时间

    @Bindable
    public int getFriendDynamicGoodNum() {
        return friendDynamicGoodNum;
    }

    @Bindable
    public int getFriendDynamicReviewNum() {
        return friendDynamicReviewNum;
    }

    @Bindable
    public int getFriendDynamicGiftNum() {
        return friendDynamicGiftNum;
    }

    @Bindable
    public int getSystemNewsNum() {
        return systemNewsNum;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public int getMsgType() {
        return msgType;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
