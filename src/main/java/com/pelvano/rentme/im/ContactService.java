/*
 * Adds and removes IM friends through the Baichuan contact service, always under the app key
 * MineApp.APP_KEY. Both methods do nothing when the service is null. Results are only logged, via
 * a callback that tags each line with the action name and the user id.
 */
package com.pelvano.rentme.im;

import android.util.Log;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.pelvano.rentme.app.MineApp;

/**
 * IM 联系人：加好友、删好友（服务器上的好友关系由 Contact_rosterGoIn / Contact_rosterDelete 维护）
 */
public class ContactService {

    /**
     * Builds a callback that writes success to the debug log and failure, with error code and
     * text, to the error log. Progress reports are ignored, so callers never learn the outcome in
     * code. For example, action "添加IM好友" and id "u1" log "添加IM好友u1 成功".
     */
    private static IWxCallback logCallback(final String action, final String imUserId) {
        return new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                Log.d("ContactService", action + imUserId + " 成功");
            }

            @Override
            public void onError(int code, String info) {
                Log.e("ContactService", action + imUserId + " 失败：" + code + " " + info);
            }

            @Override
            public void onProgress(int progress) {
            }
        };
    }

    // IM 未登录（contactService 为 null）时不做任何事
    public static void addContact(IYWContactService contactService, String imUserId, String nick, String message) {
        if (contactService != null) {
            // The message text travels with the friend request, and the nickname is passed through
            // unchanged.
            contactService.addContact(imUserId, MineApp.APP_KEY, nick, message, logCallback("添加IM好友", imUserId));
        }
    }

    public static void delContact(IYWContactService contactService, String imUserId) {
        // Same null guard as addContact, so removing a friend while IM is not logged in is
        // silently skipped.
        if (contactService != null) {
            contactService.delContact(imUserId, MineApp.APP_KEY, logCallback("删除IM好友", imUserId));
        }
    }
}
