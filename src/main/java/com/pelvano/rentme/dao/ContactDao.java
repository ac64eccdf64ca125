/*
 * Declares contact and chat-history calls: friend requests, friend search and list, the chat list,
 * another user's profile, paged message history, marking history read, friend remarks and clearing
 * history. Each call is answered through a CallBackHandler.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface ContactDao {

    /**
     * Takes a phone and pass rather than the user id and token most methods here use; getOtherInfo
     * does the same.
     */
    void rosterApplayList(String phone, String pass, int status, CallBackHandler callBackHandler);

    void searchFriend(long userId, String token, String key, CallBackHandler callBackHandler);

    void friendList(long userId, String token, int status, CallBackHandler callBackHandler);

    void chatList(String p, String uid, int status, CallBackHandler callBackHandler);

    void getOtherInfo(String phone, String pass, String imNo, CallBackHandler callBackHandler);

    void historyMsgList(long userId, String token, long targetImNo, int page, CallBackHandler callBackHandler);

    void readOverHistoryMsg(long userId, String token, String readOverMsgPollNo, String pollNo, CallBackHandler callBackHandler);

    void modifyFriendMark(long userId, String token, long targetUserId, String mark, CallBackHandler callBackHandler);

    void clearHistoryMsg(long userId, String token, long targetImNo, CallBackHandler callBackHandler);
}
