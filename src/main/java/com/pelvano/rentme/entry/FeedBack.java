/*
 * Adds read accessors for model.FeedBack's fields, plus its own images and imageSize fields, for
 * this package's feedback screens.
 */
package com.pelvano.rentme.entry;

/**
 * 意见反馈
 * 字段在旧版的 model.FeedBack 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class FeedBack extends com.pelvano.rentme.model.FeedBack {

    /**
     * Both new fields start as empty text and 0 when the source data leaves them out.
     */
    private String images = "";    // 图片（逗号分隔）
    private int imageSize;    // 图片张数

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReplyState() {
        return replyState;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getImages() {
        return images;
    }

    public int getImageSize() {
        return imageSize;
    }
}
