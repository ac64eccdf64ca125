/*
 * Maps a resource link to a local file path in resCacheRecord, and insert keeps one row per link
 * by updating an existing row instead of adding another.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class ResCacheDb {
	private DbHelper dbHelper;
	private SQLiteDatabase db;
	private static ResCacheDb resCacheDb = null;

	private ResCacheDb(Context context) {
		dbHelper = DbHelper.getInstance(context);
		db = dbHelper.db;
	}

	public static ResCacheDb getInstance(Context cxt) {
		if (resCacheDb == null) {
			resCacheDb = new ResCacheDb(cxt);
		}
		return resCacheDb;
	}

	/**
	 * Only the row count is used; the selected _id is never read.
	 */
	public boolean isExists(String resLink) {
		String sql = "select _id from resCacheRecord where resLink = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { resLink });
		int isHave = cursor.getCount();
		cursor.close();
		return  isHave > 0;
	}

	public void insert(String resLink, String filePath) {
		if(isExists(resLink)){
			update(resLink, filePath);
		}else{
			ContentValues contentValues = new ContentValues();
			contentValues.put("resLink", resLink);
			contentValues.put("filePath", filePath);
			db.insert("resCacheRecord", "_id", contentValues);
		}
	}

	/**
	 * Callers should confirm the link with isExists first, since the cursor is read at its first
	 * position without checking that a row is there.
	 */
	public String getFilePath(String resLink) {
		String sql = "select filePath from resCacheRecord where resLink = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { resLink });
		cursor.moveToFirst();
		String filePath = cursor.getString(0);
		cursor.close();
		return filePath;
	}
	
	public void update(String resLink, String filePath) {
		ContentValues values = new ContentValues();
		// resLink is written back with the same value it is matched on, so in effect only filePath
		// changes.
		values.put("resLink", resLink);
		values.put("filePath", filePath);
		String where = "resLink = ?";
		String[] whereValue = {resLink };
		db.update("resCacheRecord", values, where, whereValue);
	}
	
	public void delete(String resLink) {
		String where = " resLink = ?";
		String[] whereValue = { resLink };
		// Deletes every row for the link, so a later getFilePath needs a new insert first.
		db.delete("resCacheRecord", where, whereValue);
	}
	
}
