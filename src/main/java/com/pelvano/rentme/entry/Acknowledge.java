/*
 * Holds three long ids (a discover id, another user's id and a user id) as a Realm record; with no
 * primary key declared, Realm keeps duplicate triples as separate rows.
 */
package com.pelvano.rentme.entry;

import io.realm.RealmObject;

/**
 * 已阅的信息确认
 */

public class Acknowledge extends RealmObject {
    private long discoverId;
    private long otherUserId;
    private long userId;

    /**
     * Assigns through the setters in parameter order; no id is checked, so 0 or negative ids are
     * stored as given.
     */
    public Acknowledge(long discoverId,long otherUserId,long userId) {
        setDiscoverId(discoverId);
        setOtherUserId(otherUserId);
        setUserId(userId);
    }

    /**
     * Public no-argument constructor, which Realm needs to create instances; all three ids start
     * at 0.
     */
    public Acknowledge() {
    }

    @Override
    public String toString() {
        return "Acknowledge{" +
                "discoverId=" + discoverId +
                ", otherUserId=" + otherUserId +
                ", userId=" + userId +
                '}';
    }

    public long getDiscoverId() {
        return discoverId;
    }

    public void setDiscoverId(long discoverId) {
        this.discoverId = discoverId;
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
