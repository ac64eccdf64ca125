package io.realm;

/**
 * Stand-in for Realm's RealmObject (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build). An object the store keeps (managed) knows its store, so deleteFromRealm removes it.
 */
public abstract class RealmObject implements RealmModel {

    // 所属的库; 未受管理的对象为 null
    transient Realm.Store store;
    // 从库中删除后为 false
    transient boolean valid = true;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.remove(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).valid;
    }
}
