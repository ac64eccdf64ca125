package io.realm;

/**
 * Stand-in for Realm's RealmFieldType (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build): the column types the generated MineInfoRealmProxy names.
 */
public enum RealmFieldType {
    INTEGER,
    STRING
}
