/*
 * Read-only visitor statistics. The total is stored separately, not computed from the men and
 * women counts, so it need not equal their sum.
 */
package com.pelvano.rentme.entry;

/**
 * 访客数量
 */
public class VisitorCount {

    private int totalCount;    // 总人次
    private int manVisitorCount;    // 男访客
    private int womanVisitorCount;    // 女访客

    public int getTotalCount() {
        return totalCount;
    }

    public int getManVisitorCount() {
        return manVisitorCount;
    }

    public int getWomanVisitorCount() {
        return womanVisitorCount;
    }
}
