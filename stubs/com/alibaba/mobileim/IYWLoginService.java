package com.alibaba.mobileim;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.IYWConversationService;

/**
 * Stand-in for the Alibaba IM SDK's login (IM service, not served here; see YWAPI). The server's
 * im/* endpoints need no session, so logging in means starting to receive this user's messages;
 * one user is logged in at a time. Callbacks come on the main thread.
 */
public class IYWLoginService {
    private static IYWConversationService online;
    private final String userId;
    private final IYWConversationService conversationService;

    IYWLoginService(String userId, IYWConversationService conversationService) {
        this.userId = userId;
        this.conversationService = conversationService;
    }

    public void login(YWLoginParam param, final IWxCallback callback) {
        final boolean ok = userId != null && userId.equals(param.userId);
        if (ok) {
            synchronized (IYWLoginService.class) {
                if (online != null && online != conversationService) {
                    online.stopReceiving();
                }
                online = conversationService;
                conversationService.startReceiving();
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (ok) {
                    callback.onSuccess();
                } else {
                    callback.onError(-1, "IM账号不符");
                }
            }
        });
    }

    public void logout(final IWxCallback callback) {
        synchronized (IYWLoginService.class) {
            conversationService.stopReceiving();
            if (online == conversationService) {
                online = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }
}
