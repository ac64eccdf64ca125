/*
 * Keeps comments on posts (keyed by friendDynId) in the reviewRecord table of the database held by
 * DbHelper, and identifies one comment by the pair (friendDynId, reviewId). saveReview looks for
 * that pair with isHaveReview before calling addReview, so saving the same comment again adds no
 * second row. addReview itself inserts without checking. Reads return one post's comments ten at a
 * time, in ascending reviewId order.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.Review;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论记录表
 */
public class ReviewDb {
	private static final String TABLE_NAME = "reviewRecord";
	/**
	 * Created on the first getInstance call and then reused, so every caller shares the same
	 * database handle.
	 */
	private static ReviewDb instance = null;
	private DbHelper helper;
	private SQLiteDatabase db;

	public static ReviewDb getInstance(Context context) {
		if (instance == null) {
			instance = new ReviewDb(context);
		}
		return instance;
	}

	private ReviewDb(Context context) {
		helper = DbHelper.getInstance(context);
		// Uses the helper's database object as it is; this class does not open or close it.
		db = helper.db;
	}

	/**
	 * 当前Review是否已经存在
	 */
	public boolean isHaveReview(long friendDynId, Review review) {
		String sql = "select * from " + TABLE_NAME + " where friendDynId = ? and reviewId = ?";
		String[] selectionArgs = { friendDynId + "", review.reviewId + "" };
		Cursor cursor = db.rawQuery(sql, selectionArgs);
		int count = cursor.getCount();
		cursor.close();
		return count > 0;
	}

	/**
	 * 将当前Review保存到数据库
	 */
	public void saveReview(long friendDynId, Review review) {
		if (!isHaveReview(friendDynId, review)) {
			addReview(friendDynId, review);
		}
	}

	/**
	 * 向数据库添加一条Review记录
	 */
	public void addReview(long friendDynId, Review review) {
		ContentValues values = new ContentValues();
		values.put("friendDynId", friendDynId);
		values.put("reviewId", review.reviewId);
		values.put("userId", review.userId);
		values.put("nick", review.nick);
		values.put("image", review.image);
		values.put("content", review.text);
		values.put("atUserId", review.atUserId);
		values.put("atUserNick", review.atUserNick);
		values.put("atUserImage", review.atUserImage);
		values.put("createTime", review.createTime);
		// "_id" is the nullColumnHack argument of insert; since values is never empty here, it
		// does not change the row written.
		db.insert(TABLE_NAME, "_id", values);
	}

	/**
	 * 删除指定动态需要删除的评论
	 */
	public void deleteReview(long friendDynId, long reviewId) {
		String whereClause = "friendDynId = ? and reviewId = ?";
		String[] whereArgs = { friendDynId + "", reviewId + "" };
		db.delete(TABLE_NAME, whereClause, whereArgs);
	}

	/**
	 * 删除指定动态的所以评论
	 */
	public void deleteFriendDynAllReview(long friendDynId) {
		String whereClause = "friendDynId = ?";
		String[] whereArgs = { friendDynId + "" };
		db.delete(TABLE_NAME, whereClause, whereArgs);
	}

	/**
	 * 获取某一条动态的评论（每页10条）
	 */
	public List<Review> getFriendDynReviews(long friendDynId, int pageNo) {
		List<Review> data = new ArrayList<Review>();
		// Pages start at 1: pageNo 1 gives LIMIT 0,10 (rows 1–10), and pageNo 3 gives LIMIT 20,10
		// (rows 21–30).
		String sql = "select reviewId , userId  , nick  ,image  , content , atUserId  , atUserNick  , atUserImage  ,createTime from " + TABLE_NAME + " where friendDynId = ? " + "order by reviewId asc LIMIT " + (pageNo - 1) * 10 + "," + 10;
		String[] selectionArgs = { friendDynId + "" };
		Cursor cursor = db.rawQuery(sql, selectionArgs);
		while (cursor.moveToNext()) {
			// Reads by column index, so the order of the select list above must match the
			// constructor's parameters; the content column fills the review's text.
			Review review = new Review(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getLong(5), cursor.getString(6), cursor.getString(7), cursor.getString(8));
			data.add(review);
		}
		cursor.close();
		return data;
	}

}
