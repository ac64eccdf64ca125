package io.realm.exceptions;

/**
 * Stand-in for Realm's RealmMigrationNeededException (part of the Realm stand-in, see
 * io/realm/Realm.java: Realm has no JVM build); thrown by the generated proxy's table check.
 */
public class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
    }
}
