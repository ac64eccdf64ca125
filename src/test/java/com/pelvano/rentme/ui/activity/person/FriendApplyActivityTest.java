/*
 * Checks answering a friend request from the message tab's 好友申请 conversation, against the test
 * server. Setup clears process statics with People.fresh(), registers a requester with a profile
 * and the signed-in user, has the requester send a friend request and signs the receiver in.
 * open() walks MainActivity's message tab to the conversation row, builds FriendApplyActivity from
 * the started intent and waits for the request row; each test then taps a row's button and checks
 * the request's status and the friend list on the server.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.Social;
import com.pelvano.rentme.entry.HistoryMsg;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.order.RefuseOrderActivity;
import com.pelvano.rentme.ui.fragment.message.FriendMagFrag;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 24: answer friend requests, reached from the "好友申请" conversation on the message tab: agree (now friends)
 * or refuse with a reason.
 */
public class FriendApplyActivityTest extends AppTestCase {
    private People people;
    private People.User him, me;

    @Before
    public void fresh() throws Exception {
        // Must run before any activity is built, so stale debounce and IM statics from earlier
        // tests don't swallow clicks or bind the wrong user.
        People.fresh();
        people = new People(server);
        him = people.person("13800000001", "小明");
        me = people.register("13800000002");
        // The requester sends a request to `me` with an empty remark; this row is what the screen
        // lists.
        people.data(him, "UserOrder_submitOrderByFreeFriendApply", "renterId", "" + me.id, "remark", "");
        // Signed in last, after all server data exists, so the screens open as the receiver.
        People.signIn(me);
    }

    /** Message tab, the "好友申请" conversation: the friend requests screen with its list loaded, its first row from nick. */
    private RecyclerView open(String nick) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(500);
        main.findViewById(R.id.msg_relative).performClick();
        idleFor(300);
        RecyclerView msgs = FriendMagFrag.newInstance().getView().findViewById(R.id.msg_list);
        waitFor(() -> People.shows(msgs, "好友申请"));
        List<HistoryMsg> rows = ((BaseQuickAdapter<HistoryMsg>) msgs.getAdapter()).getData();
        // Taps every conversation row whose main id equals BaseActivity.applyUserId; if none
        // matches, no activity starts and the next line throws on a null intent.
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).getMainId() == BaseActivity.applyUserId) People.tap(msgs, i, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FriendApplyActivity.class.getName(), next.getComponent().getClassName());
        FriendApplyActivity a = Robolectric.buildActivity(FriendApplyActivity.class, next).setup().get();
        RecyclerView list = a.findViewById(R.id.apply_list);
        // Waits until the requester's nick and 发来了 are on screen, so the row exists before a test
        // taps it.
        waitFor(() -> People.shows(list, nick) && People.shows(list, "发来了"));
        return list;
    }

    private JsonObject apply() throws Exception {
        // The receiver's first request on page 1; with one request that is the one acted on.
        return people.data(me, "UserOrder_bothRosterApplyList", "pageNo", "1").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void agree() throws Exception {
        RecyclerView list = open("小明");
        // Tapped through touch events, since the row's buttons react to touches rather than
        // performClick.
        People.tap(list, 0, R.id.agree);
        waitFor(() -> People.shows(list, "已添加"));
        // Agreeing must set the request status to 2 and put the requester first in the receiver's
        // friend list.
        assertEquals(2, apply().get("orderStatus").getAsInt());
        assertEquals(him.id, people.data(me, "Contact_friendList", "pageNo", "1", "isPublicAccount", "0").getAsJsonArray()
                .get(0).getAsJsonObject().get("userId").getAsLong());
    }

    @Test
    public void refuseWithReason() throws Exception {
        RecyclerView list = open("小明");
        People.tap(list, 0, R.id.reject);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RefuseOrderActivity refuse = Robolectric.buildActivity(RefuseOrderActivity.class, next).setup().get();
        refuse.findViewById(R.id.submit).performClick(); // 默认理由：不想被打扰
        waitFor(refuse::isFinishing);
        waitFor(() -> People.shows(list, "已拒绝"));
        // Refusing sets status -1 and stores the default reason as refuseMark.
        assertEquals(-1, apply().get("orderStatus").getAsInt());
        assertEquals("不想被打扰", apply().get("refuseMark").getAsString());
        // Called through the envelope, since with no friends the call answers code -1 and data()
        // would fail its assertion.
        assertEquals(-1, people.call(me, "Contact_friendList", "pageNo", "1", "isPublicAccount", "0").get("code").getAsInt());
    }

    @Test
    public void redPacketRequestOffersItsMoney() throws Exception {
        // A third user sends a second request carrying a red packet of 6, so the list holds two
        // rows.
        Social.redPacketApply(server, Social.user(server, "13800000003"), me.id, 6);
        RecyclerView list = open("租友0003");
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getLayoutManager().findViewByPosition(0); // 新的在前
        assertTrue(row.findViewById(R.id.get_red).isShown());
        // The amount is shown with two decimals: 6 becomes 6.00.
        assertEquals("6.00", ((TextView) row.findViewById(R.id.red_money)).getText().toString());
    }
}
