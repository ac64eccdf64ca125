package io.realm.internal;

/**
 * Stand-in for Realm's internal Row (part of the Realm stand-in, see io/realm/Realm.java: Realm has
 * no JVM build): one row of a Table, as the generated MineInfoRealmProxy reads and writes it.
 */
public interface Row {

    Table getTable();

    long getIndex();

    long getLong(long columnIndex);

    String getString(long columnIndex);

    void setLong(long columnIndex, long value);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);
}
