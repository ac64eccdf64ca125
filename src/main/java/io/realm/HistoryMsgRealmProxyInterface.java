/*
 * Declares get and set accessor pairs over fourteen fields of a record: two long ids, five int
 * values and seven strings.
 */
package io.realm;

public interface HistoryMsgRealmProxyInterface {
    public long realmGet$userId();
    public String realmGet$recordType();
    /**
     * Here msgType is a String, while the message interface above declares msgType as an int, so
     * copying it between them needs a conversion.
     */
    public String realmGet$msgType();
    public String realmGet$stanza();
    public int realmGet$memberType();
    public int realmGet$rstatus();
    public int realmGet$orderNum();
    public int realmGet$authType();
    public String realmGet$name();
    public int realmGet$noReadNum();
    public String realmGet$image();
    public String realmGet$publicTag();
    public String realmGet$date();
    public long realmGet$mainId();
    /**
     * Setters mirror the getters one to one in name and type; adding a field means adding both.
     */
    public void realmSet$userId(long value);
    public void realmSet$recordType(String value);
    public void realmSet$msgType(String value);
    public void realmSet$stanza(String value);
    public void realmSet$memberType(int value);
    public void realmSet$rstatus(int value);
    public void realmSet$orderNum(int value);
    public void realmSet$authType(int value);
    public void realmSet$name(String value);
    public void realmSet$noReadNum(int value);
    public void realmSet$image(String value);
    public void realmSet$publicTag(String value);
    public void realmSet$date(String value);
    public void realmSet$mainId(long value);
}
