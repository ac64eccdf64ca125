/*
 * Records that one user has collected another as a pair of ids, persisted through Realm, which it
 * extends.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

public class UserCollect extends RealmObject {

    private long otherUserId;//被收藏人ID
    private long userId;//收藏人ID

    @Override
    public String toString() {
        return "UserCollect{" +
                "otherUserId=" + otherUserId +
                ", userId=" + userId +
                '}';
    }

    /**
     * Realm needs this public no-argument constructor; both ids start at zero.
     */
    public UserCollect() {

    }

    /**
     * Takes the collected user's id first and the collecting user's id second; swapping them
     * records the relation backwards.
     */
    public UserCollect(long otherUserId, long userId) {
        this.otherUserId = otherUserId;
        this.userId = userId;
    }

    public long getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(long otherUserId) {
        this.otherUserId = otherUserId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
