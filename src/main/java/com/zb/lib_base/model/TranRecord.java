/*
 * Holds one wallet transaction: type, status, income or expense direction, amount and time, each
 * read through a bindable getter. tranId has no getter, so layouts cannot bind to it. createTime
 * starts as "" and the numbers start at zero.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 交易记录
 */
public class TranRecord extends BaseObservable {
    private long tranId;    // Id
    private int tranType;    // 交易类型
    private int statusType;    // 交易状态
    private int useType;    // 收支：1-收入；2-支出
    private double tranMoney;    // 金额
    private String createTime = "";    // 时间

    @Bindable
    public int getTranType() {
        return tranType;
    }

    @Bindable
    public int getStatusType() {
        return statusType;
    }

    @Bindable
    public int getUseType() {
        return useType;
    }

    @Bindable
    public double getTranMoney() {
        return tranMoney;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }
}
