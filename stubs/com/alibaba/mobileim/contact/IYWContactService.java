package com.alibaba.mobileim.contact;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.channel.event.IWxCallback;

/**
 * Stand-in for the Alibaba IM SDK's contact list (IM service, not served here; see YWAPI). In the
 * stand-in any IM user can message any other, so there is no IM friend list to keep: adding and
 * deleting succeed at once (on the main thread); the app keeps its friends on its own server.
 */
public class IYWContactService {

    public void addContact(String userId, String appKey, String showName, String message, IWxCallback callback) {
        succeed(callback);
    }

    public void delContact(String userId, String appKey, IWxCallback callback) {
        succeed(callback);
    }

    private void succeed(final IWxCallback callback) {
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
