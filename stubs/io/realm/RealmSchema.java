package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Realm's RealmSchema (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build): the model classes by name, as the generated MineInfoRealmProxy declares its own. The
 * in-memory store reads fields by reflection and has no column indices.
 */
public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("The in-memory Realm has no column indices");
    }
}
