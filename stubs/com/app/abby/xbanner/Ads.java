package com.app.abby.xbanner;

/**
 * Stand-in for the xbanner library's Ads (com.app.abby.xbanner is not served from Maven Central):
 * one banner slide. The app builds it itself and also reads it from the server (api/Ad_appIndex),
 * whose JSON uses these field names.
 */
public class Ads {

    private long adId;
    private String image;
    private String bigImage;
    private String smallImage;
    private String adTitle;
    private String outLink;

    public Ads(long adId, String image, String bigImage, String smallImage, String adTitle, String outLink) {
        this.adId = adId;
        this.image = image;
        this.bigImage = bigImage;
        this.smallImage = smallImage;
        this.adTitle = adTitle;
        this.outLink = outLink;
    }

    // 轮播显示的图片 (或以 .mp4 结尾的视频) 地址
    public String getSmallImage() {
        return smallImage;
    }

    public String getAdTitle() {
        return adTitle;
    }

    // 点击后打开的网页
    public String getOutLink() {
        return outLink;
    }
}
