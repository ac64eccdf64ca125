/*
 * Declares a getter and setter pair for each field of a member record, so each field is read and
 * written through a realmGet$ or realmSet$ call. Each pair shares one type: long for identifiers,
 * int for codes and counters, and String for text and times.
 */
package io.realm;

public interface MemberInfoRealmProxyInterface {
    /**
     * The identifier is a long while most numeric fields are int, so callers must not narrow it to
     * int.
     */
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$nick();
    public void realmSet$nick(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public int realmGet$authType();
    public void realmSet$authType(int value);
    /**
     * Birthday is held as a String with no format fixed here, so callers parse it themselves.
     */
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$personalitySign();
    public void realmSet$personalitySign(String value);
    public int realmGet$totalLookPrivateNumber();
    public void realmSet$totalLookPrivateNumber(int value);
    public int realmGet$surplusLookPrivateNumber();
    public void realmSet$surplusLookPrivateNumber(int value);
    public int realmGet$age();
    public void realmSet$age(int value);
    /**
     * Region identifiers use long, like userId, rather than the int used for codes.
     */
    public long realmGet$provinceId();
    public void realmSet$provinceId(long value);
    public long realmGet$cityId();
    public void realmSet$cityId(long value);
    public int realmGet$height();
    public void realmSet$height(int value);
    /**
     * The expiry time is kept as text rather than a date type, so any comparison depends on how
     * the caller parses it.
     */
    public String realmGet$memberExpireTime();
    public void realmSet$memberExpireTime(String value);
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public int realmGet$constellation();
    public void realmSet$constellation(int value);
    public String realmGet$job();
    public void realmSet$job(String value);
    public int realmGet$memberType();
    public void realmSet$memberType(int value);
    public String realmGet$remark();
    public void realmSet$remark(String value);
    public String realmGet$publicTag();
    public void realmSet$publicTag(String value);
    /**
     * The status and type values here are plain ints, and this interface sets no allowed range on
     * them.
     */
    public int realmGet$idAttest();
    public void realmSet$idAttest(int value);
    public int realmGet$rstatus();
    public void realmSet$rstatus(int value);
    public int realmGet$rentQuantity();
    public void realmSet$rentQuantity(int value);
    public int realmGet$fansQuantity();
    public void realmSet$fansQuantity(int value);
    public int realmGet$attentionQuantity();
    public void realmSet$attentionQuantity(int value);
    public int realmGet$popularity();
    public void realmSet$popularity(int value);
    public int realmGet$totalOrderNumber();
    public void realmSet$totalOrderNumber(int value);
    public int realmGet$surplusOrderNumber();
    public void realmSet$surplusOrderNumber(int value);
    public String realmGet$singleImage();
    public void realmSet$singleImage(String value);
    public int realmGet$onlineStatus();
    public void realmSet$onlineStatus(int value);
}
