/*
 * Declares one getter and setter per stored field of a chat message record, using Realm's
 * realmGet$/realmSet$ naming so a Realm proxy can read and write each value.
 */
package io.realm;

public interface NewChatMsgRealmProxyInterface {
    public String realmGet$chatMemImage();
    public void realmSet$chatMemImage(String value);
    public String realmGet$creationDate();
    public void realmSet$creationDate(String value);
    /**
     * The three ids are long while resTime, type and msgType are int; changing any of these types
     * changes the Realm schema.
     */
    public long realmGet$fromId();
    public void realmSet$fromId(long value);
    public long realmGet$historyId();
    public void realmSet$historyId(long value);
    public long realmGet$otherUserId();
    public void realmSet$otherUserId(long value);
    public String realmGet$recordType();
    public void realmSet$recordType(String value);
    public String realmGet$resLink();
    public void realmSet$resLink(String value);
    public int realmGet$resTime();
    public void realmSet$resTime(int value);
    public String realmGet$stanza();
    public void realmSet$stanza(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$msgType();
    public void realmSet$msgType(int value);
}
