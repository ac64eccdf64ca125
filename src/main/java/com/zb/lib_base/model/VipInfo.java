/*
 * Holds one membership product: id, title, current price, original price and number of days. Each
 * is read through a bindable getter. The title starts as "" and the numeric fields start at zero
 * until they are set.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 会员产品
 */
public class VipInfo extends BaseObservable {
    private long memberOfOpenedProductId;    // 会员产品Id
    private String title = "";    // 标题
    private double price;    // 价格
    private double originalPrice;    // 原价
    private int dayCount;    // 天数

    @Bindable
    public long getMemberOfOpenedProductId() {
        return memberOfOpenedProductId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    @Bindable
    public double getOriginalPrice() {
        return originalPrice;
    }

    @Bindable
    public int getDayCount() {
        return dayCount;
    }
}
