package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.IYWPushListener;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.YWContactFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

/**
 * Stand-in for the Alibaba IM SDK's conversation service of one IM user (IM service, not served
 * here; see com.alibaba.mobileim.YWAPI). While the user is logged in it asks the server's
 * im/conversations and im/messages every two seconds and hands each peer's new messages to the
 * push listeners on the main thread. It is its own conversation creator.
 */
public class IYWConversationService {
    private static final long RECEIVE_INTERVAL_MILLIS = 2000;
    final String baseUrl;
    final String userId;
    private final String appKey;
    private final Map<String, YWConversation> conversations = new ConcurrentHashMap<>();
    private final List<IYWPushListener> pushListeners = new CopyOnWriteArrayList<>();
    private ScheduledFuture<?> receiving;
    /** 登录时刻：此前到的消息是离线消息，应用从自己的服务器取（会话列表、未读消息），这里不再推送 */
    private volatile long loginTime;

    /** 由 YWIMCore 创建 */
    public IYWConversationService(String baseUrl, String userId, String appKey) {
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.appKey = appKey;
    }

    /** 尚无与该用户的会话时返回 null */
    public YWConversation getConversationByUserId(String userId, String appKey) {
        return conversations.get(userId);
    }

    public IYWConversationService getConversationCreater() {
        return this;
    }

    public YWConversation createConversationIfNotExist(IYWContact contact) {
        return conversation(contact.getUserId());
    }

    public void markReaded(YWConversation conversation) {
        conversation.markReaded();
    }

    public void addPushListener(IYWPushListener listener) {
        if (!pushListeners.contains(listener)) {
            pushListeners.add(listener);
        }
    }

    public void removePushListener(IYWPushListener listener) {
        pushListeners.remove(listener);
    }

    /** 登录后开始接收消息（由 IYWLoginService 调用） */
    public synchronized void startReceiving() {
        if (receiving == null) {
            loginTime = System.currentTimeMillis();
            receiving = YWMessageChannel.worker.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    receive();
                }
            }, 0, RECEIVE_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
        }
    }

    /** 退出登录后停止接收（由 IYWLoginService 调用） */
    public synchronized void stopReceiving() {
        if (receiving != null) {
            receiving.cancel(false);
            receiving = null;
        }
    }

    private YWConversation conversation(String peerId) {
        conversations.putIfAbsent(peerId, new YWConversation(this, peerId));
        return conversations.get(peerId);
    }

    private void receive() {
        try {
            JSONObject reply = get("im/conversations?user=" + URLEncoder.encode(userId, "UTF-8"));
            if (reply.optInt("code") != 1) {
                return;
            }
            JSONArray list = reply.getJSONArray("data");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                YWConversation conversation = conversation(item.getString("peer"));
                if (item.getLong("lastMsgId") > conversation.lastReceivedId) {
                    receive(conversation);
                }
            }
        } catch (Exception e) {
            // 服务器不可达时下一轮再取
        }
    }

    private void receive(final YWConversation conversation) throws Exception {
        JSONObject reply = get("im/messages?user=" + URLEncoder.encode(userId, "UTF-8")
                + "&peer=" + URLEncoder.encode(conversation.peerId, "UTF-8")
                + "&after=" + conversation.lastReceivedId);
        if (reply.optInt("code") != 1) {
            return;
        }
        JSONArray list = reply.getJSONArray("data");
        final List<YWMessage> messages = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            conversation.lastReceivedId = Math.max(conversation.lastReceivedId, item.getLong("msgId"));
            // 自己发出的消息和登录前的消息不推送
            if (!userId.equals(item.getString("from")) && item.getLong("time") >= loginTime) {
                YWMessage message = new YWMessage(item.getString("content"), item.getInt("subType"));
                message.sent(item.getLong("msgId"), item.getString("from"));
                messages.add(message);
            }
        }
        if (messages.isEmpty()) {
            return;
        }
        YWMessageChannel.onMain(new Runnable() {
            @Override
            public void run() {
                conversation.received(messages);
                IYWContact contact = YWContactFactory.createAPPContact(conversation.peerId, appKey);
                for (IYWPushListener listener : pushListeners) {
                    listener.onPushMessage(contact, messages);
                }
            }
        });
    }

    private JSONObject get(String path) throws Exception {
        return YWMessageChannel.call(new Request.Builder().url(baseUrl + path).build(), 0);
    }
}
