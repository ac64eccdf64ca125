/*
 * Declares getter and setter pairs for a record pairing one user with another user's identifier,
 * name, image and deadline.
 */
package io.realm;

public interface ShieldPersonRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public long realmGet$otherUserId();
    public void realmSet$otherUserId(long value);
    public String realmGet$otherUserName();
    public void realmSet$otherUserName(String value);
    public String realmGet$otherUserHeadImg();
    public void realmSet$otherUserHeadImg(String value);
    /**
     * The deadline is kept as text, so callers parse it before comparing times.
     */
    public String realmGet$deadlineTime();
    public void realmSet$deadlineTime(String value);
}
