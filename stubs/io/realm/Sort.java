package io.realm;

/**
 * Stand-in for Realm's Sort (part of the Realm stand-in, see Realm.java: Realm has no JVM build).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
