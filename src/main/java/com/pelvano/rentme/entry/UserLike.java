/*
 * Records a like as a pair of ids, the liked item's id and the liking user's id, persisted through
 * Realm, which it extends.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

public class UserLike extends RealmObject {

    private long friendDynId; //点赞动态Id
    private long userId;//点赞人ID

    @Override
    public String toString() {
        return "UserLike{" +
                "friendDynId=" + friendDynId +
                ", userId=" + userId +
                '}';
    }

    /**
     * Kept for Realm, which creates model instances through a public no-argument constructor.
     */
    public UserLike() {

    }

    /**
     * The item id comes first and the user id second, matching the field order.
     */
    public UserLike(long friendDynId, long userId) {
        this.friendDynId = friendDynId;
        this.userId = userId;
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
