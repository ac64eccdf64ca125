/*
 * Declares getter and setter pairs for a rental listing's contact, time, service and price fields,
 * keyed by a long userId.
 */
package io.realm;

public interface RentInfoRealmProxyInterface {
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$weixinNum();
    public void realmSet$weixinNum(String value);
    public String realmGet$phoneNum();
    public void realmSet$phoneNum(String value);
    public String realmGet$timeScope();
    public void realmSet$timeScope(String value);
    /**
     * This flag is an int kept apart from the weixinNum text, so the two can disagree unless
     * callers set both.
     */
    public int realmGet$hasWeixinNum();
    public void realmSet$hasWeixinNum(int value);
    public String realmGet$serviceScope();
    public void realmSet$serviceScope(String value);
    public String realmGet$serviceTags();
    public void realmSet$serviceTags(String value);
    /**
     * Price is stored as text, not a number, so arithmetic needs parsing first.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public int realmGet$imgVerifyStatus();
    public void realmSet$imgVerifyStatus(int value);
}
