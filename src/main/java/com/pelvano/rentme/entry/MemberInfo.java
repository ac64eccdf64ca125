/*
 * A Realm object holding one user's profile. @PrimaryKey makes userId unique among stored
 * MemberInfo objects, and the class gives no setter for it. Every field has a getter, but only
 * some have setters. The counts, memberType, authType, memberExpireTime, publicTag, idAttest and
 * birthday cannot be changed through this class. Realm's generated proxy overrides these
 * accessors, so on a managed object every read and write must go through them. A setter called on
 * a managed object outside a write transaction throws IllegalStateException.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户信息（Realm 表，主键 userId；字段见 io.realm.MemberInfoRealmProxyInterface）
 */
public class MemberInfo extends RealmObject {

    /**
     * Realm refuses a second stored object with the same userId, so a profile is updated in place
     * rather than added twice.
     */
    @PrimaryKey
    private long userId;    // 用户Id
    private String nick = "";    // 昵称
    /**
     * The getter returns the whole comma-joined string; splitting it into single pictures is left
     * to the reader.
     */
    private String image = "";    // 头像（多张用逗号分隔）
    private int authType;    // 权限类型
    private String birthday = "";    // 生日
    private String personalitySign = "";    // 个性签名
    private int totalLookPrivateNumber;    // 可看私密动态总数
    private int surplusLookPrivateNumber;    // 剩余可看私密动态数
    private int age;    // 年龄
    private long provinceId;    // 省
    private long cityId;    // 城市
    private int height;    // 身高
    private String memberExpireTime = "";    // 会员到期时间
    private int sex;    // 性别：0-女；1-男
    private int constellation;    // 星座
    private String job = "";    // 职业
    private int memberType;    // 会员类型：1-普通；2-会员
    private String remark = "";    // 好友备注
    private String publicTag = "";    // 公众号标记
    private int idAttest;    // 是否身份证认证
    private int rstatus;    // 好友状态：1-好友；2-非好友
    private int rentQuantity;    // 被租次数
    private int fansQuantity;    // 粉丝数
    private int attentionQuantity;    // 关注数
    private int popularity;    // 人气
    private int totalOrderNumber;    // 订单总数
    private int surplusOrderNumber;    // 剩余订单数
    private String singleImage = "";    // 形象照
    /**
     * Defaults to 0, so a profile that never had this field set reads as hidden.
     */
    private int onlineStatus;    // 在线状态：0-隐身；1-在线

    public long getUserId() {
        return userId;
    }

    public String getNick() {
        return nick;
    }

    public String getImage() {
        return image;
    }

    public int getAuthType() {
        return authType;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public int getAge() {
        return age;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public int getHeight() {
        return height;
    }

    public String getMemberExpireTime() {
        return memberExpireTime;
    }

    public int getSex() {
        return sex;
    }

    public int getConstellation() {
        return constellation;
    }

    public String getJob() {
        return job;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getRemark() {
        return remark;
    }

    public String getPublicTag() {
        return publicTag;
    }

    public int getIdAttest() {
        return idAttest;
    }

    public int getRstatus() {
        return rstatus;
    }

    public int getRentQuantity() {
        return rentQuantity;
    }

    public int getFansQuantity() {
        return fansQuantity;
    }

    public int getAttentionQuantity() {
        return attentionQuantity;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getSingleImage() {
        return singleImage;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setConstellation(int constellation) {
        this.constellation = constellation;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRstatus(int rstatus) {
        this.rstatus = rstatus;
    }

    public void setSingleImage(String singleImage) {
        this.singleImage = singleImage;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }
}
