package io.realm.exceptions;

/**
 * Stand-in for Realm's RealmException (part of the Realm stand-in, see io/realm/Realm.java: Realm
 * has no JVM build).
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
