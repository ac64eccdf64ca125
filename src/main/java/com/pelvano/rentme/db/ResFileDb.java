/*
 * Maps a resource link to its downloaded ResFile record in Realm. Each write, read and delete runs
 * inside a transaction on the Realm passed to BaseDao.
 */
package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.ResFile;

import io.realm.Realm;

// 已下载的资源文件表（资源链接 -> 本地文件）
public class ResFileDb extends BaseDao {

    public ResFileDb(Realm realm) {
        super(realm);
    }

    // 保存资源文件
    public void saveResFile(ResFile resFile) {
        beginTransaction();
        realm.insertOrUpdate(resFile);
        commitTransaction();
    }

    // 获取资源文件，没有时为 null
    public ResFile getResFile(String resLink) {
        beginTransaction();
        // findFirst returns null when no record has that link.
        ResFile resFile = realm.where(ResFile.class).equalTo("resLink", resLink).findFirst();
        commitTransaction();
        return resFile;
    }

    // 删除资源文件记录
    public void deleteResFile(String resLink) {
        beginTransaction();
        // Deletes every record with this link, so any duplicates go as well.
        realm.where(ResFile.class).equalTo("resLink", resLink).findAll().deleteAllFromRealm();
        commitTransaction();
    }
}
