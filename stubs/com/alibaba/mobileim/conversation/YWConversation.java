/*
 * Sends by posting to the app server's im/send on the shared YWIM worker thread rather than
 * through the SDK's own IM connection, then on the main thread stores the message and calls
 * onSuccess only for reply code 1, otherwise onError. getMessageSender and getMessageLoader return
 * this same object. markReaded zeroes the count at once and reports lastReceivedId to im/read.
 */
package com.alibaba.mobileim.conversation;

import com.alibaba.mobileim.channel.event.IWxCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Stand-in for the Alibaba IM SDK's conversation with one peer (IM service, not served here; see
 * com.alibaba.mobileim.YWAPI). It sends through the server's im/send and keeps the messages sent
 * and received here, and the count of unread ones (marking them read tells the server, im/read). It is its own message sender and loader.
 */
public class YWConversation {
    private final IYWConversationService service;
    final String peerId;
    /** 已从服务器取到的最后一条消息id，只在接收线程读写 */
    long lastReceivedId;
    /** 以下只在主线程读写 */
    private int unreadCount;
    private final List<YWMessage> messages = new ArrayList<>();

    YWConversation(IYWConversationService service, String peerId) {
        this.service = service;
        this.peerId = peerId;
    }

    public YWConversation getMessageSender() {
        return this;
    }

    public YWConversation getMessageLoader() {
        return this;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    void markReaded() {
        unreadCount = 0;
        YWMessageChannel.worker.execute(new Runnable() { // 接收线程上：已读到最后收到的一条，记到服务器
            @Override
            public void run() {
                try {
                    YWMessageChannel.call(new Request.Builder().url(service.baseUrl + "im/read").post(new FormBody.Builder()
                            .add("user", service.userId).add("peer", peerId).add("upTo", String.valueOf(lastReceivedId)).build()).build(), 0);
                } catch (Exception e) {
                    // 服务器不可达：仍算未读
                }
            }
        });
    }

    void received(List<YWMessage> list) {
        messages.addAll(list);
        unreadCount += list.size();
    }

    public void deleteAllMessage() {
        messages.clear();
    }

    /**
     * 发送消息：结果在主线程回调，成功时 onSuccess(message)，消息带上服务器的id
     *
     * @param timeout 毫秒
     */
    public void sendMessage(final YWMessage message, final long timeout, final IWxCallback callback) {
        YWMessageChannel.worker.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String info = "网络连接失败";
                try {
                    Request request = new Request.Builder().url(service.baseUrl + "im/send")
                            .post(new FormBody.Builder()
                                    .add("from", service.userId)
                                    .add("to", peerId)
                                    .add("content", message.getContent())
                                    .add("subType", String.valueOf(message.getSubType()))
                                    .build())
                            .build();
                    JSONObject reply = YWMessageChannel.call(request, timeout);
                    info = reply.optString("msg");
                    if (reply.optInt("code") == 1) {
                        message.sent(reply.getJSONObject("data").getLong("msgId"), service.userId);
                    }
                    code = reply.optInt("code");
                } catch (Exception e) {
                    // 网络或回复出错，按失败回调
                }
                final int resultCode = code;
                final String resultInfo = info;
                YWMessageChannel.onMain(new Runnable() {
                    @Override
                    public void run() {
                        if (resultCode == 1) {
                            messages.add(message);
                        }
                        if (callback == null) {
                            return;
                        }
                        if (resultCode == 1) {
                            callback.onSuccess(message);
                        } else {
                            callback.onError(resultCode, resultInfo);
                        }
                    }
                });
            }
        });
    }
}
