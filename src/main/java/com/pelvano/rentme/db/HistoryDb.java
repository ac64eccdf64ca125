/*
 * Keeps the recent-conversation list in the historyRecord table, one row per mainId and recordType
 * pair, and limits every query, insert, update and delete to the user whose userJid is stored in
 * preferences at the moment of the call. The single shared instance reuses the database handle
 * from DbHelper. saveTalking is the entry point for new messages: it looks the row up with
 * getHistoryMsg, then either inserts it or defers to updateMsg. The narrower update methods each
 * change one or two columns of an existing row and change nothing when no row matches.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.listener.DateUtil;
import com.pelvano.rentme.model.HistoryMsg;
import com.pelvano.httplib.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近消息
 * 
 * 
 */
public class HistoryDb {
	private DbHelper dbHelper;
	private SQLiteDatabase db;
	private static HistoryDb historyDb = null;
	/**
	 * Kept only to read the current userJid from preferences on each call, so changing the stored
	 * user changes which rows every method sees.
	 */
	private Context context;

	private HistoryDb(Context context) {
		this.context = context;
		dbHelper = DbHelper.getInstance(context);
		db = dbHelper.db;
	}

	/**
	 * Lazily creates the shared instance; the context matters only on the first call, and later
	 * arguments are ignored.
	 */
	public static HistoryDb getInstance(Context cxt) {
		if (historyDb == null) {
			historyDb = new HistoryDb(cxt);
		}
		return historyDb;
	}

	// 某一个聊天／评论 新消息
	public HistoryMsg getHistoryMsg(String mainId, String recordType) {
		HistoryMsg historyMsg = null;
		String sql = " select mainId,name,image,date,stanza,msgType,noReadNum,orderNum,recordType from historyRecord where whosRecord = ? and mainId = ? and recordType = ? ";
		Cursor cursor = db.rawQuery(sql, new String[] {
				PreferenceUtil.readStringValue(context, "userJid"),
				mainId, recordType });
		// If several rows match, the last one read wins; with none the result stays null, which
		// saveTalking takes as the signal to insert.
		while (cursor.moveToNext()) {
			historyMsg = new HistoryMsg(cursor.getLong(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),
					cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7),cursor.getString(8));
		}
		cursor.close();
		return historyMsg;
	}

	// 最近消息列表
	public List<HistoryMsg> getHistoryMsgs() {
		List<HistoryMsg> historyMsgs = new ArrayList<HistoryMsg>();
		// Rows with a smaller orderNum come first, so the value set by updateTop decides pinning
		// order; within one orderNum, rows follow the date column descending, compared as stored.
		String sql = " select mainId,name,image,date,stanza,msgType,noReadNum,orderNum,recordType from historyRecord where whosRecord = ? order by orderNum asc,date desc";
		Cursor cursor = db.rawQuery(sql, new String[] { PreferenceUtil
				.readStringValue(context, "userJid") });
		cursor.getCount();
		while (cursor.moveToNext()) {
			HistoryMsg historyMsg = new HistoryMsg(cursor.getLong(0), cursor.getString(1),cursor.getString(2),cursor.getString(3), 
					cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getInt(7),cursor.getString(8));
			historyMsgs.add(historyMsg);
		}
		cursor.close();
		return historyMsgs;
	}

	// 删除聊天
	public void deleteChatItem(String mainId, String recordType) {
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"), mainId, recordType };
		db.delete("historyRecord", where, whereValue);
	}

	public void saveTalking(HistoryMsg item) {
		// mainId is turned into text to fit the string query arguments; mainId, recordType and the
		// current user together form the row key used by every method here.
		HistoryMsg historyMsg = getHistoryMsg(item.mainId + "", item.recordType);
		if (historyMsg == null) {
			ContentValues values = new ContentValues();
			values.put("mainId", item.mainId);
			values.put("name", item.name);
			values.put("image", item.image);
			values.put("date", item.date);
			values.put("stanza", item.stanza);
			values.put("msgType", item.msgType);
			values.put("noReadNum", item.noReadNum);
			values.put("orderNum", item.orderNum);
			values.put("recordType", item.recordType);
			values.put("whosRecord", PreferenceUtil.readStringValue(context, "userJid"));
			db.insert("historyRecord", "_id",
					values);
		} else {
			// The update path does not write orderNum, so a pinned conversation stays pinned when
			// a new message arrives.
			updateMsg(item);
		}
	}

	public void updateMsg(HistoryMsg item) {
		ContentValues values = new ContentValues();
		values.put("name", item.name);
		values.put("image", item.image);
		values.put("date", item.date);
		values.put("stanza", item.stanza);
		values.put("msgType", item.msgType);
		values.put("noReadNum", item.noReadNum);
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"), item.mainId + "", item.recordType };
		db.update("historyRecord", values, where, whereValue);
	}

	public void updateName(String mainName, String mainId, String recordType) {
		ContentValues values = new ContentValues();
		values.put("name", mainName);
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"), mainId, recordType };
		db.update("historyRecord", values, where, whereValue);
	}

	public void updateTop(int isTop, long mainId, String recordType) {
		ContentValues values = new ContentValues();
		values.put("orderNum", isTop);
		// Refreshing the date together with orderNum moves the row to the front of its orderNum
		// group in getHistoryMsgs.
		values.put("date", DateUtil.now_yyyy_MM_dd_HH_mm_ss());
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"),
				mainId + "", recordType };
		db.update("historyRecord", values, where, whereValue);
	}

	public void clearLastChat(String mainId, String recordType) {
		ContentValues values = new ContentValues();
		// Only the stored message text is blanked; the row, its unread count and its place in the
		// list remain.
		values.put("stanza", "");
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"), mainId, recordType };
		db.update("historyRecord", values, where, whereValue);
	}

	public void clearNoReadNum(String mainId, String recordType) {
		ContentValues values = new ContentValues();
		values.put("noReadNum", 0);
		String where = "whosRecord = ? and mainId = ? and recordType = ?";
		String[] whereValue = { PreferenceUtil.readStringValue(context, "userJid"), mainId, recordType };
		db.update("historyRecord", values, where, whereValue);
	}
}
