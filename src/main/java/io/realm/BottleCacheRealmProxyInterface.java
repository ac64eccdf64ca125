/*
 * Declares paired realmGet$ and realmSet$ accessors for twelve properties, so any implementing
 * class must supply both directions for each, and callers can read and write every value through
 * this interface alone.
 */
package io.realm;

public interface BottleCacheRealmProxyInterface {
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
    public int realmGet$authType();
    public void realmSet$authType(int value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
    public int realmGet$effectType();
    public void realmSet$effectType(int value);
    /**
     * creationDate is typed as a String rather than a numeric or date type, so any parsing or
     * ordering is left to callers.
     */
    public String realmGet$creationDate();
    public void realmSet$creationDate(String value);
    public String realmGet$publicTag();
    public void realmSet$publicTag(String value);
    /**
     * noReadNum is a plain int, and the interface sets no range on it.
     */
    public int realmGet$noReadNum();
    public void realmSet$noReadNum(int value);
}
