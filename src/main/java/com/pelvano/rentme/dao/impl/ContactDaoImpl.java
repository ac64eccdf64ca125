/*
 * Sends contact and chat requests through the inherited request helper: friend applications,
 * friend search and list, the conversation list, another user's profile, unread messages, marking
 * messages read, friend remarks and clearing chat history. Every call sends userId and sessionId
 * first, followed by pairs specific to the call. Several parameters are renamed on the way out, so
 * the server sees the wire name, not the Java parameter name.
 */
package com.pelvano.rentme.dao.impl;

import com.pelvano.rentme.dao.ContactDao;
import com.pelvano.rentme.dao.callback.CallBackHandler;
import com.pelvano.rentme.response.ChatMsgResponse;
import com.pelvano.rentme.response.FriendListResponse;
import com.pelvano.rentme.response.MemberInfoResponse;
import com.pelvano.rentme.response.OfflineMsgResponse;
import com.pelvano.rentme.response.RosterApplayListResponse;
import com.pelvano.rentme.response.base.CommonResponse;


/**
 * Description：联系人、聊天model层实现。phone/pass、p/uid 即 userId/sessionId
 */
public class ContactDaoImpl extends BaseDaoImpl implements ContactDao {

    private static String API_CONTACT_ROSTERAPPLAYLIST = "api/Contact_rosterApplayList";//好友申请列表（旧接口）
    private static String API_CONTACT_SEARCHFRIEND = "api/Contact_searchFriend";//搜索好友（旧接口）
    private static String API_CONTACT_FRIENDLIST = "api/Contact_friendList";//好友列表
    private static String API_CONTACT_CHATLIST = "api/Contact_thirdChatList";//会话列表
    private static String API_CONTACT_OTHERINFO = "api/Contact_otherInfo";//对方资料
    private static String API_CONTACT_HISTORYMSGLIST = "api/Contact_historyMsgList";//未读消息
    private static String API_CONTACT_READOVERHISTORYMSG = "api/Contact_readOverHistoryMsg";//标记已读
    private static String API_CONTACT_MODIFYFRIENDMARK = "api/Contact_modifyFriendMark";//好友备注
    private static String API_CONTACT_CLEARHISTORYMSG = "api/Contact_clearHistoryMsg";//清空聊天记录

    @Override
    public void rosterApplayList(String phone, String pass, int status, CallBackHandler callBackHandler) {
        // phone is sent as userId and pass as sessionId, while status keeps its own name.
        request(API_CONTACT_ROSTERAPPLAYLIST, RosterApplayListResponse.class, callBackHandler, "userId", phone, "sessionId", pass, "status", status);
    }

    @Override
    public void searchFriend(long userId, String token, String key, CallBackHandler callBackHandler) {
        // The search text goes out under the key named key.
        request(API_CONTACT_SEARCHFRIEND, FriendListResponse.class, callBackHandler, "userId", userId, "sessionId", token, "key", key);
    }

    /**
     * 调用方传入的 status 是页码
     */
    @Override
    public void friendList(long userId, String token, int status, CallBackHandler callBackHandler) {
        request(API_CONTACT_FRIENDLIST, FriendListResponse.class, callBackHandler, "userId", userId, "sessionId", token, "pageNo", status);
    }

    @Override
    public void chatList(String p, String uid, int status, CallBackHandler callBackHandler) {
        // p becomes userId, uid becomes sessionId and status becomes pageNo, the same paging key
        // that friendList uses.
        request(API_CONTACT_CHATLIST, ChatMsgResponse.class, callBackHandler, "userId", p, "sessionId", uid, "pageNo", status);
    }

    @Override
    public void getOtherInfo(String phone, String pass, String imNo, CallBackHandler callBackHandler) {
        // imNo is sent as otherUserId, and the reply type is MemberInfoResponse.
        request(API_CONTACT_OTHERINFO, MemberInfoResponse.class, callBackHandler, "userId", phone, "sessionId", pass, "otherUserId", imNo);
    }

    @Override
    public void historyMsgList(long userId, String token, long targetImNo, int page, CallBackHandler callBackHandler) {
        // targetImNo goes out as otherUserId and page goes out as pageNo.
        request(API_CONTACT_HISTORYMSGLIST, OfflineMsgResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "otherUserId", targetImNo, "pageNo", page);
    }

    @Override
    public void readOverHistoryMsg(long userId, String token, String readOverMsgPollNo, String pollNo, CallBackHandler callBackHandler) {
        // readOverMsgPollNo is sent as otherUserId and pollNo as messageId, so the order of the
        // two String arguments matters.
        request(API_CONTACT_READOVERHISTORYMSG, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "otherUserId", readOverMsgPollNo, "messageId", pollNo);
    }

    @Override
    public void modifyFriendMark(long userId, String token, long targetUserId, String mark, CallBackHandler callBackHandler) {
        // The remark text is sent under the key reMark, with targetUserId as otherUserId.
        request(API_CONTACT_MODIFYFRIENDMARK, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token,
                "otherUserId", targetUserId, "reMark", mark);
    }

    @Override
    public void clearHistoryMsg(long userId, String token, long targetImNo, CallBackHandler callBackHandler) {
        // Sends targetImNo under otherUserId, the same key historyMsgList uses for the same
        // argument.
        request(API_CONTACT_CLEARHISTORYMSG, CommonResponse.class, callBackHandler, "userId", userId, "sessionId", token, "otherUserId", targetImNo);
    }
}
