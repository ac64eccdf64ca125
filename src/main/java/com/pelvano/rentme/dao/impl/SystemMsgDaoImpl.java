package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.dao.SystemMsgDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.dao.callback.CustomRequestCallBack;
import com.pelvano.rentme.response.OfflineMsgResponse;
import com.pelvano.rentme.response.SystemMsgResponse;
import com.pelvano.rentme.response.base.CommonResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：系统消息model层实现
 */
public class SystemMsgDaoImpl extends BaseDaoImpl implements SystemMsgDao {

    private static String API_SYSTEMMSG_HISTORYMSGLIST = "api/SystemMsg_historyMsgList";//系统消息
    private static String API_SYSTEMMSG_CHAT = "api/SystemMsg_chat";//系统会话（旧接口）
    private static String API_SYSTEMMSG_CLEARHISTORYMSG = "api/SystemMsg_clearHistoryMsg";//已读到某条

    @Override
    public void historyMsgList(long userId, String token, int page, CallBackHandler callBackHandler) {
        request(API_SYSTEMMSG_HISTORYMSGLIST, OfflineMsgResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", page);
    }

    @Override
    public void chat(long userId, String token, CallBackHandler callBackHandler) {
        request(API_SYSTEMMSG_CHAT, SystemMsgResponse.class, callBackHandler, "userId", userId, "sessionId", token);
    }

    @Override
    public void clearHistoryMsg(long userId, String token, String readOverMsgPollNo, CallBackHandler callBackHandler) {
        request(API_SYSTEMMSG_CLEARHISTORYMSG, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "messageId", readOverMsgPollNo);
    }

    /**
     * 参数按 名, 值, 名, 值… 传入，回复解析为 cls
     */
    private <T> void request(String api, Class<T> cls, CallBackHandler callBackHandler, Object... params) {
        Map<Object, Object> map = new HashMap<Object, Object>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        post(GlobalConfig.SERVER_URL + api, map, new CustomRequestCallBack<T>(callBackHandler, cls));
    }
}
