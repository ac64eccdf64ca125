/*
 * Keeps one logged-in Alibaba Baichuan IM core at a time and turns its incoming messages into app
 * broadcasts. getIMCore must be called first because it stores the Context that the push listener
 * broadcasts through. IMLogin logs out any other core, records the new one, registers the shared
 * listener and starts the login. Each pushed message is broadcast as rentme_newMsg, and a second
 * broadcast, updateFriendStatus, follows when its unpacked body has a nonzero status. pack and
 * unpack convert CustomMessageBody to and from a JSON string.
 */
package com.pelvano.rentme.im;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.mobileim.IYWPushListener;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageBody;
import com.pelvano.rentme.app.MineApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 阿里百川 IM：登录、退出，新消息以广播 rentme_newMsg 通知界面；自定义消息体与字符串互转
 */
public class IMService {

    private static final String TAG = "IMService";
    /**
     * Set by getIMCore. The push listener sends every broadcast through it, so a message arriving
     * before getIMCore has run would hit a null context.
     */
    private static Context context;
    /**
     * Cleared by IMLogout only when the core being logged out is this one, so logging out a stale
     * core leaves the active one in place.
     */
    private static YWIMCore loginCore;  // 当前接收消息的 IM

    // 收到新消息：逐条广播，好友状态变更另发 updateFriendStatus
    private static final IYWPushListener pushListener = new IYWPushListener() {
        @Override
        public void onPushMessage(IYWContact contact, List<YWMessage> messages) {
            // With no logged-in core there is no conversation to ask, so the lookup is skipped and
            // the batch size is used instead.
            YWConversation conversation = loginCore == null ? null
                    : loginCore.getConversationService().getConversationByUserId(contact.getUserId(), contact.getAppKey());
            // Every message in one batch carries the same count. For example, three pushed
            // messages with no known conversation each carry unreadCount 3. With a conversation,
            // each carries that conversation's current unread count.
            int unreadCount = conversation == null ? messages.size() : conversation.getUnreadCount();
            for (YWMessage message : messages) {
                Intent intent = new Intent("rentme_newMsg");
                intent.putExtra("ymMessage", message);
                intent.putExtra("unreadCount", unreadCount);
                context.sendBroadcast(intent);
                // Content that is not JSON unpacks as a plain text body with status 0, so ordinary
                // messages never trigger the friend-status broadcast.
                if (unpack(message.getContent()).getStatus() != 0) {
                    Intent statusIntent = new Intent("updateFriendStatus");
                    statusIntent.putExtra("ymMessage", message);
                    context.sendBroadcast(statusIntent);
                }
            }
        }
    };

    // 结果只记日志
    private static IWxCallback logCallback(final String action) {
        return new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                Log.d(TAG, action + " 成功");
            }

            @Override
            public void onError(int code, String info) {
                Log.e(TAG, action + " 失败：" + code + " " + info);
            }

            @Override
            public void onProgress(int progress) {
            }
        };
    }

    /**
     * 取该 IM 账号的 YWIMCore
     */
    public static YWIMCore getIMCore(Context ctx, String imUserId) {
        // Keeping the application context instead of ctx stops the static field from holding an
        // Activity. Each call replaces the stored value.
        context = ctx.getApplicationContext();
        return YWAPI.createIMCore(imUserId, MineApp.APP_KEY);
    }

    public static void IMLogin(YWIMCore imCore, String imUserId, String imPassWord) {
        // Switching to a different core first logs out the previous one. When no core was logged
        // in before, IMLogout returns at once.
        if (loginCore != imCore) {
            IMLogout(loginCore);
        }
        // Recorded before login starts, so pushes delivered during login already find their
        // conversation through loginCore.
        loginCore = imCore;
        imCore.getConversationService().addPushListener(pushListener);
        // Login is asynchronous; the callback only logs the result, and this method returns before
        // it is known.
        imCore.getLoginService().login(YWLoginParam.createLoginParam(imUserId, imPassWord), logCallback("IM登录"));
    }

    // 未登录过（imCore 为 null）时不做任何事
    public static void IMLogout(YWIMCore imCore) {
        if (imCore == null) {
            return;
        }
        // Removing the listener first stops broadcasts from this core before logout completes.
        imCore.getConversationService().removePushListener(pushListener);
        if (imCore == loginCore) {
            loginCore = null;
        }
        imCore.getLoginService().logout(logCallback("IM退出"));
    }

    /**
     * 自定义消息体转成字符串（JSON）
     *
     * @param type 打包类型，随内容保存
     */
    public static String pack(YWMessageBody messageBody, int type) {
        // The body must be a CustomMessageBody; any other YWMessageBody throws ClassCastException.
        CustomMessageBody body = (CustomMessageBody) messageBody;
        JSONObject object = new JSONObject();
        try {
            // The type value is written alongside the body fields, but unpack does not read it
            // back.
            object.put("type", type);
            object.put("msgType", body.getMsgType());
            object.put("stanza", body.getStanza());
            object.put("resLink", body.getResLink());
            object.put("resTime", body.getResTime());
            object.put("fromId", body.getFromId());
            object.put("toId", body.getToId());
            object.put("summary", body.getSummary());
            object.put("status", body.getStatus());
        } catch (JSONException e) {
            // Rethrown unchecked, so callers of pack need no try/catch.
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }

    /**
     * 字符串转回自定义消息体；不是 pack 的格式时当作文本消息
     */
    public static CustomMessageBody unpack(String content) {
        try {
            JSONObject object = new JSONObject(content);
            // Missing keys fall back to defaults: msgType 1, empty strings and zero numbers. For
            // example, {"stanza":"hi"} becomes msgType 1 and stanza "hi", with resLink "", resTime
            // 0 and both ids 0.
            CustomMessageBody body = new CustomMessageBody(object.optInt("msgType", 1), object.optString("stanza"),
                    object.optString("resLink"), object.optInt("resTime"), object.optLong("fromId"),
                    object.optLong("toId"), object.optString("summary"));
            // Set directly because the constructor has no status parameter.
            body.status = object.optInt("status");
            return body;
        } catch (JSONException e) {
            // Content that is not JSON becomes a text body with that content as both stanza and
            // summary. For example, "hello" gives msgType 1, stanza "hello", ids 0 and status 0.
            return new CustomMessageBody(1, content, "", 0, 0, 0, content);
        }
    }
}
