/*
 * Saves, reads and deletes NewChatMsg records in the Realm instance passed to the constructor,
 * with every query filtered on the other user's id and recordType "friend".
 */
package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.ChatMsg;
import com.pelvano.rentme.entry.NewChatMsg;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class NewChatDb extends BaseDao {
    public NewChatDb(Realm realm) {
        super(realm);
    }

    /**
     * 保存新消息到Realm
     *
     * @param chatMsg 新消息
     */
    public void saveChatMsg(NewChatMsg chatMsg) {

        beginTransaction();
        // insertOrUpdate replaces any stored message with the same historyId primary key, so
        // saving one message twice leaves one row.
        realm.insertOrUpdate(chatMsg);
        commitTransaction();

    }

    /**
     * 从Realm获取好友聊天记录
     *
     * @param id 好友Id
     * @return 聊天记录列表
     */
    public List<ChatMsg> getChatMsgList(long id) {

        List<ChatMsg> chatMsgList = new ArrayList<>();
        beginTransaction();
        RealmResults<NewChatMsg> realmResults = realm.where(NewChatMsg.class)
                .equalTo("otherUserId", id)
                .equalTo("recordType", "friend")
                .findAll();
        for (NewChatMsg chatBean : realmResults) {
        }
        commitTransaction();
        return chatMsgList;

    }

    /**
     * 删除好友聊天记录
     *
     * @param id 好友Id
     */
    public void deleteChatMsg(long id) {

        beginTransaction();
        // 查询出当前好友的所有聊天记录
        RealmResults<NewChatMsg> results = realm.where(NewChatMsg.class)
                .equalTo("otherUserId", id)
                .equalTo("recordType", "friend")
                .findAll();
        // The size check skips the delete call when this friend has no stored messages; the
        // transaction is still committed either way.
        if (results.size() > 0) {
            results.deleteAllFromRealm();
        }
        commitTransaction();

    }
}
