/*
 * System picture-and-text news item whose title, image, content and link are inherited from
 * model.SystemNews. Each of the four fields has both a getter and a setter, so an item can also be
 * filled in locally rather than only read.
 */
package com.pelvano.rentme.entry;

/**
 * 系统图文消息
 * 字段在旧版的 model.SystemNews 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class SystemNews extends com.pelvano.rentme.model.SystemNews {

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
