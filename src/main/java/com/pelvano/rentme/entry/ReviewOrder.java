/*
 * Read-only payment order for a review, with its order number and paid flag inherited from
 * model.ReviewOrder.
 */
package com.pelvano.rentme.entry;

/**
 * 评论（私密动态）付费订单
 * 字段在旧版的 model.ReviewOrder 中（两版共用一份），这里补上本版界面读取的方法。
 */
public class ReviewOrder extends com.pelvano.rentme.model.ReviewOrder {

    public String getNumber() {
        return number;
    }

    /**
     * A boxed Integer, so it needs a null check before being unboxed.
     */
    public Integer getIsPayed() {
        return isPayed;
    }
}
