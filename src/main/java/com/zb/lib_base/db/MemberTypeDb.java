/*
 * Saves MemberType records and fetches the first one for a userId, which is null when none exists.
 */
package com.zb.lib_base.db;

import com.zb.lib_base.model.MemberType;

import io.realm.Realm;

public class MemberTypeDb extends BaseDao {

    public MemberTypeDb(Realm realm) {
        super(realm);
    }

    public void saveMemberType(MemberType member){
        beginTransaction();
        realm.insertOrUpdate(member);
        commitTransaction();
    }


    public MemberType getMemberType(long userId){
        beginTransaction();
        // The returned object is the Realm-managed record rather than a copy.
        MemberType memberType = realm.where(MemberType.class).equalTo("userId",userId).findFirst();
        commitTransaction();
        return memberType;
    }

}
