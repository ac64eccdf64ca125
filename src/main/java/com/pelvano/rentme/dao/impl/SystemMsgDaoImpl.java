/*
 * Sends system-message requests through the inherited request helper: a page of message history,
 * the system conversation, and marking messages read up to one message. Each call starts with
 * userId and sessionId.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.SystemMsgDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.OfflineMsgResponse;
import com.pelvano.rentme.response.SystemMsgResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：系统消息model层实现
 */
public class SystemMsgDaoImpl extends BaseDaoImpl implements SystemMsgDao {

    private static String API_SYSTEMMSG_HISTORYMSGLIST = "api/SystemMsg_historyMsgList";//系统消息
    private static String API_SYSTEMMSG_CHAT = "api/SystemMsg_chat";//系统会话（旧接口）
    private static String API_SYSTEMMSG_CLEARHISTORYMSG = "api/SystemMsg_clearHistoryMsg";//已读到某条

    @Override
    public void historyMsgList(long userId, String token, int page, CallBackHandler callBackHandler) {
        // Replies use OfflineMsgResponse, the same type as the chat history call in
        // ContactDaoImpl.
        request(API_SYSTEMMSG_HISTORYMSGLIST, OfflineMsgResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", page);
    }

    @Override
    public void chat(long userId, String token, CallBackHandler callBackHandler) {
        request(API_SYSTEMMSG_CHAT, SystemMsgResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void clearHistoryMsg(long userId, String token, String readOverMsgPollNo, CallBackHandler callBackHandler) {
        // readOverMsgPollNo is sent as messageId; unlike the contact version, no otherUserId is
        // sent.
        request(API_SYSTEMMSG_CLEARHISTORYMSG, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "messageId", readOverMsgPollNo);
    }
}
