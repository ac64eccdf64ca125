/*
 * Declares paired read and write accessors for five properties (two long ids, a boolean flag and
 * two strings), which any implementing class must supply.
 */
package io.realm;

public interface AttentionInfoRealmProxyInterface {
    public long realmGet$mainUserId();
    public void realmSet$mainUserId(long value);
    public long realmGet$otherUserId();
    public void realmSet$otherUserId(long value);
    public boolean realmGet$isAttention();
    public void realmSet$isAttention(boolean value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
}
