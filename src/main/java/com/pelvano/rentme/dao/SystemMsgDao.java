/*
 * Declares system-message calls: a paged history, a chat lookup, and clearing history with a
 * readOverMsgPollNo.
 */
package com.pelvano.rentme.dao;

import com.pelvano.rentme.dao.callback.CallBackHandler;

public interface SystemMsgDao {

    void historyMsgList(long userId, String token, int page, CallBackHandler callBackHandler);

    void chat(long userId, String token, CallBackHandler callBackHandler);

    void clearHistoryMsg(long userId, String token, String readOverMsgPollNo, CallBackHandler callBackHandler);
}
