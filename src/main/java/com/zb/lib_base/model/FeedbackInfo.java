/*
 * Bindable model of one feedback entry and its reply; content is the only property with a setter.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.zb.lib_base.BR;

/**
 * 意见反馈
 */
public class FeedbackInfo extends BaseObservable {
    private long id;    // 反馈Id
    private String content = "";    // 反馈内容
    private String createTime = "";    // 提交时间
    private int replyState;    // 回复状态：1-已回复
    private String replyContent = "";    // 回复内容

    @Bindable
    public long getId() {
        return id;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Raises the content change so a view bound to getContent redraws; the other fields have
        // no setters and raise no events.
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public int getReplyState() {
        return replyState;
    }

    @Bindable
    public String getReplyContent() {
        return replyContent;
    }
}
