/*
 * Walks the four home tabs against the server: recommended renters, the popularity ranking, the
 * dynamics square and the video square. Each test creates renters and their follows, dynamics or
 * videos through the API, opens MainActivity and reads a tab's list once it loads. It then acts on
 * a row (tap, long press, like, follow, tip, play) and checks the intent started or the server's
 * records. assertBill checks the newest bill that a tip or red packet leaves on the server. press
 * sends a raw touch down and up, for views that take touches rather than clicks.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10, 13, 15 and 16: the lists of the home page (recommended renters, popularity ranking,
 * dynamics square, video square) against the server stand-in.
 */
@Config(qualifiers = "h2000dp")
public class HomeListsTest extends RentersTestCase {

    /** Job 10: without location the home page falls back to 温州 and lists that city's renters, most popular first. */
    @Test
    public void browseRecommendedRenters() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        Account ming = renter("13800000002", "小明", 1, 25, 89);
        renter("13800000003", "阿杭", 0, 23, 87);
        // One follow makes 小红 the more popular renter. Only two of the three renters are expected
        // in the list.
        ok(account("13800000009"), "Collect_attentionOther", "otherUserId", hong.id);

        MainActivity main = openMain();
        denyLocation(main);
        TextView city = main.findViewById(R.id.city_name);
        // With location denied, the city label must settle on 温州 before the list is read.
        waitFor(() -> "温州".equals(city.getText().toString()));
        RecyclerView list = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        assertEquals(Arrays.asList("小红", "小明"), texts(list, R.id.rent_name));
        RecyclerView hot = RecommendFrag.newInstance().getView().findViewById(R.id.hot_rent_list);
        // The hot list holds only 小红, the renter who has a follow.
        assertEquals(Arrays.asList("小红"), texts(hot, R.id.rent_name));
        shot(main, "job10-recommend");

        tap(row(list, R.id.rent_name, "小明"));
        Intent next = started(main);
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen receives the tapped renter's id as otherUserId.
        assertEquals(ming.id, next.getLongExtra("otherUserId", 0));
    }

    /** Job 19 from the home page: a long press on a card shows "15天内不再推荐", whose tap blocks that renter. */
    @Test
    public void longPressCardBlocksRenter() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        renter("13800000002", "小明", 1, 25, 89);
        Account me = renter("13800000005", "我", 1, 30, 87);
        appLogin(me);

        MainActivity main = openMain();
        denyLocation(main);
        RecyclerView list = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        View card = row(list, R.id.rent_name, "小红");
        int[] at = new int[2], listAt = new int[2];
        card.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        // The card's center is converted from screen coordinates to the list's own coordinates,
        // because the touch events go to the list.
        float x = at[0] - listAt[0] + card.getWidth() / 2f, y = at[1] - listAt[1] + card.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting 100 ms past the long-press timeout before lifting makes the touch count as a
        // long press.
        idleFor(ViewConfiguration.getLongPressTimeout() + 100);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        View dislike = card.findViewById(R.id.dislike_linear);
        assertTrue(dislike.isShown());

        tap(dislike);
        // The shield list call only succeeds once the block has reached the server, and its first
        // entry must be 小红.
        waitFor(() -> call(me, "Contact_shieldPersonList").get("code").getAsInt() == 1);
        assertEquals(hong.id, ok(me, "Contact_shieldPersonList").getAsJsonArray().get(0).getAsJsonObject().get("otherUserId").getAsLong());
    }

    /** Job 13: the ranking tab lists renters by the popularity they gained today. */
    @Test
    public void browsePopularityRanking() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        Account ming = renter("13800000002", "小明", 1, 25, 87);
        Account fan1 = account("13800000008"), fan2 = account("13800000009");
        ok(fan1, "Collect_attentionOther", "otherUserId", ming.id);
        ok(fan2, "Collect_attentionOther", "otherUserId", ming.id);
        // 小明 has two follows and 小红 one, which show as 4人气 and 2人气 respectively.
        ok(fan1, "Collect_attentionOther", "otherUserId", hong.id);

        MainActivity main = openMain();
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(3).select();
        idleFor(200);
        RecyclerView list = RankingFrag.newInstance().getView().findViewById(R.id.rent_list);
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        assertEquals(Arrays.asList("小明", "小红"), texts(list, R.id.rent_name));
        assertEquals(Arrays.asList("4人气", "2人气"), texts(list, R.id.rent_price));
        shot(main, "job13-ranking");

        tap(row(list, R.id.rent_name, "小红"));
        Intent next = started(main);
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(hong.id, next.getLongExtra("otherUserId", 0));
    }

    /** Job 15: in the dynamics square a logged-in user likes, follows and tips a dynamic. */
    @Test
    public void likeFollowAndTipInDynamicsSquare() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        long dyn = publish(hong, "text", "今天天气真好");
        Account me = renter("13800000005", "我", 1, 30, 89);
        appLogin(me);

        MainActivity main = openMain();
        denyLocation(main);
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(1).select();
        RecyclerView list = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        waitFor(() -> texts(list, R.id.dyn_text).contains("今天天气真好"));
        View row = row(list, R.id.dyn_text, "今天天气真好");
        assertEquals("小红", ((TextView) row.findViewById(R.id.rent_name)).getText().toString());

        tap(row.findViewById(R.id.zan_linear));
        // The like must reach the server with this user as the liker, and the row's count must
        // show 1.
        waitFor(() -> call(null, "Interactive_seeLikers", "friendDynId", dyn).get("code").getAsInt() == 1);
        JsonArray likers = ok(null, "Interactive_seeLikers", "friendDynId", dyn).getAsJsonArray();
        assertEquals(me.id, likers.get(0).getAsJsonObject().get("userId").getAsLong());
        assertEquals("1", ((TextView) row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_num)).getText().toString());

        tap(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.rent_collect));
        waitFor(() -> call(me, "Collect_attentionStatus", "otherUserId", hong.id).get("code").getAsInt() == 1);
        // The follow button turns selected only after the server reports the follow.
        waitFor(() -> row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.rent_collect).isSelected());

        tap(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.red_linear));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("小红", ((TextView) pay.findViewById(R.id.user_name)).getText().toString());
        double money = Double.parseDouble(((TextView) pay.findViewById(R.id.pay_money)).getText().toString());
        // The tip popup offers an amount of at least 2 and below 10. That amount must reach the
        // payment screen and the server bill unchanged.
        assertTrue(money >= 2 && money < 10);
        pay.findViewById(R.id.send_money).performClick();
        Intent next = started(main);
        assertEquals(IntermediaryFeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(money, ((TranOrder) next.getSerializableExtra("tranOrder")).getTotalMoney(), 0.001);
        assertBill(me, "动态打赏", money);
    }

    /** Job 16: the video tab lists video dynamics; a non-VIP opening one must send a red packet before it plays. */
    @Test
    public void watchVideoDynamic() throws Exception {
        Account mei = renter("13800000001", "阿美", 0, 22, 89);
        String video = upload("YmUpload_videoFile", "v.mp4", new byte[2048]);
        long dyn = publish(mei, "text", "跳舞", "videoUrl", video, "resTime", 15);
        Account me = renter("13800000005", "我", 1, 30, 89);
        appLogin(me);

        MainActivity main = openMain();
        denyLocation(main);
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(2).select();
        idleFor(200);
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        waitFor(() -> texts(list, R.id.rent_name).contains("阿美"));
        shot(main, "job16-videos");
        tap(row(list, R.id.rent_name, "阿美"));
        Intent open = started(main);
        assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());

        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        TextView name = play.findViewById(R.id.rent_name);
        waitFor(() -> "阿美".equals(name.getText().toString()));
        // The video's resTime of 15 is shown as 15秒.
        assertEquals("15秒", ((TextView) play.findViewById(R.id.res_time)).getText().toString());
        idleFor(300);
        play.findViewById(R.id.play_btn).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("发个红包来围观吧", ((TextView) pay.findViewById(R.id.send_money)).getText().toString());
        // A user who is not a VIP is asked for a fixed red packet of 2, which goes into the order
        // and the bill.
        assertEquals("2", ((TextView) pay.findViewById(R.id.pay_money)).getText().toString());
        pay.findViewById(R.id.send_money).performClick();
        Intent next = started(play);
        assertEquals(IntermediaryFeeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2.0, ((TranOrder) next.getSerializableExtra("tranOrder")).getTotalMoney(), 0.001);
        assertBill(me, "视频红包", 2.0);
        assertEquals(-1, call(me, "Interactive_checkDynamicAuth", "friendDynId", dyn).get("code").getAsInt()); // 未付：仍不可看
    }

    /** Job 16 logged out: 赞 on the player opens the login screen; back from it, the press that follows likes the video. */
    @Test
    public void likeVideoAfterLoggingInFromThePlayer() throws Exception {
        Account mei = renter("13800000001", "阿美", 0, 22, 89);
        long dyn = publish(mei, "text", "跳舞", "videoUrl", upload("YmUpload_videoFile", "v.mp4", new byte[2048]), "resTime", 15);
        Account me = renter("13800000005", "我", 1, 30, 89);
        MainActivity main = openMain();
        denyLocation(main);
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(2).select();
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        waitFor(() -> texts(list, R.id.rent_name).contains("阿美"));
        tap(row(list, R.id.rent_name, "阿美"));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, started(main)).setup().get();
        waitFor(() -> "阿美".equals(((TextView) play.findViewById(R.id.rent_name)).getText().toString()));
        // The first press while logged out starts the login screen instead of liking.
        press(play.findViewById(R.id.zan));
        Intent login = started(play);
        // The login's result code is handed back to the player with no data, and the next press
        // then sends the like.
        shadowOf(play).receiveResult(login, shadowOf(appLogin(me, login)).getResultCode(), null);
        press(play.findViewById(R.id.zan));
        waitFor(() -> call(null, "Interactive_seeLikers", "friendDynId", dyn).get("code").getAsInt() == 1);
        // The server lists a liker, and the player's count shows 1.
        assertEquals("1", ((TextView) play.findViewById(R.id.good_num)).getText().toString());
    }

    /** A finger pressed on the view and lifted (the player's 赞 takes touches, not clicks). */
    private void press(View view) throws Exception {
        // The touch lands at (5, 5) inside the view. A 100 ms hold keeps it short of a long press,
        // and the 300 ms pause afterwards lets the reaction run.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idleFor(100);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        idleFor(300);
    }

    /** The server holds an unpaid bill of the user for this purpose (paying it is job 37). */
    private void assertBill(Account who, String text, double money) throws Exception {
        // Only record 0 of page 1 is checked, so the newest bill is taken to be the one just made.
        // Its purpose text, amount and status type must match.
        com.google.gson.JsonObject bill = ok(who, "Tran_tranRecords", "pageNo", 1).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(text, bill.get("paySayText").getAsString());
        assertEquals(money, bill.get("tranMoney").getAsDouble(), 0.001);
        assertEquals(10, bill.get("statusType").getAsInt());
    }
}
