/*
 * Realm row caching one user's membership type, with setters for writing it.
 */
package com.zb.lib_base.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 用户的会员类型（本地库）
 */
public class MemberType extends RealmObject {
    /**
     * Primary key, so Realm holds at most one row per userId.
     */
    @PrimaryKey
    private long userId;    // 用户Id
    private int memberType;    // 会员类型：1-普通；2-会员

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
