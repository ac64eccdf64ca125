/*
 * Realm row that pairs an object id with a user id, built through the two-argument constructor.
 */
package com.zb.lib_base.model;

import io.realm.RealmObject;

/**
 * 本地记录的点赞/喜欢：userId 为本人，collectId 为对象Id
 */
public class CollectID extends RealmObject {
    private long collectId;    // 对象Id
    private long userId;    // 本人

    /**
     * Realm needs a public no-argument constructor to create the objects it reads back.
     */
    public CollectID() {
    }

    public CollectID(long collectId, long userId) {
        this.collectId = collectId;
        this.userId = userId;
    }
}
