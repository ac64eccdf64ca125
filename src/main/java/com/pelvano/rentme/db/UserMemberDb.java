/*
 * Caches user profiles in userMemberRecord, one row per userId, through a single shared instance
 * that uses DbHelper's database. saveMemberInfo works as an upsert: it calls getInfo, then either
 * inserts every column or calls updateMemberInfo, which rewrites every column except userId. The
 * rstatus column marks friendship: getFriendList and isFriend treat rstatus 1 as a friend, while
 * setRstatus and setAllRstatus move rows to 2. updateMark changes only the remark.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class UserMemberDb {

	/**
	 * Lazily created on the first getInstance call and shared afterwards.
	 */
	private static UserMemberDb userMemberDb = null;
	private DbHelper dbHelper;
	private SQLiteDatabase db;

	public static UserMemberDb getInstance(Context cxt) {
		if (userMemberDb == null) {
			userMemberDb = new UserMemberDb(cxt);
		}
		return userMemberDb;
	}

	private UserMemberDb(Context context) {
		dbHelper = DbHelper.getInstance(context);
		db = dbHelper.db;
	}

	/**
	 * 获取一个用户的信息
	 */
	public MemberInfo getInfo(long userId) {
		MemberInfo memberInfo = null;
		// The 20 columns are read back by index in the constructor call below, and getFriendList
		// repeats the same list, so adding or reordering a column means changing all of these
		// places together.
		String sql = "select userId,nick,image,personalitySign,birthday,sex,height,constellation,age,job,provinceId,cityId,idAttest,singleImage,rstatus,remark,memberType,memberExpireTime,totalOrderNumber,surplusOrderNumber from userMemberRecord "
				+ "where userId = ? ";
		Cursor cursor = db.rawQuery(sql, new String[] { userId + "" });
		// No match leaves the result null; if several rows matched, the last one read would win.
		while (cursor.moveToNext()) {
			memberInfo = new MemberInfo(cursor.getLong(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3), cursor.getString(4),cursor.getInt(5), cursor.getInt(6), cursor.getInt(7),cursor.getInt(8), cursor.getString(9), cursor.getLong(10),cursor.getLong(11), cursor.getInt(12), cursor.getString(13),cursor.getInt(14),cursor.getString(15),cursor.getInt(16),cursor.getString(17),cursor.getInt(18),cursor.getInt(19));
		}
		cursor.close();
		return memberInfo;
	}
	
	public void saveMemberInfo(MemberInfo memberInfo){
		// A full profile read used only to check whether the row exists: null means insert,
		// anything else means update.
		MemberInfo info =getInfo(memberInfo.userId);
		if(info==null){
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
			// Unlike the update path, the insert also writes userId, which is the key for every
			// later lookup.
			db.insert("userMemberRecord", "_id", values);
		}else{
			updateMemberInfo(memberInfo);
		}
	}
	
	/**
	 * userId is not put into values because it is the match key; if no row has this userId, the
	 * update changes nothing and no row is inserted.
	 */
	public void updateMemberInfo(MemberInfo memberInfo){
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
		
		String whereClause = "userId = ?";
		String[] whereArgs = {memberInfo.userId+""};
		db.update("userMemberRecord", values, whereClause, whereArgs);
	}

	/**
	 * Setting rstatus to 2 removes this user from getFriendList and makes isFriend return false,
	 * but leaves the profile row in place.
	 */
	public void setRstatus(long userId){
		ContentValues values = new ContentValues();
		
		values.put("rstatus", 2);
		
		String whereClause = "userId = ?";
		String[] whereArgs = {userId+""};
		db.update("userMemberRecord", values, whereClause, whereArgs);
	}
	
	/**
	 * Every row with rstatus 1 becomes 2, so getFriendList returns an empty list until a save
	 * writes rstatus 1 again.
	 */
	public void setAllRstatus(){
		ContentValues values = new ContentValues();
		
		values.put("rstatus", 2);
		
		String whereClause = "rstatus = ?";
		String[] whereArgs = {"1"};
		db.update("userMemberRecord", values, whereClause, whereArgs);
	}

	/**
	 * userId arrives as a String and is bound directly as the where argument.
	 */
	public void updateMark(String remark,String userId) {
		ContentValues values = new ContentValues();	
		values.put("remark", remark);	
		String whereClause = " userId = ?";
		String[] whereArgs = { userId };
		db.update("userMemberRecord", values, whereClause, whereArgs);
	}
	/**
	 * 获取好友列表
	 */
	public List<MemberInfo> getFriendList() {
		List<MemberInfo> memberInfos = new ArrayList<MemberInfo>();
		String sql = "select userId,nick,image,personalitySign,birthday,sex,height,constellation,age,job,provinceId,cityId,idAttest,singleImage,rstatus,remark,memberType,memberExpireTime,totalOrderNumber,surplusOrderNumber from userMemberRecord "
				+ "where rstatus = 1";
		// The query has no placeholders, so the argument array is empty.
		Cursor cursor = db.rawQuery(sql, new String[] { });
		while (cursor.moveToNext()) {
			MemberInfo memberInfo = new MemberInfo(cursor.getLong(0), cursor.getString(1),
					cursor.getString(2), cursor.getString(3), cursor.getString(4),cursor.getInt(5), cursor.getInt(6), cursor.getInt(7),cursor.getInt(8), cursor.getString(9), cursor.getLong(10),cursor.getLong(11), cursor.getInt(12), cursor.getString(13),cursor.getInt(14),cursor.getString(15),cursor.getInt(16),cursor.getString(17),cursor.getInt(18),cursor.getInt(19));
			memberInfos.add(memberInfo);
		}
		cursor.close();
		return memberInfos;
	}
	/**
	 * 是否是好友
	 */
	public boolean isFriend(long userId) {
		// Only the row count is used; a user who is stored but has rstatus 2 counts as not a
		// friend.
		String sql = "select * from userMemberRecord "
				+ "where  rstatus = 1 and userId = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { userId + "" });
		int count = cursor.getCount();
		cursor.close();
		return count > 0;
	}
}
