/*
 * Read-only supported-bank record inherited from model.SystemBank. It exposes an id, name, logo
 * and an int bank type that this class does not interpret.
 */
package com.pelvano.rentme.entry;

/**
 * 系统支持的银行
 * 字段在旧版的 model.SystemBank 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class SystemBank extends com.pelvano.rentme.model.SystemBank {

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
}
