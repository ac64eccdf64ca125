/*
 * Reads the local follow records from Realm for the signed-in user.
 */
package com.zb.lib_base.db;

import com.zb.lib_base.activity.BaseActivity;
import com.zb.lib_base.model.AttentionInfo;

import io.realm.Realm;

public class AttentionDb extends BaseDao {

    public AttentionDb(Realm realm) {
        super(realm);
    }

    /**
     * 本人对 otherUserId 的关注记录，没有时为 null
     */
    public AttentionInfo getAttentionInfo(long otherUserId) {
        beginTransaction();
        // Matches on both ids, so records saved under another login are ignored; if several match,
        // findFirst returns the first.
        AttentionInfo attentionInfo = realm.where(AttentionInfo.class).equalTo("otherUserId", otherUserId).equalTo("mainUserId", BaseActivity.userId).findFirst();
        commitTransaction();
        return attentionInfo;
    }
}
