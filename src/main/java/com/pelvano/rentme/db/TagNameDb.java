package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.TagName;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class TagNameDb extends BaseDao {

    public TagNameDb(Realm realm) {
        super(realm);
    }

    public void saveTagName(TagName tagName){
        beginTransaction();
        realm.insertOrUpdate(tagName);
        commitTransaction();
    }

    /**
     * Clears tags of every account; there is no userId filter.
     */
    public void deleteAll(){
        beginTransaction();
        RealmResults<TagName> tagNames = realm.where(TagName.class).findAll();
        if(tagNames.size() > 0){
            tagNames.deleteAllFromRealm();
        }
        commitTransaction();
    }

    /**
     * Returns the live RealmResults, ascending by tagId, not a copied list; it follows later
     * writes and is bound to this Realm's thread.
     */
    public List<TagName> getTagNames(){
        beginTransaction();
        RealmResults<TagName> tagNames = realm.where(TagName.class).findAllSorted("tagId");
        commitTransaction();
        return tagNames;
    }

    // 删除"全部"标签
    public void deleteTag(){
        beginTransaction();
        TagName tagName = realm.where(TagName.class).equalTo("tagName", "全部").findFirst();
        if(tagName != null){
            tagName.deleteFromRealm();
        }
        commitTransaction();
    }
}
