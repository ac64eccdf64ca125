/*
 * Declares paired get and set accessors, in the realmGet$/realmSet$ form, over twelve fields of a
 * message record: two long ids, three int values and seven strings.
 */
package io.realm;

public interface ChatMsgRealmProxyInterface {
    public long realmGet$otherUserId();
    public long realmGet$fromId();
    public String realmGet$recordType();
    public int realmGet$type();
    public int realmGet$msgType();
    public String realmGet$stanza();
    /**
     * The creation date is held as a String rather than a date type, so sorting it compares text,
     * not time.
     */
    public String realmGet$creationDate();
    public String realmGet$thirdMessageId();
    public int realmGet$resTime();
    public String realmGet$resLink();
    public String realmGet$chatMemImage();
    public String realmGet$title();
    /**
     * Each setter takes the same type its getter returns, so both halves must change together if a
     * field's type changes.
     */
    public void realmSet$otherUserId(long value);
    public void realmSet$fromId(long value);
    public void realmSet$recordType(String value);
    public void realmSet$type(int value);
    public void realmSet$msgType(int value);
    public void realmSet$stanza(String value);
    public void realmSet$creationDate(String value);
    public void realmSet$thirdMessageId(String value);
    public void realmSet$resTime(int value);
    public void realmSet$resLink(String value);
    public void realmSet$chatMemImage(String value);
    public void realmSet$title(String value);
}
