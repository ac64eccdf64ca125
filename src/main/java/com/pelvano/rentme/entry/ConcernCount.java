/*
 * Holds one int count, starting at 0, with a getter and setter.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 被关注者数量
 */
public class ConcernCount {

    private int concernCount = 0;

    public int getConcernCount() {
        return concernCount;
    }

    public void setConcernCount(int concernCount) {
        this.concernCount = concernCount;
    }
}
