/*
 * Saves, checks and removes CollectID records for the current user, matching collectId together
 * with the static BaseActivity.userId. Each call wraps its work in the base class's begin and
 * commit pair.
 */
package com.zb.lib_base.db;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.model.CollectID;

import io.realm.Realm;

public class GoodDb extends BaseDao {

    public GoodDb(Realm realm) {
        super(realm);
    }

    public void saveGood(CollectID collectId){
        beginTransaction();
        realm.insertOrUpdate(collectId);
        commitTransaction();
    }


    public boolean hasGood(long goodId){
        beginTransaction();
        // A match needs both collectId and the current userId, so a record stored under another
        // user makes this return false.
        CollectID goodAdd = realm.where(CollectID.class).equalTo("collectId",goodId).equalTo("userId",BaseActivity.userId).findFirst();
        commitTransaction();
        return goodAdd!=null;
    }


    public void deleteGood(long goodId){
        beginTransaction();
        CollectID goodRemove = realm.where(CollectID.class).equalTo("collectId",goodId).equalTo("userId",BaseActivity.userId).findFirst();
        // A missing record does nothing, and the transaction is still committed.
        if (goodRemove!=null){
            goodRemove.deleteFromRealm();
        }
        commitTransaction();
    }
}
