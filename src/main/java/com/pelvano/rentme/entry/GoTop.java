/*
 * A read-only holder for a pinned home-page order's id and its status code.
 */
package com.pelvano.rentme.entry;

/**
 * 首页置顶订单
 */
public class GoTop {

    private long indexGoTopId;    // 置顶Id
    private int topStatus;    // 置顶状态：1-未支付；2-已支付但当天未置顶

    public long getIndexGoTopId() {
        return indexGoTopId;
    }

    public int getTopStatus() {
        return topStatus;
    }
}
