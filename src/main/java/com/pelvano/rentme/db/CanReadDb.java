/*
 * Keeps Realm CanRead rows so a friend-circle post can be marked readable and later tested for the
 * current BaseActivity.userId; both methods run inside the inherited begin and commit transaction
 * pair.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.CanRead;

import io.realm.Realm;

// 可读信息表
public class CanReadDb extends BaseDao {

    public CanReadDb(Realm realm) {
        super(realm);
    }

    // 保存可读信息
    public void saveRead(CanRead canRead){
        beginTransaction();
        realm.insertOrUpdate(canRead);
        commitTransaction();
    }

    // 查找有无此朋友圈
    public boolean hasRead(long friendDynId){
        beginTransaction();
        CanRead canRead = realm.where(CanRead.class).equalTo("friendDynId", friendDynId)
                .equalTo("userId", BaseActivity.userId).findFirst();
        commitTransaction();
        // True when any row has this friendDynId and BaseActivity.userId, false for an id never
        // saved.
        boolean result = false;
        if(canRead != null){
            result = true;
        }
        return result;
    }
}
