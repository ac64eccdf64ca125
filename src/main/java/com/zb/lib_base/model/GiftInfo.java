/*
 * Bindable gift entry with name, image and price. The price is kept as a double, and giftId has no
 * accessor in this class.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 礼物
 */
public class GiftInfo extends BaseObservable {
    private long giftId;    // 礼物Id
    private String giftName = "";    // 名称
    private String giftImage = "";    // 图片
    private double payMoney;    // 价格

    @Bindable
    public String getGiftName() {
        return giftName;
    }

    @Bindable
    public String getGiftImage() {
        return giftImage;
    }

    @Bindable
    public double getPayMoney() {
        return payMoney;
    }
}
