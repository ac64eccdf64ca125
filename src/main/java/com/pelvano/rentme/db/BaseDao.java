/*
 * Realm-backed table base that only forwards its Realm to the library BaseDao constructor.
 */
package com.pelvano.rentme.db;

import io.realm.Realm;

/**
 * Realm 表的基类：事务的开启、提交与 com.zb.lib_base.db.BaseDao 相同，沿用那一份
 */
public class BaseDao extends com.zb.lib_base.db.BaseDao {

    public BaseDao(Realm realm) {
        super(realm);
    }
}
