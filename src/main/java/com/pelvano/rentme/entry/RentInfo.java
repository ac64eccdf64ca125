/*
 * Realm-persisted rental profile keyed by userId. It holds the WeChat id and phone number, the
 * service time range, area, tag string, price and the photo verification status. Getters read
 * every field except userId. Setters exist only for the six text fields, so the code shown never
 * changes hasWeixinNum, imgVerifyStatus or the key. On a Realm-managed instance, the setters must
 * be called inside an open Realm write transaction.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 出租信息（Realm 表，主键 userId；字段见 io.realm.RentInfoRealmProxyInterface）
 */
public class RentInfo extends RealmObject {

    /**
     * Realm primary key: at most one RentInfo row can exist per user id. This class gives it
     * neither a getter nor a setter.
     */
    @PrimaryKey
    private long userId;    // 用户Id
    private String weixinNum = "";    // 微信号
    private String phoneNum = "";    // 联系电话
    private String timeScope = "";    // 服务时间段 "a-b"
    /**
     * An int flag kept separately from weixinNum, so it is not derived from whether that string is
     * empty.
     */
    private int hasWeixinNum;    // 是否有微信号
    private String serviceScope = "";    // 服务区域
    private String serviceTags = "";    // 服务标签 "#a#b#"
    private String price = "";    // 服务价格
    private int imgVerifyStatus;    // 形象照审核状态

    public String getWeixinNum() {
        return weixinNum;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getTimeScope() {
        return timeScope;
    }

    public int getHasWeixinNum() {
        return hasWeixinNum;
    }

    public String getServiceScope() {
        return serviceScope;
    }

    public String getServiceTags() {
        return serviceTags;
    }

    public String getPrice() {
        return price;
    }

    public int getImgVerifyStatus() {
        return imgVerifyStatus;
    }

    /**
     * Stores the value as given; no format check is made in any of the setters.
     */
    public void setWeixinNum(String weixinNum) {
        this.weixinNum = weixinNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * The 'a-b' shape described on the field is not validated here, so a caller must build it,
     * e.g. start 9 and end 18 become "9-18".
     */
    public void setTimeScope(String timeScope) {
        this.timeScope = timeScope;
    }

    public void setServiceScope(String serviceScope) {
        this.serviceScope = serviceScope;
    }

    /**
     * Expects the '#a#b#' form shown on the field; for tags x and y that is "#x#y#".
     */
    public void setServiceTags(String serviceTags) {
        this.serviceTags = serviceTags;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
