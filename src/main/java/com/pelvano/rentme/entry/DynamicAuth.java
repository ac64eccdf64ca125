/*
 * Holds a friendDynamicId, a userId and an int canRead flag as a plain object; unlike CanRead it
 * is not a Realm record, and it carries the flag itself.
 */
package com.pelvano.rentme.entry;

/**
 * @description: 可以看说说实体类
 */

public class DynamicAuth {
    private long friendDynamicId;
    private long userId;
    /**
     * An int, so any value is stored; nothing here limits it to 0 and 1.
     */
    private int canRead;

    @Override
    public String toString() {
        return "DynamicAuth{" +
                "friendDynamicId=" + friendDynamicId +
                ", userId=" + userId +
                ", canRead=" + canRead +
                '}';
    }

    public long getFriendDynamicId() {
        return friendDynamicId;
    }

    public void setFriendDynamicId(long friendDynamicId) {
        this.friendDynamicId = friendDynamicId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getCanRead() {
        return canRead;
    }

    public void setCanRead(int canRead) {
        this.canRead = canRead;
    }
}
