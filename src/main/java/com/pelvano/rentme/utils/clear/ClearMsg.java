/*
 * Clears one chat both locally and on the server. It updates the history record according to type,
 * deletes the local chat messages, wipes the IM conversation with friendId, and then sends the
 * server clear request through a new ClearPresenter. The latest presenter is kept in a static
 * field so that onStop can stop it.
 */
package com.pelvano.rentme.utils.clear;

import android.content.Context;

import com.pelvano.httplib.listener.HttpOnNextListener;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.ChatMsgDb;
import com.pelvano.rentme.db.HistoryMsgDb;

public class ClearMsg {
    private static ClearPresenter mPresenter;

    //清除对方及聊天记录
    public static void clear(Context context, HistoryMsgDb historyMsgDb
            , ChatMsgDb chatMsgDb, long userId, int type
            , String friendId, HttpOnNextListener listener) {
        mPresenter = new ClearPresenter(context);
        mPresenter.onCreate();
        // Type 0 deletes the history entry and type 1 cleans it; any other type leaves the history
        // record alone, while the later steps run for every type.
        if (type == 0) { // 清除聊天对象和记录
            historyMsgDb.deleteHistoryMsg(userId, "friend");
        } else if (type == 1) {
            historyMsgDb.cleanHistoryMsg(userId, "friend");
        }
        //清除聊天消息
        chatMsgDb.deleteChatMsg(userId);
        // Any exception here is swallowed, so the server request below is still sent.
        try {
            MineApp.imCore.getConversationService().getConversationByUserId(friendId, MineApp.APP_KEY)
                    .getMessageLoader().deleteAllMessage();
        } catch (Exception e) {

        }
        //清除服务器对应的聊天记录
        mPresenter.clearHistoryMsg(userId, listener);
    }

    public static void onStop() {
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }
}
