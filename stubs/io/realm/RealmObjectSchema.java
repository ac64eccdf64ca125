package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmObjectSchema (part of the Realm stand-in, see Realm.java: Realm has no
 * JVM build): the properties of one model class.
 */
public class RealmObjectSchema {

    final List<Property> properties = new ArrayList<>();

    void add(Property property) {
        properties.add(property);
    }
}
