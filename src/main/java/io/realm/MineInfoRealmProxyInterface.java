/*
 * Accessor pairs that Realm's generated proxy implements, so that reads and writes of MineInfo
 * fields go through the Realm-managed object rather than plain Java fields. Within each pair the
 * getter and setter use the same Java type: long, String or int. The $ form of the names is the
 * naming pattern Realm uses for its proxy accessors.
 */
package io.realm;

/**
 * One getter and one setter per persisted field of com.zb.lib_base.model.MineInfo, in the order
 * MineInfoRealmProxy lists them; the part after the $ is the field name.
 */
public interface MineInfoRealmProxyInterface {
    /**
     * userId, provinceId, cityId and districtId are the only long pairs; the rest are String or
     * int.
     */
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$moreImages();
    public void realmSet$moreImages(String value);
    public String realmGet$personalitySign();
    public void realmSet$personalitySign(String value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    /**
     * A primitive int getter always returns a number and never null.
     */
    public int realmGet$age();
    public void realmSet$age(int value);
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    public int realmGet$constellation();
    public void realmSet$constellation(int value);
    public String realmGet$job();
    public void realmSet$job(String value);
    public int realmGet$idAttest();
    public void realmSet$idAttest(int value);
    public int realmGet$memberType();
    public void realmSet$memberType(int value);
    public String realmGet$memberExpireTime();
    public void realmSet$memberExpireTime(String value);
    public long realmGet$provinceId();
    public void realmSet$provinceId(long value);
    public long realmGet$cityId();
    public void realmSet$cityId(long value);
    public long realmGet$districtId();
    public void realmSet$districtId(long value);
    public String realmGet$serviceTags();
    public void realmSet$serviceTags(String value);
    public int realmGet$faceAttest();
    public void realmSet$faceAttest(int value);
    /**
     * The two surplus pairs are plain ints; nothing in this interface limits their range or resets
     * them.
     */
    public int realmGet$surplusToDayLikeNumber();
    public void realmSet$surplusToDayLikeNumber(int value);
    public int realmGet$surplusToDaySuperLikeNumber();
    public void realmSet$surplusToDaySuperLikeNumber(int value);
}
