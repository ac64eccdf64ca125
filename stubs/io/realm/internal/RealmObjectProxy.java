package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

/**
 * Stand-in for Realm's internal RealmObjectProxy (part of the Realm stand-in, see
 * io/realm/Realm.java: Realm has no JVM build): what the generated MineInfoRealmProxy implements.
 */
public interface RealmObjectProxy extends RealmModel {

    ProxyState realmGet$proxyState();

    // 拷贝出库时记下已拷贝的对象及其深度
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
