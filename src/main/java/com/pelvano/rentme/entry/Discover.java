/*
 * Carries the data of one discover post as a serializable value object: ids, author details, text
 * and media fields, counters and flags. Every field has a getter and setter, strings start empty
 * and numbers start at 0, so a fresh instance has no nulls. The one accessor with logic is
 * getVideoUrl, which rewrites part of the stored address on each read, while the field and
 * toString keep the raw value.
 */
package com.pelvano.rentme.entry;

import java.io.Serializable;

/**
 * @description: 发现
 */
public class Discover implements Serializable {
    private long friendDynId = 0;
    /**
     * The only boxed field: it starts at 0L, but setUserId accepts null, and a caller that unboxes
     * a null result to long gets a NullPointerException.
     */
    private Long userId = 0L;
    private String nick = "";
    private String image = "";
    private String text = "";
    /**
     * A single String; imageSize is stored apart from it rather than counted from it.
     */
    private String images = "";
    private int imageSize = 0;
    private int dycType = 0;
    private String videoUrl = "";
    private String createTime = "";
    /**
     * isDoGood, canRead, idAttest and the other flag-like fields are ints, not booleans; their
     * setters store any value unchecked.
     */
    private int isDoGood = 0;
    private int pageviews = 0;
    private int goodNum = 0;
    private int reviews = 0;
    private int rewardNum = 0;
    private int resTime = 0;
    private String questionInfo = "";
    /**
     * A long id kept apart from userId; nothing here ties the two together.
     */
    private long questionUserId = 0;
    private long cityId = 0;
    /**
     * width and height are stored as given, with no check for zero or negative values.
     */
    private int width = 0;
    private int height = 0;
    private int canRead = 0;
    private int privateRedPageNum = 0;
    private int sex = 0;
    private int memberType = 0;
    private int idAttest = 0;

    /**
     * Prints the raw videoUrl field, not the rewritten value getVideoUrl returns, so log output
     * and getter output can differ.
     */
    @Override
    public String toString() {
        return "Discover{" +
                "friendDynId=" + friendDynId +
                ", userId=" + userId +
                ", nick='" + nick + '\'' +
                ", image='" + image + '\'' +
                ", text='" + text + '\'' +
                ", images='" + images + '\'' +
                ", imageSize=" + imageSize +
                ", dycType=" + dycType +
                ", videoUrl='" + videoUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                ", isDoGood=" + isDoGood +
                ", pageviews=" + pageviews +
                ", goodNum=" + goodNum +
                ", reviews=" + reviews +
                ", rewardNum=" + rewardNum +
                ", resTime=" + resTime +
                ", questionInfo='" + questionInfo + '\'' +
                ", questionUserId='" + questionUserId + '\'' +
                ", cityId=" + cityId +
                ", width=" + width +
                ", height=" + height +
                ", canRead=" + canRead +
                ", privateRedPageNum=" + privateRedPageNum +
                ", sex=" + sex +
                ", memberType=" + memberType +
                ", idAttest=" + idAttest +
                '}';
    }

    public long getFriendDynId() {
        return friendDynId;
    }

    public void setFriendDynId(long friendDynId) {
        this.friendDynId = friendDynId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Accepts null, unlike the primitive long setters, so a null here replaces the 0L default.
     */
    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public int getImageSize() {
        return imageSize;
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public int getDycType() {
        return dycType;
    }

    public void setDycType(int dycType) {
        this.dycType = dycType;
    }

    public String getVideoUrl() {
        // Replaces every occurrence of YM0000 with RG0000 on each call: a stored address
        // containing YM0000 comes back with RG0000 in that place, and one without it comes back
        // unchanged. The field must not be null when read, since replace is called on it.
        return videoUrl.replace("YM0000", "RG0000");
    }

    /**
     * Stores the value as given; the rewrite happens only in the getter, so reading a value and
     * setting it back writes the rewritten form into the field.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsDoGood() {
        return isDoGood;
    }

    public void setIsDoGood(int isDoGood) {
        this.isDoGood = isDoGood;
    }

    public int getPageviews() {
        return pageviews;
    }

    public void setPageviews(int pageviews) {
        this.pageviews = pageviews;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public int getReviews() {
        return reviews;
    }

    public void setReviews(int reviews) {
        this.reviews = reviews;
    }

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getResTime() {
        return resTime;
    }

    public void setResTime(int resTime) {
        this.resTime = resTime;
    }

    public String getQuestionInfo() {
        return questionInfo;
    }

    public void setQuestionInfo(String questionInfo) {
        this.questionInfo = questionInfo;
    }

    public long getQuestionUserId() {
        return questionUserId;
    }

    public void setQuestionUserId(long questionUserId) {
        this.questionUserId = questionUserId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCanRead() {
        return canRead;
    }

    public void setCanRead(int canRead) {
        this.canRead = canRead;
    }

    public int getPrivateRedPageNum() {
        return privateRedPageNum;
    }

    public void setPrivateRedPageNum(int privateRedPageNum) {
        this.privateRedPageNum = privateRedPageNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getIdAttest() {
        return idAttest;
    }

    public void setIdAttest(int idAttest) {
        this.idAttest = idAttest;
    }
}
