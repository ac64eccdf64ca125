package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Realm's RealmResults (part of the Realm stand-in, see Realm.java: Realm has no JVM
 * build): the stored objects a query found, in a list taken when the query ran.
 */
public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    private final Realm.Store store;

    RealmResults(Realm.Store store, List<E> rows) {
        super(rows);
        this.store = store;
    }

    // 从库中删除全部结果
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            store.remove(row);
        }
        clear();
        return true;
    }
}
