/*
 * Holds a single fan count, read through its getter.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 粉丝数量
 */
public class FansCount {

    private int fansCount;

    public int getFansCount() {
        return fansCount;
    }
}
