/*
 * Keeps one Realm HistoryMsg row per conversation, identified by mainId, recordType and userId,
 * holding the latest message text, type, date, name and unread count. saveHistoryMsg replaces that
 * row, the set and clear methods patch fields of an existing row in place, and getHistoryList and
 * getNoReadNumByAll read the current BaseActivity.userId's rows. The patching methods do nothing
 * when the row is missing, so a row must first be created through saveHistoryMsg.
 */
package com.pelvano.rentme.db;

import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.entry.HistoryMsg;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

// 历史消息表
public class HistoryMsgDb extends BaseDao {

    public HistoryMsgDb(Realm realm) {
        super(realm);
    }

    // 保存历史消息：每人一行，替换这个人原有的那行
    public void saveHistoryMsg(HistoryMsg historyMsg) {
        beginTransaction();
        // Deleting every row with the same mainId, recordType and userId before inserting keeps
        // one row per conversation: saving for mainId 7 and "friend" twice leaves one row, holding
        // the second object's values.
        realm.where(HistoryMsg.class).equalTo("mainId", historyMsg.getMainId())
                .equalTo("recordType", historyMsg.getRecordType())
                .equalTo("userId", historyMsg.getUserId()).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(historyMsg);
        commitTransaction();
    }

    // 获取所有历史消息
    public List<HistoryMsg> getHistoryList() {
        List<HistoryMsg> historyMsgList = new ArrayList<>();
        beginTransaction();
        RealmResults<HistoryMsg> temps = realm.where(HistoryMsg.class)
                .equalTo("userId", BaseActivity.userId)
                .findAllSorted("date", Sort.DESCENDING);
        historyMsgList.addAll(temps);
        commitTransaction();

        return historyMsgList;
    }


    /**
     * 获取所有未读消息
     */
    public int getNoReadNumByAll() {
        int total = 0;
        List<HistoryMsg> historyMsgList = getHistoryList();

        // Sums noReadNum over the user's rows; for rows with 2, 0 and 5 unread the result is 7,
        // and an empty history gives 0.
        for (HistoryMsg historyMsg : historyMsgList) {
            total = total + historyMsg.getNoReadNum();
        }
        return total;
    }


    // 获取历史消息
    public HistoryMsg getHistory(long mainId) {
        beginTransaction();
        // Matches on mainId without recordType, so when several record types exist for the same
        // mainId, a row of any of them can be returned.
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", mainId).equalTo("userId", BaseActivity.userId).findFirst();
        commitTransaction();
        return historyMsg;
    }

    // 删除历史
    public void deleteHistoryMsg(long otherUserId, String recordType) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId)
                .equalTo("recordType", recordType)
                .equalTo("userId", BaseActivity.userId).findFirst();
        if (historyMsg != null) {
            historyMsg.deleteFromRealm();
        }
        commitTransaction();
    }

    // 清空历史消息
    public void cleanHistoryMsg(long otherUserId, String recordType) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId)
                .equalTo("recordType", recordType)
                .equalTo("userId", BaseActivity.userId).findFirst();
        // The row is kept with its date, name and unread count unchanged; only the message type
        // and text are reset.
        if (historyMsg != null) {
            historyMsg.setMsgType("1");
            historyMsg.setStanza("");
        }
        commitTransaction();
    }

    // 设置名字
    public void setName(long otherUserId, String name) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId).
                equalTo("recordType", "friend")
                .equalTo("userId", BaseActivity.userId).findFirst();
        if (historyMsg != null) {
            historyMsg.setName(name);
        }
        commitTransaction();
    }

    // 清空未读消息
    public void clearNoReadNum(long otherUserId) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId).
                equalTo("recordType", "friend")
                .equalTo("userId", BaseActivity.userId).findFirst();
        // Zeroing the count lowers the getNoReadNumByAll total by this conversation's previous
        // count.
        if (historyMsg != null) {
            historyMsg.setNoReadNum(0);
        }
        commitTransaction();
    }

    // 保存新的历史记录
    public void setHistory(long otherUserId, String msgType, String msg, String date) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId).
                equalTo("recordType", "friend")
                .equalTo("userId", BaseActivity.userId).findFirst();
        // Updates an existing friend row only; no row is created here when none exists.
        if (historyMsg != null) {
            historyMsg.setMsgType(msgType);
            historyMsg.setStanza(msg);
            historyMsg.setDate(date);
        }
        commitTransaction();
    }

    /**
     * Returns the current user's friend row for this other user, or null; as a managed Realm
     * object it can only be changed inside a later write transaction.
     */
    public HistoryMsg getHistoryMsgForOtherUserId(long otherUserId) {
        beginTransaction();
        HistoryMsg historyMsg = realm.where(HistoryMsg.class).equalTo("mainId", otherUserId).
                equalTo("recordType", "friend").equalTo("userId", BaseActivity.userId).findFirst();
        commitTransaction();
        return historyMsg;
    }
}
