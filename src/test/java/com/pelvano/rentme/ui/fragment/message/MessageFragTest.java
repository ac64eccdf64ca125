/*
 * Tests the message tab's three kinds of pages: conversations, friends, and who visited me. Before
 * each test, twoUsers() resets process state through Social and makes two accounts. messageTab()
 * signs me in, builds the main screen, opens the message tab and selects one tab of its TabLayout.
 * It then returns that page's view: tab 0 gives conversations, 1 gives friends, and any other tab
 * gives visitors (the tests use 4). Data such as friendships, messages and visits is made on the
 * server before the page is opened. Results are checked both in the shown rows and badge and in
 * the server's API replies.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.Social;
import com.pelvano.rentme.Social.User;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.chat.ChatForFriendActivity;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.pelvano.rentme.Social.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 26–28 on the message tab: my conversations (one row a person, the badge summing their unread; deleting one),
 * my friends (and deleting one),
 * who visited me (a non-VIP sees three, a VIP all of them).
 */
public class MessageFragTest extends AppTestCase {
    private User me, friend;
    private MainActivity main;
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void twoUsers() throws Exception {
        Social.newProcess();
        me = Social.user(server, "13800000001");
        friend = Social.user(server, "13800000002");
    }

    /** 我已登录，打开消息页的第 tab 个标签，返回该页 */
    private View messageTab(int tab) throws Exception {
        // Signing in happens before the main screen is built, so the screen starts logged in as
        // me.
        Social.signIn(RuntimeEnvironment.getApplication(), me);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        main.findViewById(R.id.msg_relative).performClick();
        idleFor(200);
        TabLayout tabs = MessageFrag.newInstance().getView().findViewById(R.id.recycler_tab_layout);
        tabs.getTabAt(tab).select();
        idleFor(200);
        // Each fragment is reached through its newInstance(), the instance the tab shows here.
        return (tab == 0 ? FriendMagFrag.newInstance() : tab == 1 ? FriendFrag.newInstance() : VisitMeFrag.newInstance()).getView();
    }

    private View popup() {
        // A long press opens a popup window; this reads the content of the latest one Robolectric
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void conversationShowsAndDeletes() throws Exception {
        Social.befriend(server, me, friend);
        Social.say(server, friend, me, "在吗？");
        View list = messageTab(0).findViewById(R.id.msg_list);
        waitFor(() -> shows(list, "在吗？") && shows(list, "租友0002"));

        Social.longPress(list, "在吗？");
        Social.tap(popup(), "删除"); // 用户看到的“删除”按钮
        waitFor(() -> !shows(list, "在吗？"));
        JsonArray chats = Social.call(server, me, "api/Contact_thirdChatList").getAsJsonArray();
        assertEquals(1, chats.size()); // 只剩注册时的系统通知
        assertEquals(10000, chats.get(0).getAsJsonObject().get("userId").getAsLong());
    }

    @Test
    public void twoPeopleWritingKeepOneRowEachAndTheBadgeSumsThem() throws Exception {
        User third = Social.user(server, "13800000003");
        Social.befriend(server, me, friend);
        Social.befriend(server, me, third);
        View list = messageTab(0).findViewById(R.id.msg_list);
        TextView badge = main.findViewById(R.id.msg_red);
        waitFor(() -> shows(list, "系统通知"));
        idleFor(1000); // IM 登录后才收新消息
        // Prefixing "0" lets an empty badge count as 0: "" becomes "0", giving 0, while "2"
        // becomes "02", giving 2.
        int before = Integer.parseInt("0" + badge.getText()); // 注册时的系统通知

        Social.say(server, friend, me, "在吗？");
        Social.say(server, friend, me, "明天见");
        waitFor(() -> shows(list, "明天见"));
        Social.say(server, third, me, "你好");
        waitFor(() -> shows(list, "你好"));
        // Two messages from the same person keep one row, which shows only the newest text.
        assertFalse(shows(list, "在吗？")); // 租友0002 只有一行，显示最新一条
        // The badge counts messages, not rows: two from 租友0002 plus one from the third person adds
        // 3.
        assertEquals("" + (before + 3), badge.getText().toString());

        Social.longPress(list, "明天见");
        Social.tap(popup(), "删除");
        // Deleting the conversation removes the person's row, along with that person's unread
        // messages from the badge.
        waitFor(() -> !shows(list, "租友0002"));
        Social.say(server, third, me, "人呢");
        waitFor(() -> shows(list, "人呢"));
        // before + 2: the two deleted messages are gone, leaving 你好 and 人呢 from the third person.
        assertEquals("" + (before + 2), badge.getText().toString());
    }

    /** 读过的会话回到消息页时不再算在角标里 */
    @Test
    public void readingAChatTakesItOffTheBadge() throws Exception {
        Social.befriend(server, me, friend);
        View list = messageTab(0).findViewById(R.id.msg_list);
        TextView badge = main.findViewById(R.id.msg_red);
        waitFor(() -> shows(list, "系统通知"));
        idleFor(1000); // IM 登录后才收新消息
        int before = Integer.parseInt("0" + badge.getText());
        Social.say(server, friend, me, "在吗？");
        waitFor(() -> shows(list, "在吗？"));
        assertEquals("" + (before + 1), badge.getText().toString());

        Social.tap(list, "在吗？");
        // The main screen is paused and stopped as when a new screen covers it; the chat screen is
        // built by hand from the intent main started.
        mainScreen.pause().stop();
        ChatForFriendActivity chat = Robolectric.buildActivity(ChatForFriendActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> shows(chat.findViewById(R.id.chat_list), "在吗？"));
        chat.findViewById(R.id.header_back).performClick();
        // Coming back through restart and resume is the point at which the read chat should leave
        // the badge.
        mainScreen.restart().resume();
        idleFor(200);
        assertEquals("" + before, badge.getText().toString());
    }

    @Test
    public void friendShowsAndDeletes() throws Exception {
        Social.befriend(server, me, friend);
        View page = messageTab(1);
        ListView list = page.findViewById(R.id.friend_list);
        // Besides 租友0002, the page's name view must show the 系统通知 entry.
        waitFor(() -> shows(list, "租友0002") && shows(page.findViewById(R.id.friend_name), "系统通知"));
        assertFalse(shows(list, "租友0001")); // 我自己不在我的好友里

        Social.longPress(list, "租友0002");
        ListView items = popup().findViewById(R.id.string_list);
        items.performItemClick(null, 1, 0); // 删除好友【租友0002】
        waitFor(() -> !shows(list, "租友0002"));
        JsonArray friends = Social.call(server, me, "api/Contact_friendList").getAsJsonArray();
        assertEquals(1, friends.size()); // 只剩官方账号
        // The server's rstatus for the deleted friend is expected to read 2.
        assertEquals(2, Social.call(server, me, "api/Contact_otherInfo", "otherUserId", "" + friend.id).getAsJsonObject().get("rstatus").getAsInt());
    }

    /** After the main screen is rebuilt (e.g. turned), 清除好友的消息 from the friends page keeps the app running. */
    @Test
    public void clearAFriendsMessagesAfterTheScreenIsRebuilt() throws Exception {
        Social.befriend(server, me, friend);
        View page = messageTab(1);
        waitFor(() -> shows(page.findViewById(R.id.friend_list), "租友0002"));
        mainScreen.recreate();
        // After recreate the list is looked up again in the new activity; the old view belongs to
        // the closed screen.
        ListView list = mainScreen.get().findViewById(R.id.friend_list);
        waitFor(() -> shows(list, "租友0002"));

        Social.longPress(list, "租友0002");
        ((ListView) popup().findViewById(R.id.string_list)).performItemClick(null, 0, 0); // 清除好友【租友0002】的消息
        idleFor(300);
        // Clearing a friend's messages leaves the friend's row in the list.
        assertTrue(shows(list, "租友0002"));
    }

    @Test
    public void nonVipSeesThreeVisitorsAndTheVipOffer() throws Exception {
        // Four accounts, 13800000003 to 13800000006, each visit my profile once.
        for (int i = 3; i <= 6; i++) {
            Social.call(server, Social.user(server, "1380000000" + i), "api/Interactive_otherUserInfoVisit", "otherUserId", "" + me.id);
        }
        // Tab 4 falls through to the VisitMeFrag branch of messageTab().
        View page = messageTab(4);
        TextView total = page.findViewById(R.id.total_count);
        waitFor(() -> shows(total, "4") && shows(page.findViewById(R.id.vip_list), "1个月会员"));
        // The total reads 4, but a non-VIP gets only three rows in the visitor list.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.visitor_list)).getAdapter().getItemCount());
    }

    @Test
    public void vipSeesEveryVisitorByName() throws Exception {
        Social.vip(server, me);
        for (int i = 3; i <= 6; i++) {
            Social.call(server, Social.user(server, "1380000000" + i), "api/Interactive_otherUserInfoVisit", "otherUserId", "" + me.id);
        }
        View page = messageTab(4);
        View list = page.findViewById(R.id.visit_list);
        waitFor(() -> shows(page.findViewById(R.id.num), "已有4人次来看过你") && shows(list, "租友0006")); // 最近的在前
        assertEquals(4, ((BaseQuickAdapter) ((RecyclerView) list).getAdapter()).getData().size());
        // For a VIP the offer of VIP plans is not shown.
        assertFalse(page.findViewById(R.id.vip_list).isShown());
    }

    /** Logging in again after the main screen is rebuilt (e.g. turned): it refreshed the closed screen's visitors page and threw. */
    @Test
    public void logInAgainAfterTheScreenIsRebuilt() throws Exception {
        messageTab(4);
        // The page is opened first and the screen is then recreated, so the login below happens
        // while a rebuilt main screen exists.
        mainScreen.recreate();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        idleFor(500);
        // The login has to finish without throwing and leave the app's user id set to mine.
        assertEquals(me.id, BaseActivity.userId);
    }
}
