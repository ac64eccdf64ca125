/*
 * Declares the Table members the generated proxy names, with nothing behind them: the abstract
 * methods have no implementation here, and each of the four native helpers throws
 * UnsupportedOperationException, where Realm's versions call into its native core.
 */
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;

/**
 * Stand-in for Realm's internal Table (part of the Realm stand-in, see io/realm/Realm.java: Realm
 * has no JVM build). The in-memory store keeps plain objects and has no native tables, so no Table
 * exists; these members are only what the generated MineInfoRealmProxy calls, so that it compiles.
 */
public abstract class Table {

    public static final long NO_MATCH = -1;

    public abstract String getName();

    public abstract long addColumn(RealmFieldType type, String name, boolean isNullable);

    public abstract void addSearchIndex(long columnIndex);

    public abstract boolean hasSearchIndex(long columnIndex);

    public abstract long getColumnCount();

    public abstract String getColumnName(long columnIndex);

    public abstract long getColumnIndex(String columnName);

    public abstract RealmFieldType getColumnType(long columnIndex);

    public abstract boolean isColumnNullable(long columnIndex);

    public abstract void setPrimaryKey(String columnName);

    public abstract long getPrimaryKey();

    public abstract long findFirstLong(long columnIndex, long value);

    public abstract long findFirstNull(long columnIndex);

    public abstract Row getUncheckedRow(long index);

    public abstract long addEmptyRowWithPrimaryKey(Object primaryKeyValue, boolean validation);

    public abstract long getNativeTablePointer();

    public abstract void setLong(long columnIndex, long rowIndex, long value, boolean isDefault);

    public abstract void setString(long columnIndex, long rowIndex, String value, boolean isDefault);

    public abstract void setNull(long columnIndex, long rowIndex, boolean isDefault);

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmException("Value already exists: " + value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        throw noTable();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        throw noTable();
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw noTable();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw noTable();
    }

    private static UnsupportedOperationException noTable() {
        return new UnsupportedOperationException("The in-memory Realm has no native tables");
    }
}
