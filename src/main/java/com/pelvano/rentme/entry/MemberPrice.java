/*
 * A read-only description of one membership product for sale: its id, title, price, short text and
 * image. The strings are empty until filled in.
 */
package com.pelvano.rentme.entry;

/**
 * 会员开通价格
 */
public class MemberPrice {

    private long memberOfOpenedProductId;    // 会员产品Id
    private String title = "";    // 标题
    private double price;    // 价格
    private String simpleDesc = "";    // 简介
    private String image = "";    // 图片

    public long getMemberOfOpenedProductId() {
        return memberOfOpenedProductId;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public String getSimpleDesc() {
        return simpleDesc;
    }

    public String getImage() {
        return image;
    }
}
