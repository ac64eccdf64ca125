/*
 * Stores profile records in mineRecord, keyed by userId, and maps them to and from MemberInfo.
 * saveMemberInfo works as an upsert: it probes with getInfo, then either inserts every field or
 * hands the object to updateMemberInfo, which rewrites every stored field except the key. The
 * column order in getInfo's select and the MemberInfo constructor's argument order must stay
 * aligned, because values are read by position.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.MemberInfo;

/**
 * 自己的资料
 * 
 * 
 */
public class MineInfoDb {

	private DbHelper dbHelper;
	private SQLiteDatabase db;
	private static MineInfoDb mineInfoDb = null;

	private MineInfoDb(Context context) {
		dbHelper = DbHelper.getInstance(context);
		db = dbHelper.db;
	}

	/**
	 * The context matters only on the first call, which builds the instance around DbHelper's
	 * shared database.
	 */
	public static MineInfoDb getInstance(Context cxt) {
		if (mineInfoDb == null) {
			mineInfoDb = new MineInfoDb(cxt);
		}
		return mineInfoDb;
	}

	public void saveMemberInfo(MemberInfo memberInfo) {
		// A non-null result means a row for this userId already exists, so the update path runs
		// instead of a second insert.
		MemberInfo oldInfo = getInfo(memberInfo.userId);
		if (oldInfo == null) {
			ContentValues values = new ContentValues();
			values.put("userId", memberInfo.userId);
			values.put("nick", memberInfo.nick);
			values.put("image", memberInfo.image);
			values.put("personalitySign", memberInfo.personalitySign);
			values.put("birthday", memberInfo.birthday);
			values.put("sex", memberInfo.sex);
			values.put("height", memberInfo.height);
			values.put("constellation", memberInfo.constellation);
			values.put("age", memberInfo.age);
			values.put("job", memberInfo.job);
			values.put("provinceId", memberInfo.provinceId);
			values.put("cityId", memberInfo.cityId);
			values.put("idAttest", memberInfo.idAttest);
			values.put("singleImage", memberInfo.singleImage);
			values.put("rstatus", memberInfo.rstatus);
			values.put("remark", memberInfo.remark);
			values.put("memberType", memberInfo.memberType);
			values.put("memberExpireTime", memberInfo.memberExpireTime);
			values.put("totalOrderNumber", memberInfo.totalOrderNumber);
			values.put("surplusOrderNumber", memberInfo.surplusOrderNumber);
			db.insert("mineRecord", "_id", values);
		} else {
			updateMemberInfo(memberInfo);
		}
	}

	// 更新自己的资料
	public void updateMemberInfo(MemberInfo memberInfo) {
		// Every column but userId is overwritten with the object's current values, including nulls
		// and zeros, so a partly filled MemberInfo replaces the stored data.
		ContentValues values = new ContentValues();
		values.put("nick", memberInfo.nick);
		values.put("image", memberInfo.image);
		values.put("personalitySign", memberInfo.personalitySign);
		values.put("birthday", memberInfo.birthday);
		values.put("sex", memberInfo.sex);
		values.put("height", memberInfo.height);
		values.put("constellation", memberInfo.constellation);
		values.put("age", memberInfo.age);
		values.put("job", memberInfo.job);
		values.put("provinceId", memberInfo.provinceId);
		values.put("cityId", memberInfo.cityId);
		values.put("idAttest", memberInfo.idAttest);
		values.put("singleImage", memberInfo.singleImage);
		values.put("rstatus", memberInfo.rstatus);
		values.put("remark", memberInfo.remark);
		values.put("memberType", memberInfo.memberType);
		values.put("memberExpireTime", memberInfo.memberExpireTime);
		values.put("totalOrderNumber", memberInfo.totalOrderNumber);
		values.put("surplusOrderNumber", memberInfo.surplusOrderNumber);
		String where = "userId = ?";
		// userId is converted to text because update and rawQuery take string arguments.
		String[] whereValue = { memberInfo.userId + "" };
		db.update("mineRecord", values, where, whereValue);
	}

	// 查自己的某资料
	public MemberInfo getInfo(long userId) {
		MemberInfo memberInfo = null;
		String sql = "select userId,nick,image,personalitySign,birthday,sex,height,constellation,age,job,provinceId,cityId,"
				+ "idAttest,singleImage,rstatus,remark,memberType,memberExpireTime,totalOrderNumber,surplusOrderNumber from mineRecord where userId = ? ";
		String[] whereValue = { userId + "" };
		Cursor cursor = db.rawQuery(sql, whereValue);
		while (cursor.moveToNext()) {
			// Positions 0 to 19 follow the select list above; for example, index 10 is provinceId
			// read as a long and index 17 is memberExpireTime read as a string. If several rows
			// share the userId, the last one is returned; with none, the result is null.
			memberInfo = new MemberInfo(cursor.getLong(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3),
					cursor.getString(4), cursor.getInt(5), cursor.getInt(6),
					cursor.getInt(7), cursor.getInt(8), cursor.getString(9),
					cursor.getLong(10), cursor.getLong(11), cursor.getInt(12),
					cursor.getString(13), cursor.getInt(14),
					cursor.getString(15), cursor.getInt(16),
					cursor.getString(17), cursor.getInt(18), cursor.getInt(19));
		}
		cursor.close();
		return memberInfo;
	}

	public void deleteMemberInfo(long userId) {
		String where = "userId = ?  ";
		String[] whereValue = { userId + "" };
		// Removes the profile row, so a later saveMemberInfo inserts it afresh.
		db.delete("mineRecord", where, whereValue);
	}
}
