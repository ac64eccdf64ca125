/*
 * Checks that the earlier messages screen lists conversations taken from the local history
 * database, with the later one first, and that the delete control on a row removes that
 * conversation. Two history rows are saved before the message screen is built, so its first load
 * already sees them. Deleting is then checked in the database and in the list.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.widget.ListView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.HistoryDb;
import com.pelvano.rentme.model.HistoryMsg;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The earlier messages tab: lists the conversations the chat stored, newest first, and deletes one from its row.
 */
public class MainMsgActivityTest extends OlderTestCase {

    @Test
    public void listsStoredConversationsAndDeletesOne() throws Exception {
        user("13800000003", "小芳");
        long jie = user("13800000004", "阿杰");
        long yu = user("13800000005", "小雨");
        // 旧版界面的进程级对象（图片加载、未读消息表）由旧版外壳建立
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000003");
        HistoryDb history = HistoryDb.getInstance(RuntimeEnvironment.getApplication());
        // This conversation gets the earlier timestamp, so newest-first ordering must put it at
        // row 1. The next line saves the later one, which is expected at row 0.
        history.saveTalking(new HistoryMsg(jie, "阿杰", "", "2026-12-17 07:00:00", "你好", "text", 2, 1, "friend"));
        history.saveTalking(new HistoryMsg(yu, "小雨", "", "2026-12-17 08:00:00", "在吗", "text", 0, 1, "friend"));

        MainMsgActivity msg = Robolectric.buildActivity(MainMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainMsgActivity.class)).setup().get();
        ListView list = msg.findViewById(R.id.msg_list);
        // The list fills after setup returns, so the test waits for both child views before
        // asserting.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(yu, ((HistoryMsg) list.getItemAtPosition(0)).mainId);
        assertTrue(shows(list, "小雨"));
        assertTrue(shows(list, "阿杰"));
        assertTrue(shows(list, "你好"));
        shot(msg, "older-3-msg");

        // 行里的“删除”：服务器清空记录后本机的最近消息也删掉
        list.getChildAt(0).findViewById(R.id.history_delete).performClick();
        // The delete goes through the server before the local row is dropped, so the test waits on
        // the database instead of checking at once. The one row left must be the earlier
        // conversation.
        waitFor(() -> history.getHistoryMsgs().size() == 1);
        assertEquals(jie, history.getHistoryMsgs().get(0).mainId);
        assertEquals(1, list.getCount());
    }
}
