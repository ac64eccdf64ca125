/*
 * Bindable bank card row with id, bank name, logo and card number. All fields are read-only, and
 * the strings default to empty.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 我的银行卡
 */
public class MineBank extends BaseObservable {
    private long id;    // Id
    private String bankName = "";    // 银行名称
    private String bankLogo = "";    // 银行图标
    private String accountNo = "";    // 卡号

    @Bindable
    public long getId() {
        return id;
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    @Bindable
    public String getBankLogo() {
        return bankLogo;
    }

    @Bindable
    public String getAccountNo() {
        return accountNo;
    }
}
