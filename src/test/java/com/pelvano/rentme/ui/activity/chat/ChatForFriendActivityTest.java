/*
 * Tests the friend chat screen against a server that keeps the messages. Before each test,
 * Social.newProcess resets the app's process state. Each test creates users on the server, makes
 * them friends where needed, signs one in and opens the chat with open(). Most tests wait for the
 * friend's name in the header and then idle for a second so the friend's IM account can be fetched
 * before acting. Messages from the other side are injected with Social.say. Results are checked in
 * the chat list and toasts, and through server calls: a history call answering code 1 means
 * messages are there, and code -1 means none are left unread or stored.
 */
package com.pelvano.rentme.ui.activity.chat;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.Social;
import com.pelvano.rentme.Social.User;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.SubmitOrderActivity;
import com.pelvano.rentme.ui.fragment.message.FriendMagFrag;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.pelvano.rentme.Social.find;
import static com.pelvano.rentme.Social.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 25: chat with a friend through the IM stand-in, which keeps the messages on the server (text
 * both ways, a photo from the album, booking the friend); then
 * the rules it rests on: only friends can be messaged, the system account's thread is read-only,
 * messages that came while away are fetched and marked read, the friend's avatar opens the profile.
 */
public class ChatForFriendActivityTest extends AppTestCase {

    @Before
    public void newProcess() throws Exception {
        // Runs before every test, so chat state from an earlier test cannot carry over.
        Social.newProcess();
    }

    private ChatForFriendActivity open(User other) {
        // The screen needs only the other user's id, passed as a long extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForFriendActivity.class).putExtra("otherUserId", other.id);
        return Robolectric.buildActivity(ChatForFriendActivity.class, intent).setup().get();
    }

    @Test
    public void textReachesTheFriendAndTheReplyShows() throws Exception {
        // Social.user creates the account on the server; the header later shows it under a display
        // name built from the number's last four digits.
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        Robolectric.buildActivity(MainActivity.class).setup(); // 启动时登录 IM，接收新消息
        // Messages sent to the friend need MainActivity set up first, as its comment says, so they
        // can also be received.
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000); // 取对方 IM 账号

        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好，明天有空吗");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "你好，明天有空吗"));
        // The history is read as the friend with otherUserId set to me; the first entry must be
        // the text just sent, with stanza as the body and fromId as the sender.
        JsonObject got = Social.call(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("你好，明天有空吗", got.get("stanza").getAsString());
        assertEquals(me.id, got.get("fromId").getAsLong());

        // A message pushed from the friend's side must appear in the open chat without any action
        // here.
        Social.say(server, friend, me, "有空，几点？");
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "有空，几点？"));
        shot(chat, "job25-chat");
    }

    /** The network goes before a text is sent: the chat says the send failed. */
    @Test
    public void failedSendSaysSo() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        // Stopped only after the chat has loaded, so the failure comes from the send itself.
        server.stop(); // no network
        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好，明天有空吗");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor(() -> "消息发送失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** With no network the friend's IM account can't be had: a send says it failed. */
    @Test
    public void sendWithoutTheFriendsImAccountSaysItFailed() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        // The first opening runs with the network up, so the friend's data is fetched and kept on
        // the phone before this screen closes.
        ChatForFriendActivity first = open(friend);
        waitFor(() -> shows(first.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);
        first.finish();

        server.stop(); // no network: the chat opens from what the phone keeps
        // The second opening has no network, so it opens from what the phone kept but can't get
        // the friend's IM account.
        ChatForFriendActivity chat = open(friend);
        idleFor(500);
        ((EditText) chat.findViewById(R.id.chat_edit)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        // Asserted straight after the click with no wait, so the toast must come from the click
        // itself.
        assertEquals("聊天服务器未连接，消息发送失败", ShadowToast.getTextOfLatestToast());
    }

    /** With no network from the start not even the friend's profile comes: a send says it failed. */
    @Test
    public void sendBeforeTheFriendsProfileSaysItFailed() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        // Stopped before the chat opens, so neither the profile nor the IM account ever arrives.
        server.stop(); // no network
        ChatForFriendActivity chat = open(friend);
        idleFor(500);
        ((EditText) chat.findViewById(R.id.chat_edit)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        assertEquals("聊天服务器未连接，消息发送失败", ShadowToast.getTextOfLatestToast());
    }

    /** A text that only looks like an emoji code, with a number no emoji has, shows as typed. */
    @Test
    public void textWithALongNumberInBracesShows() throws Exception {
        // The braces hold a number far beyond any emoji code, so the text must show exactly as
        // typed.
        friendsTextShows("我的号码{f:13800000002}");
    }

    @Test
    public void messageEndingWithALinkShowsTheLink() throws Exception {
        friendsTextShows("看看这个 www.rentme.cn");
    }

    /** The friend sends text to an open chat; it must show as sent. */
    private void friendsTextShows(String text) throws Exception {
        // Same setup as the first test, with MainActivity set up so pushed messages are received;
        // the text must appear in the list as sent.
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        Robolectric.buildActivity(MainActivity.class).setup();
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        Social.say(server, friend, me, text);
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), text));
    }

    @Test
    public void photoReachesTheFriend() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        // The more panel holds the function grid; the 100 ms idle lets it lay out before the
        // screenshot and lookup.
        chat.findViewById(R.id.chat_more).performClick();
        idleFor(100);
        shot(chat, "job25-chat-more");
        GridView functions = chat.findViewById(R.id.chat_function_grid);
        // The item is found by its label and clicked as position 0, which must open the album for
        // a result.
        functions.performItemClick(find(functions, "拍照"), 0, 0);
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        String picture = Social.picture(RuntimeEnvironment.getApplication(), "cat.png").getAbsolutePath();
        // Returns one picture path under imagePaths with request code 1242, as the album would
        // after a pick.
        shadowOf(chat).receiveResult(album.intent, 1242, new Intent().putExtra("imagePaths", new ArrayList<>(Arrays.asList(picture))));
        // The upload runs asynchronously, so the test polls until the friend's history answers
        // code 1, meaning a message is there.
        waitFor(() -> Social.envelope(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id).get("code").getAsInt() == 1);
        JsonObject got = Social.call(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id)
                .getAsJsonArray().get(0).getAsJsonObject();
        // msgType 2 marks a photo message, and resLink must point at the upload on the server.
        assertEquals(2, got.get("msgType").getAsInt());
        assertTrue(got.get("resLink").getAsString().startsWith(server.url() + "files/"));
    }

    @Test
    public void bookFromChatOpensTheBookingForm() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        chat.findViewById(R.id.chat_more).performClick();
        GridView functions = chat.findViewById(R.id.chat_function_grid);
        // The booking item is clicked as position 2; the next started intent must open the booking
        // form for this friend.
        functions.performItemClick(find(functions, "租TA"), 2, 0);
        Intent next = shadowOf(chat).getNextStartedActivity();
        SubmitOrderActivity form = Robolectric.buildActivity(SubmitOrderActivity.class, next).setup().get();
        // The form must show the friend's display name, which shows the chat passed on the
        // friend's data.
        assertEquals("租友0002", ((TextView) form.findViewById(R.id.rent_name)).getText().toString());
    }

    /** A location in the chat opens the map; its route button works while this phone has stored no position. */
    @Test
    public void routeToASharedLocationWithNoStoredPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // The extras match what a location message passes when it opens the map.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMapActivity.class) // as a location message opens it
                .putExtra("latitude", 28.02).putExtra("longitude", 120.64).putExtra("address", "示例路1号");
        MyMapActivity map = Robolectric.buildActivity(MyMapActivity.class, intent).setup().get();
        // The test makes no assertion; it passes if the route button can be clicked and the 200 ms
        // of posted work that follows runs without an exception.
        map.findViewById(R.id.btn_location_send).performClick();
        idleFor(200);
    }

    @Test
    public void photoReachesTheFriendAfterAFailedVoiceClip() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        // 按住说话：这里的录音机不写文件，语音的上传失败
        chat.findViewById(R.id.chat_speech).performClick();
        View speak = chat.findViewById(R.id.btn_speak);
        // Both events share the down time t, and the up event comes 1200 ms later after an equal
        // idle, so event times match the clock during a 1.2 s hold.
        long t = SystemClock.uptimeMillis();
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idleFor(1200);
        speak.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 1, 1, 0));
        idleFor(500);

        // The second tap on the speech toggle returns to the keyboard before the more panel opens.
        chat.findViewById(R.id.chat_speech).performClick();
        chat.findViewById(R.id.chat_more).performClick();
        GridView functions = chat.findViewById(R.id.chat_function_grid);
        functions.performItemClick(find(functions, "拍照"), 0, 0);
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        String picture = Social.picture(RuntimeEnvironment.getApplication(), "cat.png").getAbsolutePath();
        shadowOf(chat).receiveResult(album.intent, 1242, new Intent().putExtra("imagePaths", new ArrayList<>(Arrays.asList(picture))));
        waitFor(() -> Social.envelope(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id).get("code").getAsInt() == 1);
        JsonObject got = Social.call(server, friend, "api/Contact_thirdHistoryMsgList", "otherUserId", "" + me.id)
                .getAsJsonArray().get(0).getAsJsonObject();
        // The first history entry the friend sees must be the photo, with no voice message ahead
        // of it.
        assertEquals(2, got.get("msgType").getAsInt()); // 只有照片到了
    }

    // ---- 聊天依赖的规则 ----

    @Test
    public void strangerCannotBeMessaged() throws Exception {
        // The two users are never made friends here.
        User me = Social.user(server, "13800000001"), stranger = Social.user(server, "13800000002");
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        ChatForFriendActivity chat = open(stranger);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);

        ((EditText) chat.findViewById(R.id.chat_edit)).setText("在吗");
        chat.findViewById(R.id.chat_send).performClick();
        idleFor(500);
        // The send must be refused on the client with the not-friends toast.
        assertEquals("你们不是好友", ShadowToast.getTextOfLatestToast());
        // Asked without a session for messages between the two; code -1 means nothing reached the
        // stranger.
        assertEquals(-1, Social.envelope(server, null, "im/messages", "user", "" + stranger.id, "peer", "" + me.id).get("code").getAsInt());
    }

    @Test
    public void systemNoticesAreReadOnlyAndConsumed() throws Exception {
        User me = Social.user(server, "13800000001");
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        // otherUserId 10000 is the id this test uses to open the system account's thread.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatForFriendActivity.class).putExtra("otherUserId", 10000L);
        ChatForFriendActivity chat = Robolectric.buildActivity(ChatForFriendActivity.class, intent).setup().get();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "欢迎注册！完善资料和出租信息后，就能被更多人发现。"));
        // With the input bar hidden, the thread can't be replied to.
        assertFalse(chat.findViewById(R.id.bottom_layout).isShown());
        // Once the notice is shown, the server's system history must answer code -1, meaning the
        // notice was consumed.
        waitFor(() -> Social.envelope(server, me, "api/SystemMsg_historyMsgList").get("code").getAsInt() == -1);
    }

    @Test
    public void messageFromWhileAwayOpensFromConversationsAndAvatarOpensProfile() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        // Said before the sign-in, so the message waits on the server until the app fetches it.
        Social.say(server, friend, me, "昨晚的电影好看吗");
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.msg_relative).performClick();
        idleFor(300);
        // Read through FriendMagFrag.newInstance(), so the test depends on that call returning the
        // fragment the tab shows; a fresh fragment would have no view.
        View list = FriendMagFrag.newInstance().getView().findViewById(R.id.msg_list);
        waitFor(() -> shows(list, "昨晚的电影好看吗"));
        shot(main, "job26-conversations");
        // Showing the conversation must mark it read on the server, which then answers code -1.
        waitFor(() -> Social.envelope(server, me, "api/Contact_historyMsgList", "otherUserId", "" + friend.id).get("code").getAsInt() == -1); // 已读

        Social.tap(list, "昨晚的电影好看吗");
        Intent next = shadowOf(main).getNextStartedActivity();
        // Tapping the row must open the chat with the friend's id as otherUserId.
        assertEquals(friend.id, next.getLongExtra("otherUserId", 0));
        ChatForFriendActivity chat = Robolectric.buildActivity(ChatForFriendActivity.class, next).setup().get();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "昨晚的电影好看吗"));

        // Climbs from the text view through its parents until it reaches a view that holds the
        // avatar, which is the message's row.
        View row = find(chat.findViewById(R.id.chat_list), "昨晚的电影好看吗");
        while (row.findViewById(R.id.person_logo) == null) row = (View) row.getParent();
        row.findViewById(R.id.person_logo).performClick();
        idleFor(200);
        Intent profile = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonDetailsActivity.class.getName(), profile.getComponent().getClassName());
        // The avatar must open the friend's profile, carrying the friend's id.
        assertEquals(friend.id, profile.getLongExtra("otherUserId", 0));
    }

    /** The conversation kept on the server (none of it on this phone yet) shows on the first opening. */
    @Test
    public void historyOnTheServerShowsOnTheFirstOpening() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        // Both messages are put on the server before the sign-in, so none of them are on the phone
        // when the chat opens.
        Social.say(server, me, friend, "周末去爬山吗");
        Social.say(server, friend, me, "好啊");
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "周末去爬山吗") && shows(chat.findViewById(R.id.chat_list), "好啊"));
    }

    /** A message read while the chat was open is still read at the app's next start (the server counts the unread). */
    @Test
    public void messageReadInTheOpenChatStaysRead() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        // The controller is kept so the main screen can be torn down later, as an app closing
        // would do.
        org.robolectric.android.controller.ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ChatForFriendActivity chat = open(friend);
        // The 1.5 s idle gives the IM login and the friend's account lookup time to finish before
        // the message arrives.
        idleFor(1500);
        Social.say(server, friend, me, "你在看吗");
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "你在看吗"));
        chat.findViewById(R.id.header_back).performClick();
        idleFor(500);
        // Ends the first run of the app before the restart below.
        first.pause().stop().destroy();

        // Clears the page singletons and resets the process, so the next MainActivity starts as a
        // new launch of the app.
        dropPageSingletons(); // 应用再次启动
        Social.newProcess();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.msg_relative).performClick();
        idleFor(300);
        View list = FriendMagFrag.newInstance().getView().findViewById(R.id.msg_list);
        waitFor(() -> shows(list, "你在看吗"));
        View row = find(list, "你在看吗");
        while (row.findViewById(R.id.unread_num) == null) row = (View) row.getParent();
        // A hidden badge means the server counts no unread messages, because the message was read
        // while the chat was open.
        assertFalse(row.findViewById(R.id.unread_num).isShown());
    }

    /** The chat stores each message once: the IM history fetched on every opening holds what was sent from here too. */
    @Test
    public void sentMessageShowsOnceWhenOpenedAgain() throws Exception {
        User me = Social.user(server, "13800000001"), friend = Social.user(server, "13800000002");
        Social.befriend(server, me, friend);
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        Robolectric.buildActivity(MainActivity.class).setup();
        ChatForFriendActivity chat = open(friend);
        waitFor(() -> shows(chat.findViewById(R.id.header_title), "租友0002"));
        idleFor(1000);
        ((EditText) chat.findViewById(R.id.chat_edit)).setText("你好，明天有空吗");
        chat.findViewById(R.id.chat_send).performClick();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "你好，明天有空吗"));
        // The first screen is closed; the loop then opens the chat twice more without closing
        // those screens.
        chat.finish();
        for (int i = 0; i < 2; i++) {
            idleFor(1000);
            open(friend);
        }
        idleFor(1000);
        // Fourth opening overall: every opening fetches the IM history, which already holds the
        // sent text.
        RecyclerView list = open(friend).findViewById(R.id.chat_list);
        // Exactly one item means the fetched history did not add a second copy of the message sent
        // from here.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
