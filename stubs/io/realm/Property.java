package io.realm;

/**
 * Stand-in for Realm's Property (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build): one field of a model class in the schema.
 */
public class Property {

    final String name;
    final RealmFieldType type;
    final boolean primary;
    final boolean indexed;
    final boolean required;

    public Property(String name, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        this.name = name;
        this.type = type;
        this.primary = primary;
        this.indexed = indexed;
        this.required = required;
    }
}
