/*
 * Pairs an integer identifier with a text string; the text starts empty rather than null, and both
 * setters store whatever they receive without any checks.
 */
package com.pelvano.rentme.entry;

public class ShareItem {
    private int sharetextId;        //分享内容ID
    private String text = "";          //分享内容

    @Override
    public String toString() {
        return "ShareItem{" +
                "sharetextId=" + sharetextId +
                ", text='" + text + '\'' +
                '}';
    }

    public int getSharetextId() {
        return sharetextId;
    }

    public void setSharetextId(int sharetextId) {
        this.sharetextId = sharetextId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
