/*
 * Stores chat messages in Realm and reads or deletes a conversation by the other user's id,
 * matching only rows whose recordType is "friend". Each method brackets its query or write with
 * the inherited transaction calls.
 */
package com.pelvano.rentme.db;

import com.pelvano.rentme.entry.ChatMsg;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

// 聊天记录表
public class ChatMsgDb extends BaseDao {

    public ChatMsgDb(Realm realm) {
        super(realm);
    }

    // 保存消息
    public void saveChatMsg(ChatMsg chatMsg){
        beginTransaction();
        realm.insertOrUpdate(chatMsg);
        commitTransaction();
    }

    // 获取指定聊天记录
    public List<ChatMsg> getChatMsgList(long otherUserId){
        List<ChatMsg> chatMsgList = new ArrayList<>();
        beginTransaction();
        // Sorted by creationDate descending, so index 0 is the newest message; the rows are copied
        // into an ArrayList, but each element is still a managed Realm object.
        RealmResults<ChatMsg> temps = realm.where(ChatMsg.class).equalTo("otherUserId", otherUserId).
                equalTo("recordType", "friend").findAllSorted("creationDate", Sort.DESCENDING);
        chatMsgList.addAll(temps);
        commitTransaction();
        return chatMsgList;
    }

    // 获取指定聊天记录
    public ChatMsg getChatMsg(long otherUserId){
        beginTransaction();
        // No sort is applied, so when several messages match, which one comes back is not tied to
        // creationDate; null when the conversation has none.
        ChatMsg chatMsg = realm.where(ChatMsg.class).equalTo("otherUserId", otherUserId).
                equalTo("recordType", "friend").findFirst();
        commitTransaction();
        return chatMsg;
    }

    // 删除此聊天记录
    public void deleteChatMsg(long otherUserId){
        beginTransaction();
        RealmResults<ChatMsg> chatMsgList = realm.where(ChatMsg.class).equalTo("otherUserId", otherUserId).
                equalTo("recordType", "friend").findAll();
        // The size check skips the delete call on an empty result; every matching message is
        // removed, not just one.
        if(chatMsgList.size() > 0){
            chatMsgList.deleteAllFromRealm();
        }
        commitTransaction();
    }
}
