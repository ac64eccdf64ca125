/*
 * Serves tags from two stores: user-added tags in the SQLite table selfTagRecord, keyed by tagName
 * and userId with a selected flag, and the Realm TagName table. The SQLite methods use the db
 * field, which only getInstance sets, so an instance made with the constructor alone has a null db
 * and can only use the Realm methods. The Realm methods wrap their work in the inherited
 * transaction calls, and getTagNames returns the live RealmResults rather than a copy.
 */
package com.pelvano.rentme.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.entry.TagName;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TagNameDb extends BaseDao {

    // 旧版界面用户自己添加的标签，存在 SQLite 的 selfTagRecord 表里
    private SQLiteDatabase db;

    public TagNameDb(Realm realm) {
        super(realm);
    }

    // 旧版界面用：默认 Realm 上的实例，自己添加的标签读写 SQLite
    public static TagNameDb getInstance(Context context) {
        TagNameDb tagNameDb = new TagNameDb(Realm.getDefaultInstance());
        // Takes the SQLiteDatabase from the db field of DbHelper.getInstance(context); the context
        // is used only for that call.
        tagNameDb.db = DbHelper.getInstance(context).db;
        return tagNameDb;
    }

    // 用户自己添加的标签，按添加顺序；selected 为 1 的是选中的
    public List<com.pelvano.rentme.model.TagName> getTagList(long userId) {
        List<com.pelvano.rentme.model.TagName> list = new ArrayList<com.pelvano.rentme.model.TagName>();
        // Ordered by _id, with column 0 holding the name and column 1 the selected flag; the
        // cursor is closed after the loop.
        Cursor cursor = db.rawQuery("select tagName,selected from selfTagRecord where userId=? order by _id",
                new String[]{String.valueOf(userId)});
        while (cursor.moveToNext()) {
            list.add(new com.pelvano.rentme.model.TagName(cursor.getString(0), cursor.getInt(1)));
        }
        cursor.close();
        return list;
    }

    // 选中的自己添加的标签名
    public List<String> getTagListBySelected(long userId) {
        List<String> list = new ArrayList<String>();
        for (com.pelvano.rentme.model.TagName tagName : getTagList(userId)) {
            // Filters the getTagList result in memory, so the names keep their _id order.
            if (tagName.selected == 1)
                list.add(tagName.tagName);
        }
        return list;
    }

    // 该用户已添加的同名标签数
    public int getCount(String tagName, long userId) {
        Cursor cursor = db.rawQuery("select count(*) from selfTagRecord where tagName=? and userId=?",
                new String[]{tagName, String.valueOf(userId)});
        // count(*) always returns one row, so moveToFirst succeeds even when the count is 0.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    // 添加标签，默认选中
    public void saveTagName(String tagName, long userId) {
        // Inserts without checking for duplicates, so a repeat call adds a second row with the
        // same name; getCount can be used to test first.
        db.execSQL("insert into selfTagRecord(tagName,selected,userId) values(?,1,?)", new Object[]{tagName, userId});
    }

    public void deleteTagName(String tagName, long userId) {
        // Removes every row with this name for the user, including duplicates.
        db.execSQL("delete from selfTagRecord where tagName=? and userId=?", new Object[]{tagName, userId});
    }

    // 选中（1）或取消选中（0）
    public void updateTagName(String tagName, int selected, long userId) {
        // Changes every matching row, so duplicates end up with the same flag.
        db.execSQL("update selfTagRecord set selected=? where tagName=? and userId=?",
                new Object[]{selected, tagName, userId});
    }

    public void saveTagName(TagName tagName){
        beginTransaction();
        realm.insertOrUpdate(tagName);
        commitTransaction();
    }

    public void deleteAll(){
        beginTransaction();
        // Clears the whole Realm TagName table, with no user filter.
        RealmResults<TagName> tagNames = realm.where(TagName.class).findAll();
        if(tagNames.size() > 0){
            tagNames.deleteAllFromRealm();
        }
        commitTransaction();
    }

    public List<TagName> getTagNames(){
        beginTransaction();
        // Ascending by tagId; the returned RealmResults stays tied to this Realm and updates as
        // the table changes.
        RealmResults<TagName> tagNames = realm.where(TagName.class).findAllSorted("tagId");
        commitTransaction();
        return tagNames;
    }

    // 删除"全部"标签
    public void deleteTag(){
        beginTransaction();
        // Only the first row named "全部" is removed; all other tags are left as they are.
        TagName tagName = realm.where(TagName.class).equalTo("tagName", "全部").findFirst();
        if(tagName != null){
            tagName.deleteFromRealm();
        }
        commitTransaction();
    }
}
