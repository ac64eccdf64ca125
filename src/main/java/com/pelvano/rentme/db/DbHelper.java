/*
 * Opens one writable SQLite database for the older screens and creates all of its tables the first
 * time the file is made. getInstance gives every caller the same helper, and the Db classes use
 * its public db field directly. The schema version is 1 and onUpgrade is empty, so changes to
 * onCreate reach only databases that are created from scratch.
 */
package com.pelvano.rentme.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 旧版界面的本地 SQLite 库：各 xxxDb 共用这一个打开的 db。
 * 表和列按各 xxxDb 的 SQL 建立；用 select * 读取的表（discoverTable）列顺序即读取顺序
 */
public class DbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "rentme.db";
    private static final int DB_VERSION = 1;
    /**
     * Shared instance; getInstance is synchronized so two threads cannot each build a helper.
     */
    private static DbHelper dbHelper = null;

    public SQLiteDatabase db;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        // Opening the database in the constructor runs onCreate on first use, so the tables exist
        // before any caller touches db.
        db = getWritableDatabase();
    }

    public static synchronized DbHelper getInstance(Context context) {
        if (dbHelper == null) {
            // Passing the application context keeps the singleton from holding on to an activity.
            dbHelper = new DbHelper(context.getApplicationContext());
        }
        return dbHelper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Opening shared by every table: an autoincrement _id, followed by the table's own column
        // string, which closes the parenthesis.
        String id = "(_id integer primary key autoincrement,";
        // The same profile columns serve mineRecord and userMemberRecord; the string ends with the
        // closing parenthesis.
        String member = "userId integer,nick text,image text,personalitySign text,birthday text,sex integer,height integer,"
                + "constellation integer,age integer,job text,provinceId integer,cityId integer,idAttest integer,singleImage text,"
                + "rstatus integer,remark text,memberType integer,memberExpireTime text,totalOrderNumber integer,surplusOrderNumber integer)";
        // 最近消息
        db.execSQL("create table historyRecord" + id + "mainId integer,name text,image text,date text,stanza text,msgType text,"
                + "noReadNum integer,orderNum integer,recordType text,whosRecord text)");
        // 聊天记录
        db.execSQL("create table chatRecord" + id + "historyId integer,fromId integer,creationDate text,stanza text,msgType integer,"
                + "title text,resLink text,resTime integer,mainId integer,recordType text,chatMemImage text,whosRecord text)");
        // 聊天中显示的时间
        db.execSQL("create table chatDateRecord" + id + "mainId text,recordType text,messageId text,chatDate text,whosRecord text)");
        // 自己的资料、好友资料
        db.execSQL("create table mineRecord" + id + member);
        db.execSQL("create table userMemberRecord" + id + member);
        // 动态（按列顺序读取）
        db.execSQL("create table " + PhotoDb.TABLE_NAME + id + "discoverId integer,userId integer,nickName text,image text,birthday text,"
                + "sex integer,cText text,images text,imageSize integer,dycType integer,videoUrl text,createTime text,authority integer,"
                + "isDoGood integer,pageviews integer,goodNum integer,reviews integer,shareNum integer)");
        db.execSQL("create table likerRecord" + id + "friendDynId integer,userId integer,image text,nick text)");
        db.execSQL("create table reviewRecord" + id + "friendDynId integer,reviewId integer,userId integer,nick text,image text,"
                + "content text,atUserId integer,atUserNick text,atUserImage text,createTime text)");
        db.execSQL("create table provinceRecord" + id + "provinceId text,provinceName text)");
        // 旧版服务标签里用户自己添加的标签
        db.execSQL("create table selfTagRecord" + id + "tagName text,selected integer,userId integer)");
        // 下载过的语音、视频
        db.execSQL("create table resCacheRecord" + id + "resLink text,filePath text)");
    }

    /**
     * Empty, so raising DB_VERSION would run no migration.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
