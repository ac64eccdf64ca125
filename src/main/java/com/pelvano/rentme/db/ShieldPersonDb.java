/*
 * Keeps Realm rows for the other users the current BaseActivity.userId has silenced, with an add,
 * a single delete, a delete-all, a list of silenced ids and a list sorted by deadlineTime. Every
 * query filters on BaseActivity.userId, so rows saved under another userId are neither returned
 * nor removed.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.ShieldPerson;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

// 禁言表
public class ShieldPersonDb extends BaseDao {

    public ShieldPersonDb(Realm realm) {
        super(realm);
    }

    // 保存禁言好友
    public void saveShieldPerson(ShieldPerson shieldPerson){
        beginTransaction();
        realm.insertOrUpdate(shieldPerson);
        commitTransaction();
    }

    // 全删
    public void deleteAll(){
        beginTransaction();
        // Removes only the current user's rows; other users' rows stay.
        RealmResults<ShieldPerson> shieldPersons = realm.where(ShieldPerson.class).equalTo("userId", BaseActivity.userId).findAll();
        if(shieldPersons.size() > 0){
            shieldPersons.deleteAllFromRealm();
        }
        commitTransaction();
    }

    // 删除指定接受者(取消屏蔽)
    public void deleteByUserId(long otherUserId){
        beginTransaction();
        // Only the first match is deleted, so a duplicate row for the same otherUserId would still
        // be listed by hasOtherUserId.
        ShieldPerson shieldPerson = realm.where(ShieldPerson.class).equalTo("userId", BaseActivity.userId).equalTo("otherUserId", otherUserId).findFirst();
        if(shieldPerson != null){
            shieldPerson.deleteFromRealm();
        }
        commitTransaction();
    }

    // 返回所有禁言者的id
    public List<Long> hasOtherUserId(){
        List<Long> otherUserIds = new ArrayList<>();
        beginTransaction();
        RealmResults<ShieldPerson> shieldPersons = realm.where(ShieldPerson.class).equalTo("userId", BaseActivity.userId).findAll();
        if(shieldPersons.size() > 0){
            // Adds one id per row in query order, giving an empty list when there are none; an id
            // saved twice appears twice.
            for(ShieldPerson shieldPerson: shieldPersons){
               otherUserIds.add(shieldPerson.getOtherUserId());
            }
        }
        commitTransaction();
        return otherUserIds;
    }

    public List<ShieldPerson> getShieldPersons(){
        List<ShieldPerson> shieldPersons = new ArrayList<>();
        beginTransaction();
        RealmResults<ShieldPerson> temps = realm.where(ShieldPerson.class).equalTo("userId", BaseActivity.userId)
                .findAllSorted("deadlineTime", Sort.DESCENDING);
        if(temps.size() > 0){
            shieldPersons.addAll(temps);
        }
        commitTransaction();
        return shieldPersons;
    }
}
