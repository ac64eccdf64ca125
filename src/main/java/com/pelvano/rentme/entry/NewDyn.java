/*
 * Holds a user's latest activity as plain strings: an id, the newest images with their time, and
 * the newest text with its time, read and written through getters and setters.
 */
package com.pelvano.rentme.entry;

/**
 * No constructor sets defaults, so every String field starts as null and id as 0 until a setter
 * runs, and toString then prints null for any field not yet set.
 */
public class NewDyn {
    private long id;                  // 标识
    private String newImages;          //最新动态图片
    private String imageNewTime;      //动态时间
    private String newText;          //最新文字评论
    private String textNewTime;     //文字评论时间

    @Override
    public String toString() {
        return "NewDyn{" +
                "id=" + id +
                ", newImages='" + newImages + '\'' +
                ", imageNewTime='" + imageNewTime + '\'' +
                ", newText='" + newText + '\'' +
                ", textNewTime='" + textNewTime + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNewImages() {
        return newImages;
    }

    public void setNewImages(String newImages) {
        this.newImages = newImages;
    }

    public String getImageNewTime() {
        return imageNewTime;
    }

    public void setImageNewTime(String imageNewTime) {
        this.imageNewTime = imageNewTime;
    }

    public String getNewText() {
        return newText;
    }

    public void setNewText(String newText) {
        this.newText = newText;
    }

    public String getTextNewTime() {
        return textNewTime;
    }

    public void setTextNewTime(String textNewTime) {
        this.textNewTime = textNewTime;
    }
}
