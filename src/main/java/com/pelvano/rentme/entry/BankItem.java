/*
 * Adds read accessors for the fields of model.BankItem so this package's screens can show a
 * withdrawal account; it adds no state of its own.
 */
package com.pelvano.rentme.entry;

/**
 * 提现账户（银行卡/支付宝）
 * 字段在旧版的 model.BankItem 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class BankItem extends com.pelvano.rentme.model.BankItem {

    public long getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public int getBankType() {
        return bankType;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
