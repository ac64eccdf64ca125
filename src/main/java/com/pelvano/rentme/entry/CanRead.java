/*
 * Stores a pair of ids, a friendDynId and a userId, as a Realm record with no primary key, so the
 * same pair can be saved twice.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * @description: 可以看说说实体类
 */

public class CanRead extends RealmObject {
    private long friendDynId;
    private long userId;

    public CanRead(long friendDynId, long userId) {
        setFriendDynId(friendDynId);
        setUserId(userId);
    }

    /**
     * Public no-argument constructor required by Realm; both ids start at 0.
     */
    public CanRead() {
    }

    public long getFriendDynId() {
        return friendDynId;
    }

    public void setFriendDynId(long friendDynId) {
        this.friendDynId = friendDynId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
