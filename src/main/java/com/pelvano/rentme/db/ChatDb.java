/*
 * Stores and pages chat messages in the shared SQLite table chatRecord. Every query and delete is
 * limited to the account whose "userJid" preference is current, so records of different accounts
 * on one device stay apart. saveChatMsg looks for an existing row with the same account,
 * recordType, mainId and historyId before it inserts. getMoreChatMsg reads a page newest-first
 * from the database and reverses it in memory. The database handle comes from the DbHelper
 * singleton, whose onCreate defines the table.
 */
package com.pelvano.rentme.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.pelvano.rentme.model.ChatMsg;
import com.pelvano.rentme.model.OneMessages;
import com.pelvano.httplib.utils.PreferenceUtil;

/**
 * 聊天记录：按当前账号（"userJid"）、会话类型和会话对方保存，每页 20 条，页内从旧到新
 */
public class ChatDb {

    /**
     * Rows per page: page n skips (n - 1) * 20 rows, so page 3 starts at offset 40.
     */
    private static final int PAGE_SIZE = 20;
    private SQLiteDatabase db;
    private Context context;
    private static ChatDb chatDb = null;

    private ChatDb(Context context) {
        // Only the application context is kept; whosRecord reads the preference through it on
        // every call.
        this.context = context.getApplicationContext();
        db = DbHelper.getInstance(context).db;
    }

    public static ChatDb getInstance(Context cxt) {
        if (chatDb == null) {
            chatDb = new ChatDb(cxt);
        }
        return chatDb;
    }

    /**
     * The value is read on each call rather than cached, so a change of account affects the next
     * query without rebuilding the singleton.
     */
    private String whosRecord() {
        return PreferenceUtil.readStringValue(context, "userJid");
    }

    // 保存一条消息，同一条服务器消息只存一次
    public void saveChatMsg(ChatMsg chatMsg, String mainId, String recordType) {
        // The duplicate check uses all four keys, so the same historyId under another
        // conversation, type or account is still saved.
        Cursor cursor = db.rawQuery("select _id from chatRecord where whosRecord = ? and recordType = ? and mainId = ? and historyId = ?",
                new String[]{whosRecord(), recordType, mainId, chatMsg.historyId + ""});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (exists) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("historyId", chatMsg.historyId);
        values.put("fromId", chatMsg.fromId);
        values.put("creationDate", chatMsg.creationDate);
        values.put("stanza", chatMsg.stanza);
        values.put("msgType", chatMsg.msgType);
        values.put("title", chatMsg.title);
        values.put("resLink", chatMsg.resLink);
        values.put("resTime", chatMsg.resTime);
        values.put("mainId", mainId);
        values.put("recordType", recordType);
        values.put("chatMemImage", chatMsg.chatMemImage);
        values.put("whosRecord", whosRecord());
        db.insert("chatRecord", "_id", values);
    }

    // 最新一页
    public OneMessages getChatMsg(String recordType, String mainId) {
        return getMoreChatMsg(recordType, mainId, 1);
    }

    // 第 pageNo 页（1 为最新），页内从旧到新
    public OneMessages getMoreChatMsg(String recordType, String mainId, int pageNo) {
        OneMessages oneMessages = new OneMessages();
        // Ordering by historyId descending and skipping whole pages makes page 1 the newest 20.
        // For example, with 45 messages, page 3 returns the 5 oldest.
        Cursor cursor = db.rawQuery("select historyId,fromId,creationDate,stanza,msgType,title,resLink,resTime,mainId,recordType,chatMemImage"
                        + " from chatRecord where whosRecord = ? and recordType = ? and mainId = ? order by historyId desc limit ? offset ?",
                new String[]{whosRecord(), recordType, mainId, PAGE_SIZE + "", (pageNo - 1) * PAGE_SIZE + ""});
        while (cursor.moveToNext()) {
            // Inserting each row at index 0 reverses the descending cursor, so the page ends up
            // ordered oldest to newest.
            oneMessages.chatMsgs.add(0, new ChatMsg(cursor.getLong(0), cursor.getLong(1), cursor.getString(2), cursor.getString(3),
                    cursor.getInt(4), cursor.getString(5), cursor.getString(6), cursor.getInt(7), cursor.getLong(8),
                    cursor.getString(9), cursor.getString(10)));
        }
        cursor.close();
        return oneMessages;
    }

    // 删除一条，删除了返回 true
    public boolean deleteChatMsg(String recordType, String historyId) {
        // This filter has no mainId, so it removes every row of this account and type that carries
        // that historyId.
        return db.delete("chatRecord", "whosRecord = ? and recordType = ? and historyId = ?",
                new String[]{whosRecord(), recordType, historyId}) > 0;
    }

    // 删除与某人的全部聊天记录
    public void deleteChatRecord(String recordType, String mainId) {
        // Only rows of the current account are removed; other accounts' copies of the conversation
        // stay.
        db.delete("chatRecord", "whosRecord = ? and recordType = ? and mainId = ?", new String[]{whosRecord(), recordType, mainId});
    }
}
