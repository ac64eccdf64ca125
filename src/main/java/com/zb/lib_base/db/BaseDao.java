/*
 * Base for the Realm data-access classes. It keeps the Realm instance it is given and wraps begin
 * and commit so that each acts only when the transaction state allows it. getLimitList turns a
 * page of query results into detached copies, using a separate default Realm instance that it
 * closes on both return paths.
 */
package com.zb.lib_base.db;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BaseDao {
    protected Realm realm;

    public BaseDao(Realm realm) {
        this.realm = realm;
    }

    public void beginTransaction(){
        // Checking isInTransaction lets subclasses call this even while a transaction is already
        // open.
        if (!realm.isInTransaction()){
            realm.beginTransaction();
        }
    }

    public void commitTransaction(){
        if (realm.isInTransaction()){
            realm.commitTransaction();
        }
    }

    public void close(){
        realm.close();
    }

    /**
     * Example: with 25 results, start 20 and limit 10, indices 20 to 24 are copied, giving five
     * items. A start past the end gives an empty list.
     */
    public <E extends RealmModel>List<E> getLimitList(RealmResults<E> data,int start,int limit){
        List<E> list = new ArrayList<>();
        Realm realm_copy = Realm.getDefaultInstance();
        if (data.size()==0){
            realm_copy.close();
            return list;
        }
        for (int i=start;i<start+limit;i++){
            if (i<data.size()){
                list.add(realm_copy.copyFromRealm(data.get(i)));
            }
        }
        realm_copy.close();
        return list;
    }
}
