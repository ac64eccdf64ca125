/*
 * Checks the local ResFile table to tell whether a resource link has already been downloaded.
 */
package com.zb.lib_base.db;

import com.pelvano.rentme.entry.ResFile;

import io.realm.Realm;

/**
 * 已下载的资源文件（应用的 ResFile 表）：语音下载过即为已读（已听）
 */
public class ResFileDb extends BaseDao {

    public ResFileDb(Realm realm) {
        super(realm);
    }

    public boolean isRead(String resLink) {
        beginTransaction();
        // Exact string match on resLink; any matching row counts.
        ResFile resFile = realm.where(ResFile.class).equalTo("resLink", resLink).findFirst();
        commitTransaction();
        return resFile != null;
    }
}
