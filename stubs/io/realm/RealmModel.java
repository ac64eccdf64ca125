package io.realm;

/**
 * Stand-in for Realm's RealmModel (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build): the mark of a class whose objects the store keeps.
 */
public interface RealmModel {
}
