/*
 * Stores, for each logged-in account, which chat message a displayed time label sits above, in the
 * SQLite table chatDateRecord. A single lazily created instance shares the database from DbHelper.
 * Every read, write and delete filters on the current userJid preference, so switching accounts
 * switches which rows are visible.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.httplib.utils.PreferenceUtil;

/**
 * 聊天中显示的时间：记在某条消息（messageId）上，该消息上方显示这个时间
 */
public class ChatDateDb {

    private SQLiteDatabase db;
    private Context context;
    private static ChatDateDb chatDateDb = null;

    private ChatDateDb(Context context) {
        // Keeps the application context, because the static singleton outlives any activity that
        // first asks for it.
        this.context = context.getApplicationContext();
        db = DbHelper.getInstance(context).db;
    }

    public static ChatDateDb getInstance(Context cxt) {
        // Later calls ignore cxt and return the first instance.
        if (chatDateDb == null) {
            chatDateDb = new ChatDateDb(cxt);
        }
        return chatDateDb;
    }

    private String whosRecord() {
        // Read on every call rather than cached, so rows follow the account stored at that moment.
        return PreferenceUtil.readStringValue(context, "userJid");
    }

    public void saveChatDate(String recordType, String mainId, String messageId, String chatDate) {
        ContentValues values = new ContentValues();
        values.put("recordType", recordType);
        values.put("mainId", mainId);
        values.put("messageId", messageId);
        values.put("chatDate", chatDate);
        values.put("whosRecord", whosRecord());
        // Always inserts, so saving the same message twice adds a second row.
        db.insert("chatDateRecord", "_id", values);
    }

    // 最后记下的时间，没有时为 ""
    public String getLastChatDate(String recordType, String mainId) {
        return query("select chatDate from chatDateRecord where whosRecord = ? and recordType = ? and mainId = ? order by chatDate desc limit 1",
                whosRecord(), recordType, mainId);
    }

    // 某条消息上方的时间，没有时为 ""
    public String getChatDateByMessageId(String recordType, String mainId, String messageId) {
        return query("select chatDate from chatDateRecord where whosRecord = ? and recordType = ? and mainId = ? and messageId = ?",
                whosRecord(), recordType, mainId, messageId);
    }

    public void deleteChatDateRecord(String recordType, String mainId) {
        db.delete("chatDateRecord", "whosRecord = ? and recordType = ? and mainId = ?", new String[]{whosRecord(), recordType, mainId});
    }

    /**
     * Returns the first column of the first row, or an empty string when nothing matches; any
     * extra rows are ignored.
     */
    private String query(String sql, String... args) {
        String date = "";
        Cursor cursor = db.rawQuery(sql, args);
        if (cursor.moveToNext()) {
            date = cursor.getString(0);
        }
        cursor.close();
        return date;
    }
}
