/*
 * Records which pairs of discover id and other user's id the current BaseActivity.userId has
 * acknowledged, as Realm Acknowledge rows. The save, check and delete methods each run inside the
 * inherited beginTransaction and commitTransaction pair on the inherited realm.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.Acknowledge;

import io.realm.Realm;

// 已读表(Acknowledge)
public class AcknowledgeDb extends BaseDao {

    public AcknowledgeDb(Realm realm) {
        super(realm);
    }

    // 保存已读
    public void saveAcknowledge(Acknowledge acknowledge){
        beginTransaction();
        realm.insertOrUpdate(acknowledge);
        commitTransaction();
    }

    // 检查是否已有此元素
    public boolean hasAcknowledge(long discoverId, long otherUserId){
        // True only when a row matches all three of discoverId, otherUserId and
        // BaseActivity.userId; a row saved for another userId does not count.
        beginTransaction();
        Acknowledge acknowledge = realm.where(Acknowledge.class).equalTo("discoverId", discoverId)
                .equalTo("otherUserId", otherUserId).equalTo("userId", BaseActivity.userId).findFirst();
        commitTransaction();
        boolean result = false;
        if(acknowledge != null){
            result = true;
        }
        return result;
    }

    // 删除已读
    public void deleteAcknowledge(long discoverId, long otherUserId){
        beginTransaction();
        Acknowledge acknowledge = realm.where(Acknowledge.class).equalTo("discoverId", discoverId)
                .equalTo("otherUserId", otherUserId).equalTo("userId", BaseActivity.userId).findFirst();
        // Only the first matching row is removed; when none exists the transaction commits with no
        // change.
        if(acknowledge != null){
            acknowledge.deleteFromRealm();
        }
        commitTransaction();
    }
}
