/*
 * Tracks which other users the current BaseActivity.userId follows, as Realm UserCollect rows,
 * with a save, a follow test, a count and an unfollow. Each query filters on BaseActivity.userId,
 * either alone or together with otherUserId, inside the inherited transaction pair.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.UserCollect;

import io.realm.Realm;
import io.realm.RealmResults;

// 用户关注表
public class UserCollectDb extends BaseDao {

    public UserCollectDb(Realm realm) {
        super(realm);
    }

    // 保存我的关注
    public void saveUserCollect(UserCollect userCollect){
        beginTransaction();
        realm.insertOrUpdate(userCollect);
        commitTransaction();
    }

    // 检查是否已关注此用户
    public boolean isHaveCollect(long otherUserId){
        beginTransaction();
        // True once any row links BaseActivity.userId to otherUserId.
        UserCollect userCollect = realm.where(UserCollect.class)
                .equalTo("otherUserId", otherUserId)
                .equalTo("userId", BaseActivity.userId)
                .findFirst();
        boolean result = false;
        if(userCollect != null){
            result = true;
        }
        commitTransaction();
        return result;
    }

    // 返回我关注的用户数量
    public int getCollectCount(){
        beginTransaction();
        // Counts rows, not distinct users, so a user saved twice counts twice.
        RealmResults<UserCollect> collects = realm.where(UserCollect.class)
                .equalTo("userId", BaseActivity.userId)
                .findAll();
        int count = collects.size();
        commitTransaction();
        return count;
    }

    // 取消关注（没有主键，每次保存都多一条，全部删掉）
    public void deleteUserCollect(long otherUserId){
        beginTransaction();
        // Because every match is removed, isHaveCollect returns false afterwards even when
        // repeated saves left several rows.
        realm.where(UserCollect.class)
                .equalTo("otherUserId", otherUserId)
                .equalTo("userId", BaseActivity.userId)
                .findAll().deleteAllFromRealm();
        commitTransaction();
    }
}
