/*
 * Adds readers for the order number, title and product price held in model.MemberOrder, with no
 * state of its own.
 */
package com.pelvano.rentme.entry;

/**
 * 会员开通订单
 * 字段在旧版的 model.MemberOrder 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class MemberOrder extends com.pelvano.rentme.model.MemberOrder {

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public double getProductPrice() {
        return productPrice;
    }
}
