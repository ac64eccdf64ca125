/*
 * Holds one recharge option: its id, description, amount paid and extra amount given. Only the
 * last three have getters, and those are bindable so layouts can read them.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 充值金额
 */
public class RechargeInfo extends BaseObservable {
    private long id;    // Id
    private String content = "";    // 说明
    private double originalMoney;    // 金额
    private double extraGiveMoney;    // 赠送金额

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public double getOriginalMoney() {
        return originalMoney;
    }

    @Bindable
    public double getExtraGiveMoney() {
        return extraGiveMoney;
    }
}
