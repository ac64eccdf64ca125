/*
 * Drives the older shell's message tab from the user's side, with the server state prepared over
 * HTTP as another phone would. Each test registers two accounts and, through befriend, makes them
 * friends by an order that one submits and the other agrees to. It then builds MainGroupActivity,
 * logs in through the login screen and switches to the message tab. The helpers tapRow and opened
 * click a list row found by its item and build whichever screen was started last. The tests cover
 * the friend list to details to chat path, unread counts that arrive over a second XMPP
 * connection, remark and delete, and FriendListAdapter given a null map.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.adapter.FriendListAdapter;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older shell's 消息 tab: its 好友 list opens a friend's details and the chat; the 消息 list shows the conversation.
 */
public class OlderMsgTabTest extends OlderTestCase {

    /** Both accounts log in on the server; the first books the second, who agrees: they are friends. */
    private void befriend(String customer, String renter) throws Exception {
        // Each login's data object carries the id and sessionId that authenticate later calls;
        // both accounts log in because one side submits the order and the other agrees to it.
        JsonObject c = call("Login_login", "userName", customer, "passWord", PASS).getAsJsonObject("data");
        JsonObject r = call("Login_login", "userName", renter, "passWord", PASS).getAsJsonObject("data");
        // The free friend apply returns the order number, which is the key the renter's agree call
        // takes.
        String number = call("UserOrder_submitOrderByFreeFriendApply", "userId", c.get("id").getAsString(), "sessionId",
                c.get("sessionId").getAsString(), "renterId", r.get("id").getAsString()).getAsJsonObject("data").get("number").getAsString();
        call("UserOrder_agreeOrderApply", "userId", r.get("id").getAsString(), "sessionId", r.get("sessionId").getAsString(), "number", number);
    }

    /** Taps the row of the list that holds this item (a friend's name, or a conversation). */
    private static void tapRow(ListView list, Object item) {
        // Every adapter position is checked, visible or not, so the row is chosen by item
        // equality; if an item appears twice, each matching row is clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                // The row view is found by subtracting the first visible position from the adapter
                // position; for a row outside the laid-out range, getChildAt returns null.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, 0);
            }
        }
    }

    /** The screen the given one started last, set up as the system would. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // The shadow hands out each recorded start once, so a second call for the same start gets
        // the next intent or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        // setup() runs the lifecycle up to visible with the started intent, so the intent's extras
        // reach the new screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Path: friend list, then the friend's details, then chat; the message sent in chat must come
     * back as the only conversation on the message page.
     */
    @Test
    public void chatsFromTheFriendList() throws Exception {
        user("13800000061", "小红");
        // Only the second account's id is kept, to match the 租号 line on its details screen.
        long ming = user("13800000062", "小明");
        befriend("13800000061", "13800000062");
        // The shell is built before logging in, and the tab is read only after login, so the tab
        // is created for the logged-in user.
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000061");
        main.findViewById(R.id.msg_tab).performClick();
        // tab returns null unless this tab's decor view is the container's first child, so later
        // calls fail if the click did not switch tabs.
        Activity tab = tab(main, R.drawable.tab_msg);
        tab.findViewById(R.id.friend_btn).performClick();
        ListView friends = tab.findViewById(R.id.friend_list);
        waitFor(() -> friends.getCount() == 2); // 小明和系统通知
        tapRow(friends, "小明");
        FriendDetailsActivity details = opened(tab, FriendDetailsActivity.class);
        // Details load asynchronously; the 租号 line carries the friend's numeric user id.
        waitFor(() -> shows(details.getWindow().getDecorView(), "租号：" + ming));
        details.findViewById(R.id.chat).performClick();
        PrivateChatActivity chat = opened(details, PrivateChatActivity.class);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // “加载中”挡着输入，直到聊天记录取完
        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好呀");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor(() -> shows(chat.getWindow().getDecorView(), "你好呀"));
        // The header's left button closes the chat, leaving the tab underneath to be driven next.
        chat.findViewById(R.id.comm_header_left_layout).performClick();

        // 消息列表里有这次会话
        tab.findViewById(R.id.msg_btn).performClick();
        ListView msgs = tab.findViewById(R.id.msg_list);
        // Exactly one row, and it shows the text just sent.
        waitFor(() -> msgs.getCount() == 1 && shows(msgs, "你好呀"));
    }
    /**
     * Unread messages pushed over XMPP show as a count on the bottom tab and as a red circle on
     * the message button, and both clear once the chat is opened.
     */
    @Test
    public void messagesFromAFriendShowAsUnreadOnTheTabAndTheRowUntilTheChatIsOpened() throws Exception {
        user("13800000071", "小红");
        long ming = user("13800000072", "小明");
        befriend("13800000071", "13800000072");
        // 小明的手机：用他的登录连上聊天服务器
        JsonObject m = call("Login_login", "userName", "13800000072", "passWord", PASS).getAsJsonObject("data");
        // A second connection logs in as the friend, with the numeric user id as the username and
        // the HTTP sessionId as the password, so packets come from that account.
        XMPPConnection mingChat = new XMPPConnection(new ConnectionConfiguration(GlobalConfig.SERVER_HOST, xmpp.port()));
        mingChat.connect();
        mingChat.login("" + ming, m.get("sessionId").getAsString(), "Smark-Android");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000071");
        main.findViewById(R.id.msg_tab).performClick();
        Activity tab = tab(main, R.drawable.tab_msg);
        // The friend page is kept open so the red circle on the message button can be checked
        // before the message page is opened.
        tab.findViewById(R.id.friend_btn).performClick();
        ListView friends = tab.findViewById(R.id.friend_list);
        waitFor(() -> friends.getCount() == 2);

        // Messages are addressed to the JID the app saved in preferences at login, which is the
        // address its own connection listens on.
        String red = PreferenceUtil.readStringValue(main, "userJid");
        // Three messages: the expected unread count is 3, and the row shows the last one.
        for (String text : new String[]{"在吗", "今晚有空吗", "回个话"}) {
            Message msg = new Message(red, Message.Type.chat);
            // Each pair becomes a named body on the packet; all values go as strings, with empty
            // strings for the fields this message does not use.
            for (String[] body : new String[][]{{"msgType", "1"}, {"stanza", text}, {"resLink", ""}, {"resTime", "0"}, {"title", ""}}) {
                msg.addBody(body[0], body[1]);
            }
            mingChat.sendPacket(msg);
        }
        // 好友页开着：消息标签上有红点，底栏的消息上是未读数
        TextView tabCount = main.findViewById(R.id.msg_red);
        // The count shown on the bottom tab is one per packet sent.
        waitFor(() -> tabCount.isShown() && tabCount.getText().toString().equals("3"));
        assertTrue(tab.findViewById(R.id.red_circle).isShown());
        tab.findViewById(R.id.msg_btn).performClick();
        ListView msgs = tab.findViewById(R.id.msg_list);
        waitFor(() -> msgs.getCount() == 1 && shows(msgs, "回个话") && shows(msgs, "3")); // 最后一条和未读数
        // Opening the message page hides the red circle, even though the messages are still
        // unread.
        assertFalse(tab.findViewById(R.id.red_circle).isShown());
        shot(main, "older-msg-unread");

        // With a single row at the top, child 0 is its view and position 0 its adapter position.
        msgs.performItemClick(msgs.getChildAt(0), 0, 0);
        PrivateChatActivity chat = opened(tab, PrivateChatActivity.class);
        waitFor(() -> shows(chat.findViewById(R.id.chat_msg_list), "回个话"));
        chat.findViewById(R.id.comm_header_left_layout).performClick();
        tab.findViewById(R.id.msg_btn).performClick(); // 回到消息页（外壳恢复时也这样重读）
        // Both the tab count and the row's 3 must disappear after the chat was opened.
        waitFor(() -> !tabCount.isShown() && !shows(msgs, "3"));
        // Only the friend's connection is closed here; the app's own connection is closed by
        // closeChat after every test.
        mingChat.disconnect();
    }
    /**
     * Path: friend list, then details; a remark is set and checked on the server, then the friend
     * is deleted and the list drops back to its fixed row.
     */
    @Test
    public void remarksAndDeletesAFriendFromTheFriendList() throws Exception {
        user("13800000081", "小红");
        long ming = user("13800000082", "小明");
        befriend("13800000081", "13800000082");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000081");
        XmppConnection.getInstance().rosterGoin(main, ming + ""); // 同意订单时两边加的聊天好友（OrderActivity.agree）
        main.findViewById(R.id.msg_tab).performClick();
        Activity tab = tab(main, R.drawable.tab_msg);
        tab.findViewById(R.id.friend_btn).performClick();
        ListView friends = tab.findViewById(R.id.friend_list);
        waitFor(() -> friends.getCount() == 2);
        tapRow(friends, "小明");
        FriendDetailsActivity details = opened(tab, FriendDetailsActivity.class);
        waitFor(() -> shows(details.getWindow().getDecorView(), "租号：" + ming));
        details.findViewById(R.id.remark).performClick();
        // The remark editor is a PopupWindow, taken as the latest popup recorded by the
        // application shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.dialog_msg)).setText("明哥");
        popup.findViewById(R.id.sure).performClick();
        // The remark is checked on the server, through Contact_otherInfo with the session the app
        // stored, and retried until it equals 明哥.
        waitFor(() -> "明哥".equals(call("Contact_otherInfo", "userId", PreferenceUtil.readLongValue(main, "userId") + "", "sessionId",
                PreferenceUtil.readStringValue(main, "sessionId"), "otherUserId", "" + ming).getAsJsonObject("data").get("remark").getAsString()));

        // 删除好友：确认后回到好友页，名单里只剩系统通知
        details.findViewById(R.id.delete).performClick();
        // The delete confirmation is a new popup, so the latest popup is looked up again instead
        // of reusing the remark view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        waitFor(details::isFinishing);
        // The same ListView object is checked again: the tab reloads it in place, and only the
        // 系统通知 row remains.
        waitFor(() -> friends.getCount() == 1 && "系统通知".equals(friends.getItemAtPosition(0)));
    }

    /** A null friend map leaves the 好友 list empty, before any map was set and after one. */
    @Test
    public void nullFriendMapLeavesTheListEmpty() {
        // The adapter is built on the application context alone, with no activity or list behind
        // it.
        FriendListAdapter adapter = new FriendListAdapter(RuntimeEnvironment.getApplication());
        adapter.setMap(null);
        assertEquals(0, adapter.getCount());
        // A one-entry map is set first, so the following null must clear an earlier map and not
        // keep it.
        adapter.setMap(Collections.singletonMap("小明", new MemberInfo()));
        adapter.setMap(null);
        assertEquals(0, adapter.getCount());
    }
}
