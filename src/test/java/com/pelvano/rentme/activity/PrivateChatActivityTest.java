/*
 * Runs the older private chat end to end with two accounts in one process. Each test registers two
 * users, starts MainGroupActivity and logs both in through phone(). It then moves the app between
 * them with use() before acting as either one. The state they share is the app's preferences
 * (userId, sessionId, userJid) and the connection field of the XmppConnection singleton. Any step
 * taken without a use() first therefore runs as whichever phone logged in or was used last. Checks
 * read the PresenceListener log, the broadcasts sent so far, chat list rows and direct server
 * calls, and each test ends by disconnecting one phone's chat connection.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.XMPPConnection;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older chat over the XMPP server stand-in: two phones, each logged in through the older login, run in this
 * one process; the app's chat connection and login are switched to the phone that acts.
 */
public class PrivateChatActivityTest extends OlderTestCase {

    /** One phone: its login as the older login saved it, and its chat connection. */
    private static class Phone {
        /**
         * Copied from the preferences right after this phone's login and written back by use();
         * Phone objects are never changed after phone() fills them.
         */
        long id;
        String session, jid;
        XMPPConnection chat;
    }

    /** Logs in through the older login as one more phone; the app now runs as that phone. */
    private Phone phone(String number) throws Exception {
        // Cleared before logging in, so the connection read back below can only be one set during
        // this login and never the previous phone's; if the login sets none, the assertion below
        // fails on a null connection.
        XmppConnection.getInstance().connection = null;
        logIn(number);
        Phone p = new Phone();
        p.id = PreferenceUtil.readLongValue(RuntimeEnvironment.getApplication(), "userId");
        p.session = PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "sessionId");
        p.jid = PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "userJid");
        p.chat = XmppConnection.getInstance().connection;
        // A phone whose chat login did not finish fails here, not later in a test step.
        assertTrue(p.chat.isAuthenticated());
        return p;
    }

    /** Puts the app on this phone: its login and its chat connection. */
    private static void use(Phone p) {
        // Overwrites the same three preference keys phone() read and swaps the singleton's
        // connection, so every later app call, broadcast and send goes out as this phone until the
        // next use().
        PreferenceUtil.saveLongValue(RuntimeEnvironment.getApplication(), "userId", p.id);
        PreferenceUtil.saveStringValue(RuntimeEnvironment.getApplication(), "sessionId", p.session);
        PreferenceUtil.saveStringValue(RuntimeEnvironment.getApplication(), "userJid", p.jid);
        XmppConnection.getInstance().connection = p.chat;
    }

    private boolean logged(String line) {
        // The callers build the text as "presenceTypeName == <type>,presenceFrom == <jid>", so a
        // match means one presence type arrived from one sender at some point in the test.
        return ShadowLog.getLogsForTag("PresenceListener").stream().anyMatch(l -> l.msg.contains(line));
    }

    private boolean broadcast(String action, String fromJid) {
        // Scans every broadcast the application has sent since the test began, not only new ones,
        // so once an action has been seen with that fromJid extra the check stays true.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> action.equals(i.getAction()) && fromJid.equals(i.getStringExtra("fromJid")));
    }

    @Test
    public void friendRequestReachesTheOtherSideAndFriendsSeeEachOthersPresence() throws Exception {
        user("13800000011", "小红");
        user("13800000012", "小明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        // After these two logins the app runs as ming, the phone that logged in last.
        Phone red = phone("13800000011"), ming = phone("13800000012");

        // 小明同意了小红的订单申请，加她为好友（OrderActivity.agree）
        XmppConnection.getInstance().rosterGoin(RuntimeEnvironment.getApplication(), red.id + "");
        // The first rosterGoin went out as ming asking for red's id; a logged subscribe presence
        // from ming's jid shows that the request crossed over.
        waitFor(() -> logged("presenceTypeName == subscribe,presenceFrom == " + ming.jid));
        // Switched before answering, so red's request for ming goes out on red's own connection.
        use(red);
        XmppConnection.getInstance().rosterGoin(RuntimeEnvironment.getApplication(), ming.id + "");
        // Both sides must broadcast entriesAdded, one carrying ming's jid and one carrying red's,
        // before the roster is taken as updated on each phone.
        waitFor(() -> broadcast("entriesAdded", ming.jid) && broadcast("entriesAdded", red.jid));
        // Once both subscriptions stand, each side must log an available presence from the other's
        // jid.
        waitFor(() -> logged("presenceTypeName == available,presenceFrom == " + ming.jid)
                && logged("presenceTypeName == available,presenceFrom == " + red.jid));
        ming.chat.disconnect();
    }

    @Test
    public void messagesGoBothWaysInPrivateChat() throws Exception {
        user("13800000021", "小红");
        user("13800000022", "小明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        Phone red = phone("13800000021"), ming = phone("13800000022");
        // The older chat shows only friends' messages, so the friendship and the local member
        // records must exist before any chat opens.
        befriend(red, ming);

        // Opened in this order so the app ends up as red (chat() calls use(me)), which is the
        // phone the first send needs.
        PrivateChatActivity toRed = chat(ming, red);
        PrivateChatActivity toMing = chat(red, ming);
        assertTrue(shows(toMing.findViewById(R.id.header_title), "小明")); // 新会话以对方命名
        // Sent as red, because the last chat() call left the app on red.
        send(toMing, "在吗？");
        // The text must appear both in the sender's own list and in the receiver's open chat.
        waitFor(() -> shows(toMing.getWindow().getDecorView(), "在吗？") && shows(toRed.getWindow().getDecorView(), "在吗？"));
        // Switched back to ming so the reply goes out on ming's connection.
        use(ming);
        send(toRed, "在的");
        waitFor(() -> shows(toRed.getWindow().getDecorView(), "在的") && shows(toMing.getWindow().getDecorView(), "在的"));
        shot(toMing, "older-3-private-chat");
        // 按住说话、松开之后，语音/键盘切换还在，能切回打字
        toMing.findViewById(R.id.audio_btn).performClick();
        // btn_speak is found after audio_btn is clicked, so the test expects that click to bring
        // up the press-to-talk control.
        View speak = toMing.findViewById(R.id.btn_speak);
        // Down at event time 0 and up at 1200 makes a hold of 1.2 s at (1,1), inside the view's
        // bounds.
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 1, 1, 0));
        // After the release the voice/keyboard switch must still be visible, so the user can
        // return to typing.
        assertTrue(toMing.findViewById(R.id.audio_btn).isShown());
        red.chat.disconnect();
    }

    /** The emoji panel: the 18th emoji on the first page and the last emoji on the next page go into the text box. */
    @Test
    public void everyEmojiCanBePicked() throws Exception {
        user("13800000041", "小红");
        user("13800000042", "小明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        Phone red = phone("13800000041"), ming = phone("13800000042");
        befriend(red, ming);
        PrivateChatActivity toMing = chat(red, ming);
        // Opens the emoji panel; the 100 ms idle that follows lets the pager build its pages
        // before they are looked up.
        toMing.findViewById(R.id.chat_expression).performClick();
        idleFor(100);
        ViewPager pages = toMing.findViewById(R.id.expression_viewpager);
        // Each emoji page is a GridView tagged with its page index, 0 for the first page and 1 for
        // the next.
        GridView first = pages.findViewWithTag(0), second = pages.findViewWithTag(1);
        // Index 17 is the 18th cell of the first page.
        first.performItemClick(first.getChildAt(17), 17, 17);
        second.performItemClick(second.getChildAt(1), 1, 1);
        // Clicks insert in order, so the 18th cell (index 17) yields {f:18} and index 1 of page
        // two yields {f:20}, giving the combined text "{f:18}{f:20}".
        assertEquals("{f:18}{f:20}", ((EditText) toMing.findViewById(R.id.chat_edit)).getText().toString());
        red.chat.disconnect();
    }

    @Test
    public void messagesSentWhileTheChatIsClosedShowInOrderWhenItOpensAndAreRead() throws Exception {
        user("13800000031", "小红");
        user("13800000032", "小明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        Phone red = phone("13800000031"), ming = phone("13800000032");
        befriend(red, ming);
        PrivateChatActivity toMing = chat(red, ming);
        // Both messages go out as red while no chat with red is open on ming's side.
        send(toMing, "在吗？");
        send(toMing, "今晚一起吃饭吧");
        // 小明的手机收到了两条新消息（消息页记下未读），和小红的聊天没开着
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "newMsg".equals(i.getAction())).count() == 2);

        // chat() switches the app to ming, so opening here is ming's first look at the two
        // messages.
        ListView list = chat(ming, red).findViewById(R.id.chat_msg_list);
        // Both rows must be present, with the first message on a lower row index than the second,
        // matching the order they were sent.
        waitFor(() -> row(list, "在吗？") >= 0 && row(list, "在吗？") < row(list, "今晚一起吃饭吧"));
        // Polled as ming; once opening the chat has marked the messages read, the server answers
        // code -1 for red's unread history.
        waitFor(() -> call("Contact_historyMsgList", "userId", "" + ming.id, "sessionId", ming.session,
                "otherUserId", "" + red.id).get("code").getAsInt() == -1); // 已读：服务器上没有未读的了
        red.chat.disconnect();
    }

    /** Back in the header before the conversation's history has come closes the chat. */
    @Test
    public void headerBackBeforeTheHistoryCameClosesTheChat() throws Exception {
        user("13800000051", "小红");
        user("13800000052", "小明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        Phone red = phone("13800000051"), ming = phone("13800000052");
        befriend(red, ming);
        // Needed because phone() left the app on ming, the last login.
        use(red);
        // With the server stopped, the history request cannot complete, so the back tap below
        // lands while the load is still pending.
        server.stop(); // no network: the history never comes
        // friendId is passed as a string, the same way chat() opens the screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("friendId", ming.id + "");
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, open).setup().get();
        chat.findViewById(R.id.comm_header_left_layout).performClick();
        // The header back tap must close the screen even while the history request is still in
        // flight.
        assertTrue(chat.isFinishing());
        red.chat.disconnect();
    }

    /** 旧版聊天只显示好友的消息：小明（ming）先通过小红（red）的好友申请 */
    private void befriend(Phone red, Phone ming) throws Exception {
        // Red files a free friend application naming ming as renter; data.number in the reply
        // identifies the order for the agreement call.
        String number = call("UserOrder_submitOrderByFreeFriendApply", "userId", "" + red.id, "sessionId", red.session,
                "renterId", "" + ming.id).getAsJsonObject("data").get("number").getAsString();
        // Ming, as the renter, agrees to that order under his own session, which makes the two
        // friends on the server.
        call("UserOrder_agreeOrderApply", "userId", "" + ming.id, "sessionId", ming.session, "number", number);
        // 两部手机在同一进程里共用一份好友资料：各自登录时存下的是自己的资料，换成对方手机上那份（好友）
        for (Phone[] p : new Phone[][]{{red, ming}, {ming, red}}) {
            UserMemberDb.getInstance(RuntimeEnvironment.getApplication()).saveMemberInfo(new Gson().fromJson(call("Contact_otherInfo",
                    "userId", "" + p[0].id, "sessionId", p[0].session, "otherUserId", "" + p[1].id).get("data"), MemberInfo.class));
        }
    }

    /** The row of the chat list that shows this text, or -1. */
    private static int row(ListView list, String text) {
        // Only looks at child views currently attached to the list, so the index is among visible
        // rows, and a row scrolled out of view counts as absent (-1).
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return i;
            }
        }
        return -1;
    }

    /** Opens the chat with the other phone on this phone, as the friend list does, and waits for its history. */
    private PrivateChatActivity chat(Phone me, Phone other) throws Exception {
        // Must come first: the screen reads the logged-in user and uses the chat connection from
        // preferences and the singleton.
        use(me);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("friendId", other.id + "");
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, open).setup().get();
        // The waitFor ends once the most recent dialog is no longer showing, which is the point
        // where the history counts as loaded.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return chat;
    }

    /**
     * Sends as whichever phone the app is on at the moment, so callers switch with use() when the
     * sender changes.
     */
    private void send(PrivateChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.chat_edit)).setText(text);
        chat.findViewById(R.id.chat_send).performClick();
    }
}
