/*
 * Caches posts in discoverTable, keyed by discoverId, and rebuilds Discover objects from the rows.
 * saveDiscover inserts a full row the first time an id is seen. After that it refreshes only the
 * like flag and the view, like, review and share counters, so the text, images and author details
 * keep their first stored values. Reads use select * and fetch columns by position, so they depend
 * on the table's column order rather than on column names.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.Discover;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 * 
 * 
 */
public class PhotoDb {

	public static final String TABLE_NAME = "discoverTable";
	private DbHelper helper;
	private SQLiteDatabase db;
	private static PhotoDb photoDb = null;

	private PhotoDb(Context context) {
		helper = DbHelper.getInstance(context);
		db = helper.db;
	}

	public static PhotoDb getInstance(Context cxt) {
		if (photoDb == null) {
			photoDb = new PhotoDb(cxt);
		}
		return photoDb;
	}

	// 作品论语是否已存在
	public boolean isExitDiscover(Discover discover) {
		// A count above zero means the id is already cached; the Discover's other fields play no
		// part.
		String sql = "select * from " + TABLE_NAME
				+ " where discoverId = ?";
		String[] whereValue = { discover.id + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		int dataCount = cursor.getCount();
		cursor.close();
		return dataCount > 0;
	}

	// 存品论语
	public void saveDiscover(Discover discover) {
		boolean isExis = isExitDiscover(discover);
		if (!isExis) {
			ContentValues values = new ContentValues();
			values.put("discoverId", discover.id);
			values.put("userId", discover.userId);
			values.put("nickName", discover.nickName);
			values.put("image", discover.image);
			values.put("birthday", discover.birthday);
			values.put("sex", discover.sex);
			values.put("cText", discover.text);
			values.put("images", discover.images);
			values.put("imageSize", discover.imageSize);
			values.put("dycType", discover.dycType);
			values.put("videoUrl", discover.videoUrl);
			values.put("createTime", discover.createTime);
			values.put("authority", discover.authority);
			values.put("isDoGood", discover.isDoGood);
			values.put("pageviews", discover.pageviews);
			values.put("goodNum", discover.goodNum);
			values.put("reviews", discover.reviews);
			values.put("shareNum", discover.shareNum);
			db.insert(TABLE_NAME, "_id", values);

		} else {
			// Repeat saves change only the counters and isDoGood; for example, saving the same
			// post again with goodNum 5 sets goodNum to 5 but leaves cText untouched.
			ContentValues values = new ContentValues();
			values.put("isDoGood", discover.isDoGood);
			values.put("pageviews", discover.pageviews);
			values.put("goodNum", discover.goodNum);
			values.put("reviews", discover.reviews);
			values.put("shareNum", discover.shareNum);
			String where = "discoverId = ?";
			String[] whereValue = { discover.id + "" };
			db.update(TABLE_NAME, values, where, whereValue);
		}

	}

	// 查作品论语的全部 自己的
	public List<Discover> getDiscover(long userId) {
		List<Discover> data = new ArrayList<Discover>();
		String sql = "select * from " + TABLE_NAME
				+ " where userId = ? order by discoverId desc ";
		String[] whereValue = { userId + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		while (cursor.moveToNext()) {
			// Indices 1 to 18 are passed to the constructor in order, so column 0 is never read
			// and the table's column sequence must match the constructor's parameters.
			Discover discover = new Discover(cursor.getLong(1),
					cursor.getLong(2), cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getInt(6), cursor.getString(7),
					cursor.getString(8), cursor.getInt(9), cursor.getInt(10),
					cursor.getString(11), cursor.getString(12),
					cursor.getInt(13), cursor.getInt(14), cursor.getInt(15),
					cursor.getInt(16), cursor.getInt(17), cursor.getInt(18));
			data.add(discover);
		}
		cursor.close();
		return data;
	}

	// 查作品论语的一条
	public Discover getDiscoverById(long friendDynId) {
		String sql = "select * from " + TABLE_NAME
				+ " where discoverId = ?";
		String[] whereValue = { friendDynId + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		Discover discover  = null;
		// The last matching row wins; null is returned when the id is not cached.
		while (cursor.moveToNext()) {
			discover = new Discover(cursor.getLong(1),
					cursor.getLong(2), cursor.getString(3), cursor.getString(4),
					cursor.getString(5), cursor.getInt(6), cursor.getString(7),
					cursor.getString(8), cursor.getInt(9), cursor.getInt(10),
					cursor.getString(11), cursor.getString(12),
					cursor.getInt(13), cursor.getInt(14), cursor.getInt(15),
					cursor.getInt(16), cursor.getInt(17), cursor.getInt(18));
		}
		cursor.close();
		return discover;
	}

	// 删除作品论语的一条
	public void deleteDiscover(long userId, long discoverId) {
		// Both the owner and the post id must match, so a discoverId stored under another userId
		// is left in place.
		String where = "userId = ? and discoverId = ? ";
		String[] whereValue = { userId + "", discoverId + "" };
		db.delete(TABLE_NAME, where, whereValue);
	}

}
