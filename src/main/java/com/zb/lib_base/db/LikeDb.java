/*
 * Saves, checks and removes likes for the current user, matching collectId together with the
 * static BaseActivity.userId. It queries the same CollectID model and fields as GoodDb, and each
 * call runs between the base class's begin and commit.
 */
package com.zb.lib_base.db;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.model.CollectID;

import io.realm.Realm;

public class LikeDb extends BaseDao {

    public LikeDb(Realm realm) {
        super(realm);
    }

    public void saveLike(CollectID collectId){
        beginTransaction();
        realm.insertOrUpdate(collectId);
        commitTransaction();
    }


    public boolean hasLike(long likeId){
        beginTransaction();
        CollectID collectId = realm.where(CollectID.class).equalTo("collectId",likeId).equalTo("userId",BaseActivity.userId).findFirst();
        commitTransaction();
        return collectId!=null;
    }


    public void deleteLike(long likeId){
        beginTransaction();
        // Only the record of the current user is deleted; when none matches, the commit still runs
        // and nothing changes.
        CollectID collectId = realm.where(CollectID.class).equalTo("collectId",likeId).equalTo("userId",BaseActivity.userId).findFirst();
        if (collectId!=null){
            collectId.deleteFromRealm();
        }
        commitTransaction();
    }
}
