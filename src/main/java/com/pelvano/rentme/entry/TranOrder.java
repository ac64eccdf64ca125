/*
 * Read-only payment order inherited from model.TranOrder: the transaction order id, the total as a
 * double, and an int wallet flag.
 */
package com.pelvano.rentme.entry;

/**
 * 支付订单
 * 字段在旧版的 model.TranOrder 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class TranOrder extends com.pelvano.rentme.model.TranOrder {

    public String getTranOrderId() {
        return tranOrderId;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    /**
     * An int flag that is not interpreted here; any meaning of its values is left to callers.
     */
    public int getCanUseWallet() {
        return canUseWallet;
    }
}
