/*
 * Holds the wallet balance and the withdrawable part of the credited amount, both as doubles read
 * through bindable getters.
 */
package com.zb.lib_base.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * 钱包
 */
public class WalletInfo extends BaseObservable {
    private double wallet;    // 余额
    private double canWithdrawCreditWallet;    // 可提现的实收金额

    @Bindable
    public double getWallet() {
        return wallet;
    }

    @Bindable
    public double getCanWithdrawCreditWallet() {
        return canWithdrawCreditWallet;
    }
}
