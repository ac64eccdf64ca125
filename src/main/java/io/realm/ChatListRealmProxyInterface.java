/*
 * Declares paired accessors for thirteen properties: the same set as
 * BottleCacheRealmProxyInterface plus an int chatType. Any implementing class must supply both
 * getter and setter for each.
 */
package io.realm;

public interface ChatListRealmProxyInterface {
    public long realmGet$mainUserId();
    public void realmSet$mainUserId(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public long realmGet$driftBottleId();
    public void realmSet$driftBottleId(long value);
    public String realmGet$stanza();
    public void realmSet$stanza(String value);
    /**
     * chatType is the one property absent from BottleCacheRealmProxyInterface, and like the other
     * type fields it is a plain int with no range set here.
     */
    public int realmGet$chatType();
    public void realmSet$chatType(int value);
    public int realmGet$authType();
    public void realmSet$authType(int value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
    public int realmGet$effectType();
    public void realmSet$effectType(int value);
    /**
     * creationDate is held as a String, so parsing and ordering of dates fall to callers.
     */
    public String realmGet$creationDate();
    public void realmSet$creationDate(String value);
    public String realmGet$publicTag();
    public void realmSet$publicTag(String value);
    public int realmGet$noReadNum();
    public void realmSet$noReadNum(int value);
}
