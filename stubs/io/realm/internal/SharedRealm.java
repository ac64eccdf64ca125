package io.realm.internal;

/**
 * Stand-in for Realm's internal SharedRealm (part of the Realm stand-in, see io/realm/Realm.java:
 * Realm has no JVM build): the native file handle. The in-memory store has none; these members are
 * what the generated MineInfoRealmProxy calls, so that it compiles.
 */
public abstract class SharedRealm {

    public abstract String getPath();

    public abstract boolean hasTable(String name);

    public abstract Table getTable(String name);
}
