/*
 * Checks edge rules of the home tabs by setting up renters, dynamics, videos and follows on the
 * server, opening MainActivity on one tab and reading its list. squareOf opens the main screen on
 * a tab index; these tests use 1 for the dynamics square, 2 for videos and 3 for the ranking. Each
 * tab's list is reached through its fragment's newInstance().getView(). Play screens are built by
 * hand from the intent that MainActivity started. The tests run on a 2000dp-tall screen, so lists
 * lay out many rows at once.
 */
package com.pelvano.rentme.ui.fragment.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.ResFileDb;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.realm.Realm;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules the home lists rest on: paging, the login gate of a like and its resumption, a repeated
 * like, a tip of a lone ".", the video sex filter, the free play of one's own video, a video's first like, a square video's return, each video's own downloaded file and the ranking's crowns.
 */
@Config(qualifiers = "h2000dp")
public class HomeListRulesTest extends RentersTestCase {

    /**
     * Location is denied so that the home page uses its fallback city. The 200 ms pause lets the
     * selected tab start loading before the caller looks at it.
     */
    private MainActivity squareOf(int tab) throws Exception {
        MainActivity main = openMain();
        denyLocation(main);
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(tab).select();
        idleFor(200);
        return main;
    }

    /** 12 dynamics come as a page of 10 and, on scrolling to the end, a page of 2; each shows once. */
    @Test
    public void squarePagesUntilEmptyPage() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            publish(hong, "text", "动态" + i);
            // Each new dynamic is put at the front because the square lists newest first: the
            // expected order runs from 动态12 down to 动态1.
            all.add(0, "动态" + i);
        }
        squareOf(1);
        RecyclerView list = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        // Twelve rows can only appear once the list has fetched the page after the first one.
        waitFor(() -> texts(list, R.id.dyn_text).size() == 12);
        // An extra pause lets any further page request come back, so a duplicated or extra row
        // would break the equality check.
        idleFor(300);
        assertEquals(all, texts(list, R.id.dyn_text));
    }

    /** A like while logged out opens the login screen; after logging in the like is sent. */
    @Test
    public void likeWaitsForLogin() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        long dyn = publish(hong, "text", "今天天气真好");
        Account me = renter("13800000005", "我", 1, 30, 89);
        MainActivity main = squareOf(1);
        RecyclerView list = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        waitFor(() -> texts(list, R.id.dyn_text).contains("今天天气真好"));

        // The tap happens while logged out, so the like cannot reach the server; the server still
        // reports code -1 for its likers.
        tap(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_linear));
        Intent ask = started(main);
        assertEquals(LoginActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(-1, call(null, "Interactive_seeLikers", "friendDynId", dyn).get("code").getAsInt());

        // Logging in on the login screen and handing its result back to MainActivity is what lets
        // the pending like be sent.
        LoginActivity login = appLogin(me, ask);
        shadowOf(main).receiveResult(ask, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> call(null, "Interactive_seeLikers", "friendDynId", dyn).get("code").getAsInt() == 1);
        JsonArray likers = ok(null, "Interactive_seeLikers", "friendDynId", dyn).getAsJsonArray();
        assertEquals(me.id, likers.get(0).getAsJsonObject().get("userId").getAsLong());
    }

    /** A dynamic liked from another phone: the server's "已经赞过了" marks the row liked, without counting twice. */
    @Test
    public void repeatedLikeMarksRowLiked() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        long dyn = publish(hong, "text", "今天天气真好");
        Account me = renter("13800000005", "我", 1, 30, 89);
        appLogin(me);
        // The like is already on the server before the app lists the dynamic, yet the row first
        // shows as not liked.
        ok(me, "Interactive_dynDoLike", "friendDynId", dyn);
        squareOf(1);
        RecyclerView list = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        waitFor(() -> texts(list, R.id.dyn_text).contains("今天天气真好"));
        assertEquals(false, row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_linear).isSelected());

        tap(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_linear));
        // 按下时显示 2；服务器答"已经赞过了"后这一行按本地记录重画：已赞，仍是 1
        waitFor(() -> "1".equals(((TextView) row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_num)).getText().toString()));
        assertTrue(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.zan_linear).isSelected());
        // The server still counts one like, so the second tap added nothing.
        assertEquals(1, ok(null, "Interactive_dynDetail", "friendDynId", dyn).getAsJsonObject().get("goodNum").getAsInt());
    }

    /** A tip of its own amount that is only "." is refused with the amount range; the tip window stays. */
    @Test
    public void lonePointTipRefused() throws Exception {
        publish(renter("13800000001", "小红", 0, 22, 89), "text", "今天天气真好");
        appLogin(renter("13800000005", "我", 1, 30, 89));
        squareOf(1);
        RecyclerView list = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        waitFor(() -> texts(list, R.id.dyn_text).contains("今天天气真好"));
        tap(row(list, R.id.dyn_text, "今天天气真好").findViewById(R.id.red_linear));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.modify_money).performClick();
        ((TextView) pay.findViewById(R.id.edit_money)).setText(".");
        pay.findViewById(R.id.send_money).performClick();
        assertEquals("请输入金额2-10", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refusal is a toast with the allowed range, while the tip popup stays open for
        // another try.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The video tab's sex menu (女, 男, 所有) filters the videos by their author's sex. */
    @Test
    public void videoSexFilter() throws Exception {
        Account mei = renter("13800000001", "阿美", 0, 22, 89);
        publish(mei, "text", "跳舞", "videoUrl", upload("YmUpload_videoFile", "a.mp4", new byte[64]));
        Account qiang = renter("13800000002", "阿强", 1, 25, 89);
        publish(qiang, "text", "打球", "videoUrl", upload("YmUpload_videoFile", "b.mp4", new byte[64]));
        MainActivity main = squareOf(2);
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        // The two authors are compared as a set because the list's order is not part of this rule.
        waitFor(() -> new HashSet<>(texts(list, R.id.rent_name)).equals(new HashSet<>(Arrays.asList("阿美", "阿强"))));

        click(main.findViewById(R.id.sex_select));
        RecyclerView menu = main.findViewById(R.id.select_list);
        assertEquals(Arrays.asList("女", "男", "所有"), texts(menu, R.id.name));
        tap(row(menu, R.id.name, "男"));
        // After picking 男, only 阿强 (created with sex 1) remains, and the menu button shows the
        // choice.
        waitFor(() -> texts(list, R.id.rent_name).equals(Arrays.asList("阿强")));
        assertEquals("男", ((TextView) main.findViewById(R.id.sex_select)).getText().toString());
    }

    /** After a pick in the video tab's sex menu, one more tap on it opens the menu again. */
    @Test
    public void sexMenuOpensAgainAfterAPick() throws Exception {
        MainActivity main = squareOf(2);
        click(main.findViewById(R.id.sex_select));
        tap(row(main.findViewById(R.id.select_list), R.id.name, "男"));
        // Picking hides the menu (select_linear), and the next tap on sex_select must show it
        // again.
        assertEquals(View.GONE, main.findViewById(R.id.select_linear).getVisibility());
        click(main.findViewById(R.id.sex_select));
        assertEquals(View.VISIBLE, main.findViewById(R.id.select_linear).getVisibility());
    }

    /** The author's own video plays at once: no red packet is asked. */
    @Test
    public void ownVideoPlaysFree() throws Exception {
        Account mei = renter("13800000001", "阿美", 0, 22, 89);
        publish(mei, "text", "跳舞", "videoUrl", upload("YmUpload_videoFile", "a.mp4", new byte[2048]), "resTime", 15);
        // The viewer is the video's own author, which is the case where no red packet should be
        // asked.
        appLogin(mei);
        MainActivity main = squareOf(2);
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        waitFor(() -> texts(list, R.id.rent_name).contains("阿美"));
        tap(row(list, R.id.rent_name, "阿美"));
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, started(main)).setup().get();
        waitFor(() -> "阿美".equals(((TextView) play.findViewById(R.id.rent_name)).getText().toString()));

        click(play.findViewById(R.id.play_btn));
        assertEquals(View.GONE, play.findViewById(R.id.play_btn).getVisibility());
        assertTrue(((android.widget.VideoView) play.findViewById(R.id.video_play)).isPlaying());
        // No popup was ever shown, so no payment was requested, and the video plays at once.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    /** A like on a video nobody liked yet shows its count, 1, beside 赞 and, back in the list, on its card. */
    @Test
    public void firstVideoLikeShowsCount() throws Exception {
        publish(renter("13800000001", "阿美", 0, 22, 89), "text", "跳舞", "videoUrl", upload("YmUpload_videoFile", "a.mp4", new byte[64]));
        appLogin(renter("13800000005", "我", 1, 30, 89));
        MainActivity main = squareOf(2);
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        waitFor(() -> texts(list, R.id.rent_name).contains("阿美"));
        tap(row(list, R.id.rent_name, "阿美"));
        Intent open = started(main);
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        waitFor(() -> "阿美".equals(((TextView) play.findViewById(R.id.rent_name)).getText().toString()));
        TextView count = play.findViewById(R.id.good_num);
        // With zero likes the count is hidden rather than showing 0.
        assertEquals(View.GONE, count.getVisibility());
        long t = android.os.SystemClock.uptimeMillis();
        View zan = play.findViewById(R.id.zan);
        // The 赞 view reacts to touch events, so a down and an up 100 ms apart stand in for a
        // press.
        zan.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        zan.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        waitFor(() -> count.isShown() && "1".equals(count.getText().toString()));
        play.findViewById(R.id.back).performClick();
        // The player's result intent is passed back to MainActivity with request code 1221, and
        // the list card must then show the new count.
        shadowOf(main).receiveResult(open, 1221, shadowOf(play).getResultIntent());
        assertEquals(Arrays.asList("1"), texts(list, R.id.good_num));
    }

    /** A video watched from the dynamics square leaves the video tab's cards as they were. */
    @Test
    public void squareVideoLeavesVideoTab() throws Exception {
        Account mei = renter("13800000001", "阿美", 0, 22, 89);
        publish(mei, "text", "跳舞", "videoUrl", upload("YmUpload_videoFile", "a.mp4", new byte[64]));
        publish(mei, "text", "唱歌", "videoUrl", upload("YmUpload_videoFile", "b.mp4", new byte[64]));
        MainActivity main = squareOf(2);
        RecyclerView videos = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        // Videos are listed newest first, so 唱歌, published second, comes before 跳舞.
        waitFor(() -> texts(videos, R.id.service_tag).equals(Arrays.asList("唱歌", "跳舞")));
        ((TabLayout) main.findViewById(R.id.recycler_tab_layout)).getTabAt(1).select();
        RecyclerView square = GroupFrag.newInstance().getView().findViewById(R.id.group_list);
        waitFor(() -> texts(square, R.id.dyn_text).contains("跳舞"));
        View cover = row(square, R.id.dyn_text, "跳舞").findViewById(R.id.discover_image);
        while (cover instanceof android.view.ViewGroup && ((android.view.ViewGroup) cover).getChildCount() > 0) cover = ((android.view.ViewGroup) cover).getChildAt(0);
        tap(cover);
        Intent open = started(main);
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, open).setup().get();
        play.findViewById(R.id.back).performClick();
        shadowOf(main).receiveResult(open, 1221, shadowOf(play).getResultIntent());
        // Coming back from a video opened in the square must leave the video tab's order and cards
        // as they were.
        assertEquals(Arrays.asList("唱歌", "跳舞"), texts(videos, R.id.service_tag));
    }

    /** Each downloaded video keeps its own file: after B has played, A's record still holds A. */
    @Test
    public void eachVideoKeepsItsOwnFile() throws Exception {
        // The two files differ in both size and content, so a record pointing at the wrong file
        // fails the byte comparison.
        byte[] a = new byte[2048], b = new byte[4096];
        Arrays.fill(a, (byte) 1);
        Arrays.fill(b, (byte) 2);
        String urlA = upload("YmUpload_videoFile", "a.mp4", a), urlB = upload("YmUpload_videoFile", "b.mp4", b);
        publish(renter("13800000001", "阿美", 0, 22, 89), "text", "跳舞", "videoUrl", urlA, "resTime", 15);
        publish(renter("13800000002", "小红", 0, 23, 89), "text", "唱歌", "videoUrl", urlB, "resTime", 15);
        appLogin(renter("13800000005", "我", 1, 30, 89));
        MainActivity main = squareOf(2);
        RecyclerView list = VideoFrag.newInstance().getView().findViewById(R.id.video_list);
        waitFor(() -> texts(list, R.id.rent_name).containsAll(Arrays.asList("阿美", "小红")));
        ResFileDb files = new ResFileDb(Realm.getDefaultInstance());
        // Each video is opened in turn, and the test waits until its URL has a download record
        // before opening the next.
        for (String[] video : new String[][]{{"阿美", urlA}, {"小红", urlB}}) {
            tap(row(list, R.id.rent_name, video[0]));
            Robolectric.buildActivity(VideoPlayActivity.class, started(main)).setup();
            waitFor(() -> files.getResFile(video[1]) != null);
        }

        // Each record's file must hold exactly the bytes uploaded under its own URL.
        assertTrue(Arrays.equals(a, Files.readAllBytes(Paths.get(files.getResFile(urlA).getFilePath()))));
        assertTrue(Arrays.equals(b, Files.readAllBytes(Paths.get(files.getResFile(urlB).getFilePath()))));
    }

    /** The crowns follow the board shown: after 日榜 -> 总榜 they mark the total board's top users. */
    @Test
    @SuppressWarnings("unchecked")
    public void crownsFollowTheBoardShown() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89), ming = renter("13800000002", "小明", 1, 25, 87);
        Account fan1 = account("13800000008"), fan2 = account("13800000009");
        ok(fan1, "Collect_attentionOther", "otherUserId", hong.id);
        ok(fan2, "Collect_attentionOther", "otherUserId", hong.id);
        // The server's private "pops" list is read by reflection. Every popularity entry recorded
        // so far gets time 0, which makes 小红's two follows old.
        java.lang.reflect.Field pops = server.getClass().getDeclaredField("pops");
        pops.setAccessible(true);
        for (Object p : (List<?>) pops.get(server)) ((java.util.Map<String, Object>) p).put("time", 0L); // 小红的人气是从前的
        // This follow stays current, so on the day board only 小明 has popularity.
        ok(fan1, "Collect_attentionOther", "otherUserId", ming.id);

        MainActivity main = squareOf(3);
        RecyclerView list = RankingFrag.newInstance().getView().findViewById(R.id.rent_list);
        // The day board lists 小明 alone because 小红's follows were moved into the past.
        waitFor(() -> texts(list, R.id.rent_name).equals(Arrays.asList("小明")));
        RankingFrag.newInstance().getView().findViewById(R.id.all_ranking).performClick();
        // On the total board, 小红 (two follows) ranks above 小明 (one follow), and both of these top
        // rows carry a crown.
        waitFor(() -> texts(list, R.id.rent_name).equals(Arrays.asList("小红", "小明")));
        assertEquals(View.VISIBLE, row(list, R.id.rent_name, "小红").findViewById(R.id.crown).getVisibility());
        assertEquals(View.VISIBLE, row(list, R.id.rent_name, "小明").findViewById(R.id.crown).getVisibility());
    }
}
