/*
 * Holds the parsed content of a system message: title, text, image and link, each exposed as a
 * bindable getter. Each starts as an empty string, so a field that is never set reads "" rather
 * than null.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 系统消息的内容（stanza 的 json）
 */
public class StanzaInfo extends BaseObservable {
    private String title = "";    // 标题
    private String content = "";    // 内容
    private String image = "";    // 图片
    private String linkContent = "";    // 链接

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getImage() {
        return image;
    }

    @Bindable
    public String getLinkContent() {
        return linkContent;
    }
}
