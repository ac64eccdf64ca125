/*
 * Caches which users liked a post in likerRecord, one row per friendDynId and userId pair, with
 * the liker's image and nick stored alongside. Unlike the history table, these rows are not tied
 * to the signed-in user. saveLiker checks for the pair before inserting, so saving the same liker
 * again adds no second row and leaves the stored image and nick as they were.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.Liker;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞用户
 * 
 * 
 */
public class LikerDb {

	private static final String TABLE_NAME = "likerRecord";
	private DbHelper helper;
	private SQLiteDatabase db;
	private static LikerDb instance = null;

	private LikerDb(Context context) {
		helper = DbHelper.getInstance(context);
		db = helper.db;
	}

	public static LikerDb getInstance(Context context) {
		if (instance == null) {
			instance = new LikerDb(context);
		}
		return instance;
	}

	// 点赞用户是否存在
	public boolean isHaveLiker(long friendDynId, Liker liker) {
		// Existence is decided by row count, so any number of matches above zero returns true.
		String sql = "select * from " + TABLE_NAME
				+ " where friendDynId = ? and userId = ?";
		String[] whereValue = { friendDynId + "", liker.userId + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		int dataCount = cursor.getCount();
		cursor.close();
		return dataCount > 0;
	}

	// 点赞用户是否存在
	public boolean isHaveLiker(long friendDynId, long liker) {
		String sql = "select * from " + TABLE_NAME
				+ " where friendDynId = ? and userId = ?";
		String[] whereValue = { friendDynId + "", liker + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		int dataCount = cursor.getCount();
		cursor.close();
		return dataCount > 0;
	}

	// 保存点赞用户
	public void saveLiker(long friendDnyId, Liker liker) {
		// This check before inserting is what keeps one row per post and user pair.
		boolean isHave = isHaveLiker(friendDnyId, liker);
		if (!isHave) {
			addLiker(friendDnyId, liker);
		}
	}

	// 添加点赞
	private void addLiker(long friendDnyId, Liker liker) {
		ContentValues values = new ContentValues();
		values.put("friendDynId", friendDnyId);
		values.put("userId", liker.userId);
		values.put("image", liker.image);
		values.put("nick", liker.nick);
		db.insert(TABLE_NAME, "_id", values);
	}

	// 点赞用户不喜欢了
	public void deleteLiker(long friendDynId, long userId) {
		String where = "friendDynId = ? and userId = ?";
		String[] whereValue = { friendDynId + "", userId + "" };
		db.delete(TABLE_NAME, where, whereValue);
	}

	// 查询某条动态的点赞用户
	public List<Liker> getLikers(long friendDynId) {
		List<Liker> likers = new ArrayList<Liker>();
		// No ordering clause is given, so the list follows whatever order SQLite returns.
		String sql = "select userId , image , nick " + " from " + TABLE_NAME
				+ " where friendDynId = ?";
		String[] whereValue = { friendDynId + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		while (cursor.moveToNext()) {
			Liker liker = new Liker(cursor.getLong(0), cursor.getString(1),cursor.getString(2));
			likers.add(liker);
		}
		cursor.close();
		return likers;
	}

	// 删除某条动态全部点赞
	public void deleteLikers(long friendDnyId) {
		// Removes every liker row of one post in a single statement.
		String where = "friendDynId = ?";
		String[] whereValue = { friendDnyId + "" };
		db.delete(TABLE_NAME, where, whereValue);
	}

}
