/*
 * Carries one user record returned by a search, as a mutable bean whose only behaviour is getters,
 * setters and toString. Every String field starts as an empty string and every numeric field
 * starts at zero, except attentionStatus, which starts at 1. No setter checks its argument, so
 * ranges, integer codes and null strings are stored exactly as passed, and a null replaces the
 * empty-string default.
 */
package com.pelvano.rentme.entry;

/**
 * 搜索蜜友
 */
public class SearchRent {
    private long userId;         //用户Id
    private String nick = "";        //用户昵称
    private String image = "";        //头像url
    private String singleImage = "";  //单张图片
    /**
     * Stored as given with no range check; a value that was never set reads as 0.
     */
    private int age;             //年龄
    /**
     * An integer code; the class gives its values no meaning and accepts any int.
     */
    private int sex;             //性别
    private long provinceId;     //省
    private long cityId;         //城市
    private String serviceScope = "";    //服务区域
    private String personalitySign = "";  //个性签名
    /**
     * Kept as an int rather than a boolean, so any integer can be stored here.
     */
    private int idAttest;       //是否身份证认证
    private String serviceTags = "";    //服务标签
    /**
     * Held as a double and returned unchanged; no rounding or currency scaling happens in this
     * class.
     */
    private double price;       //服务价格
    private int memberType;     //会员类型
    /**
     * Defaults to 1 instead of 0, so an instance whose status is never set reports 1 to callers.
     */
    private int attentionStatus = 1;   //关注状态
    private int newDycType;     //最新动态类型
    /**
     * Kept as raw text with no date parsing or format check, and it stays empty when unset.
     */
    private String newDycCreateTime = "";//最新动态发布时间
    private int popularityNum;  //魅力指数

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order and wraps String values in single quotes;
        // a null String prints as null inside those quotes.
        return "SearchRent{" +
                "userId=" + userId +
                ", nick='" + nick + '\'' +
                ", image='" + image + '\'' +
                ", singleImage='" + singleImage + '\'' +
                ", age=" + age +
                ", sex=" + sex +
                ", provinceId=" + provinceId +
                ", cityId=" + cityId +
                ", serviceScope='" + serviceScope + '\'' +
                ", personalitySign='" + personalitySign + '\'' +
                ", idAttest=" + idAttest +
                ", serviceTags='" + serviceTags + '\'' +
                ", price=" + price +
                ", memberType=" + memberType +
                ", attentionStatus=" + attentionStatus +
                ", newDycType=" + newDycType +
                ", newDycCreateTime='" + newDycCreateTime + '\'' +
                ", popularityNum=" + popularityNum +
                '}';
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    /**
     * Stores the argument as is, including null, which then replaces the empty-string default that
     * the getter would otherwise return.
     */
    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSingleImage() {
        return singleImage;
    }

    public void setSingleImage(String singleImage) {
        this.singleImage = singleImage;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    public String getPersonalitySign() {
        return personalitySign;
    }

    public void setPersonalitySign(String personalitySign) {
        this.personalitySign = personalitySign;
    }

    public int getIdAttest() {
        return idAttest;
    }

    public void setIdAttest(int idAttest) {
        this.idAttest = idAttest;
    }

    public String getServiceTags() {
        return serviceTags;
    }

    public void setServiceTags(String serviceTags) {
        this.serviceTags = serviceTags;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getAttentionStatus() {
        return attentionStatus;
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public int getNewDycType() {
        return newDycType;
    }

    public void setNewDycType(int newDycType) {
        this.newDycType = newDycType;
    }

    public String getNewDycCreateTime() {
        return newDycCreateTime;
    }

    public void setNewDycCreateTime(String newDycCreateTime) {
        this.newDycCreateTime = newDycCreateTime;
    }

    public int getPopularityNum() {
        return popularityNum;
    }

    public void setPopularityNum(int popularityNum) {
        this.popularityNum = popularityNum;
    }
}
