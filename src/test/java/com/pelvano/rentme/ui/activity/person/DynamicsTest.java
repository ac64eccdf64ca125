/*
 * Runs the app's dynamic (feed post) screens under Robolectric against the test server and checks
 * both what the screens show and what the server then records. The @Before method starts from
 * Social.newProcess(), creates two users, signs in as `me` and grants camera, audio and storage
 * permissions, so every screen runs as `me`; `other`, or an extra user, acts through direct API
 * calls to like, tip, comment or author. Moving between screens is done by hand: a click's started
 * intent is read from the shadow and a new activity is built from it, or a result intent is handed
 * back with receiveResult. Screens load asynchronously, so each check polls with waitFor or lets
 * the looper run with idleFor before asserting.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.Social;
import com.pelvano.rentme.Social.User;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.ResourceFile;
import com.pelvano.rentme.entry.Video;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.image.VideosActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.pelvano.rentme.Social.find;
import static com.pelvano.rentme.Social.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 29, 38–40: read dynamic notifications (no line for them when none is unread), publish a photo (two picked together stay two) or video dynamic (a failed edit of the video shown as such, its music stopping with the edit screen), thank each of those who
 * tipped a dynamic; then the rules they rest on: nothing to publish is refused, a viewer who is not
 * the author sees the tippers with follow buttons; and on a dynamic's details page a video's tippers listed, the author's comments
 * marked 楼主, the likers' strip clear of the counts.
 */
public class DynamicsTest extends AppTestCase {
    /**
     * The Robolectric application, used for shadows (permissions, popups, toasts), external file
     * paths and explicit intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * `me` is the signed-in user the screens run as; `other` is a second account used to like, tip
     * or author dynamics.
     */
    private User me, other;

    @Before
    public void signedIn() throws Exception {
        // Runs before any user is created or signed in, so each test starts from the same process
        // state.
        Social.newProcess();
        me = Social.user(server, "13800000001");
        other = Social.user(server, "13800000002");
        Social.signIn(app, me);
        // Granted up front so the publish and edit screens find these permissions already held and
        // no permission request interrupts the clicks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** 我最新的一条动态 */
    private JsonObject myLatestDyn() {
        // Takes element 0 of my dynamics list, so it relies on the newest dynamic coming first; it
        // throws if `me` has published nothing.
        return Social.call(server, me, "api/Interactive_personMyDyn").getAsJsonArray().get(0).getAsJsonObject();
    }

    @Test
    public void likeNoticeOpensFromMinePageAndIsRead() throws Exception {
        long dyn = Social.dyn(server, me, "周末去爬山");
        Social.call(server, other, "api/Interactive_dynDoLike", "friendDynId", "" + dyn);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_relative).performClick();
        // The count of one comes from the single like `other` gave above.
        waitFor(() -> shows(main.findViewById(R.id.new_dyn_num), "您有1条未读动态消息"));

        main.findViewById(R.id.new_dyn_num).performClick();
        // The click only records an intent, so the list screen is built from that intent to keep
        // its extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        DynMsgListActivity list = Robolectric.buildActivity(DynMsgListActivity.class, next).setup().get();
        waitFor(() -> shows(list.findViewById(R.id.msg_list), "租友0002") && shows(list.findViewById(R.id.msg_list), "周末去爬山"));
        list.findViewById(R.id.header_back).performClick(); // 离开时标为已读
        waitFor(list::isFinishing);
        // Checked only after the list has finished, so the server count reflects what leaving the
        // list did.
        assertEquals(0, Social.call(server, me, "api/Interactive_myDynNewMsg").getAsJsonObject().get("noReadNum").getAsInt());
        waitFor(() -> !main.findViewById(R.id.mine_red).isShown()); // 我的 标签上的红点也消了
    }

    @Test
    public void noUnreadNoticeShowsNoNoticeLine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_relative).performClick();
        waitFor(() -> shows(main.findViewById(R.id.person_name), "租友0001"));
        // Without this wait, assertFalse could pass merely because the unread count had not come
        // back yet.
        idleFor(500); // 未读数的回复
        assertFalse(main.findViewById(R.id.new_dyn_num).isShown());
    }

    @Test
    public void photoDynamicIsPublished() throws Exception {
        PublishDynActivity publish = Robolectric.buildActivity(PublishDynActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.et_disc)).setText("今天的晚霞");
        GridView grid = publish.findViewById(R.id.noScrollgridview);
        // With no pictures picked yet, position 0 of the grid is the cell that opens the album.
        grid.performItemClick(grid.getChildAt(0), 0, 0); // 加图
        ShadowActivity.IntentForResult album = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        String picture = Social.picture(app, "sunset.png").getAbsolutePath();
        // Plays the album's reply: one picked path in imagePaths and its index 0 in select, with
        // 1242 as the request code.
        shadowOf(publish).receiveResult(album.intent, 1242, new Intent()
                .putExtra("imagePaths", new ArrayList<>(Arrays.asList(picture)))
                .putExtra("select", new ArrayList<>(Arrays.asList(0))));
        idleFor(500); // 压缩

        publish.findViewById(R.id.send_dyn).performClick();
        waitFor(publish::isFinishing);
        assertEquals(1171, shadowOf(publish).getResultCode());
        JsonObject dyn = myLatestDyn();
        assertEquals("今天的晚霞", dyn.get("text").getAsString());
        // The server URL prefix shows the picture was uploaded before the dynamic was sent.
        assertTrue(dyn.get("images").getAsString().startsWith(server.url() + "files/"));
        assertEquals(64, dyn.get("width").getAsInt());
    }

    @Test
    @Config(instrumentedPackages = "com.pelvano.httplib.base") // its clock is the test's: both copies in one millisecond
    public void twoPhotosPickedTogetherStayTwo() throws Exception {
        // Puts two images into the device album so the album screen has exactly these to list.
        Social.album(app, "a.png", "b.png"); // 手机相册
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("number", 9)).setup().get();
        RecyclerView grid = album.findViewById(R.id.photo_list);
        // Taps adapter positions 1 and 2; position 0 is left untapped.
        for (int i = 1; i <= 2; i++) {
            // Copied because the lambda below needs an effectively final value.
            int at = i;
            waitFor(() -> grid.findViewHolderForAdapterPosition(at) != null);
            grid.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.site_image).performClick();
            idleFor(50);
        }
        album.findViewById(R.id.header_right).performClick();

        List<String> copies = shadowOf(album).getResultIntent().getStringArrayListExtra("imagePaths");
        // A HashSet counts distinct paths: if both picks were copied to the same path, its size
        // would be 1 and the test fails.
        assertEquals(2, new HashSet<>(copies).size());
    }

    @Test
    public void videoDynamicIsPublished() throws Exception {
        PublishVideoActivity publish = Robolectric.buildActivity(PublishVideoActivity.class).setup().get();
        publish.findViewById(R.id.photo_ico).performClick();
        ShadowActivity.IntentForResult videos = shadowOf(publish).getNextStartedActivityForResult();
        assertEquals(VideosActivity.class.getName(), videos.intent.getComponent().getClassName());
        // 相册里的视频（真机上由 MediaStore 列出），在编辑页不配乐直接完成
        File clip = new File(app.getExternalFilesDir(null), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        // A 5000 ms video with id 7 and a thumbnail, the shape VideosActivity hands to the edit
        // screen.
        Video video = new Video(7, clip.getAbsolutePath(), 5000L, Social.picture(app, "clip.png").getAbsolutePath());
        EditVideoActivity edit = Robolectric.buildActivity(EditVideoActivity.class,
                new Intent(app, EditVideoActivity.class).putExtra("video", video)).setup().get();
        edit.findViewById(R.id.iv_finish).performClick();
        assertEquals(1271, shadowOf(edit).getResultCode());
        // Feeds the edit screen's own result intent to the publish screen as the videos picker's
        // reply, so VideosActivity itself is never built.
        shadowOf(publish).receiveResult(videos.intent, 1251, shadowOf(edit).getResultIntent());
        idleFor(200);

        ((EditText) publish.findViewById(R.id.et_disc)).setText("海边");
        publish.findViewById(R.id.send_dyn).performClick();
        waitFor(publish::isFinishing);
        assertEquals(1191, shadowOf(publish).getResultCode());
        JsonObject dyn = myLatestDyn();
        assertEquals("海边", dyn.get("text").getAsString());
        assertEquals(5, dyn.get("dycType").getAsInt());
        assertTrue(dyn.get("videoUrl").getAsString().startsWith(server.url() + "files/"));
        // A non-empty images URL means a picture is uploaded alongside the video.
        assertTrue(dyn.get("images").getAsString().startsWith(server.url() + "files/"));
    }

    /** 编辑页，打开相册里一段 5 秒的视频 */
    private ActivityController<EditVideoActivity> editing() throws Exception {
        File clip = new File(app.getExternalFilesDir(null), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[2048]);
        }
        Video video = new Video(7, clip.getAbsolutePath(), 5000L, Social.picture(app, "clip.png").getAbsolutePath());
        return Robolectric.buildActivity(EditVideoActivity.class, new Intent(app, EditVideoActivity.class).putExtra("video", video)).setup();
    }

    /** 在选曲页选一首曲子回到编辑页 */
    private void pickMusic(EditVideoActivity edit) {
        // Tapping the music row starts the picker for a result; the reply is then fed back with
        // request code 1331 and a ResourceFile whose path points at song.mp3, a file never written
        // here.
        edit.findViewById(R.id.music_linear).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        ResourceFile song = new ResourceFile();
        song.setResourceFileId(3);
        song.setFileName("海浪");
        song.setLocationPath(new File(app.getExternalFilesDir(null), "song.mp3").getAbsolutePath());
        shadowOf(edit).receiveResult(picker.intent, 1331, new Intent().putExtra("resourceFile", song));
    }

    @Test
    public void failedVideoVolumeKeepsTheVideo() throws Exception {
        EditVideoActivity edit = editing().get();
        // Opens the volume panel first so its seek bar is on screen.
        edit.findViewById(R.id.music_volume).performClick();
        SeekBar volume = edit.findViewById(R.id.seek_bar_video);
        volume.setProgress(30);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly to
        // start the adjustment.
        shadowOf(volume).getOnSeekBarChangeListener().onStopTrackingTouch(volume); // 原声调音失败（桩的 ffmpeg 不成）
        idleFor(100);
        assertEquals("视频编辑失败", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.iv_finish).performClick();
        Video video = (Video) shadowOf(edit).getResultIntent().getSerializableExtra("video");
        // The result still points at the original clip, so the failed adjustment did not replace
        // the video.
        assertEquals(new File(app.getExternalFilesDir(null), "clip.mp4").getAbsolutePath(), video.getPath());
    }

    @Test
    public void failedMusicComposeIsNotSuccess() throws Exception {
        EditVideoActivity edit = editing().get();
        pickMusic(edit);
        idleFor(100);
        edit.findViewById(R.id.iv_finish).performClick(); // 配乐合成失败（桩的 ffmpeg 不成）
        idleFor(100);
        assertEquals("合成失败", ShadowToast.getTextOfLatestToast());
        // The screen must stay open so the user can retry after the failed compose.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void musicStopsWithTheEditScreen() throws Exception {
        // 调好音量的曲子（桩的 ffmpeg 写不出它，播放器当它已写出）
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.getExternalFilesDir(null) + "/video/volumeMusic.wav"),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records every player created from here on, so the final loop covers both edit screens.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<EditVideoActivity> playing = editing();
        pickMusic(playing.get());
        idleFor(100);
        // The newest player is the one playing the picked music.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
        playing.pause().stop().destroy(); // 页面被系统关掉，不是按返回
        ActivityController<EditVideoActivity> closing = editing();
        pickMusic(closing.get());
        // Runs exactly one queued main-looper task, so the volume adjustment has begun but not
        // finished when the screen is destroyed.
        shadowOf(Looper.getMainLooper()).runOneTask(); // 调音开始
        closing.pause().stop().destroy(); // 调音还没完页面就关了
        idleFor(100);
        // After idling, no player left by either screen may still be playing.
        for (MediaPlayer player : players) {
            assertNotEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        }
    }

    @Test
    public void tipperIsThanked() throws Exception {
        long dyn = Social.dyn(server, me, "新发型");
        // Two tips of 5 and 3 from different users; the list is expected to put the 5 in the first
        // slot and the 3 in the second.
        Social.tip(server, other, dyn, 5);
        Social.tip(server, Social.user(server, "13800000003"), dyn, 3); // 第二位
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, new Intent(app, RewardActivity.class)
                .putExtra("discoverId", dyn).putExtra("isMine", true).putExtra("isVideo", false)).setup().get();
        View top1 = reward.findViewById(R.id.top_1_linear), top2 = reward.findViewById(R.id.top_2_linear);
        waitFor(() -> shows(top1, "租友0002") && shows(top1, "￥5.00") && shows(top1, "答谢") && shows(top2, "租友0003"));

        shot(reward, "job40-reward");
        find(top1, "答谢").performClick();
        // The 答谢 button opens a popup window, read here as the application's latest one.
        View pw = shadowOf(app).getLatestPopupWindow().getContentView();
        pw.findViewById(R.id.acknowledge).performClick();
        waitFor(() -> "已答谢".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(top1, "已答谢"));
        // Only the tipper who was thanked changes; the second slot keeps its button.
        assertFalse(shows(top2, "已答谢"));
        // The thank-you reaches the tipper as the newest system message in their history.
        String notice = Social.call(server, other, "api/SystemMsg_historyMsgList").getAsJsonArray().get(0).getAsJsonObject().get("stanza").getAsString();
        assertEquals("租友0001感谢你的打赏：感谢你呦么么哒", notice);
    }

    @Test
    public void videoTipperIsListed() throws Exception {
        // Publishes a video dynamic as `other` straight through the API, then reads its id back
        // from `other`'s newest dynamic.
        Social.call(server, other, "api/Interactive_publishDyn", "text", "跳舞", "videoUrl", server.url() + "files/a.mp4");
        long dyn = Social.call(server, other, "api/Interactive_personMyDyn").getAsJsonArray().get(0).getAsJsonObject().get("friendDynId").getAsLong();
        Social.tip(server, me, dyn, 5); // 视频的打赏和详情页、播放页的打赏一样是动态打赏单
        DynDetailsActivity details = Robolectric.buildActivity(DynDetailsActivity.class,
                new Intent(app, DynDetailsActivity.class).putExtra("discoverId", dyn)).setup().get();
        GridView tippers = details.findViewById(R.id.reward_list);
        // Both the count label and the grid must reflect the single tip from `me`.
        waitFor(() -> shows(details.findViewById(R.id.reward_num), "1") && tippers.getCount() == 1);
    }

    @Test
    public void authorsCommentIsMarkedForOthers() throws Exception {
        long dyn = Social.dyn(server, other, "新发型");
        // The author comments on their own dynamic; the details screen runs as `me`, so the mark
        // is seen by a non-author.
        Social.call(server, other, "api/Interactive_dynDoReviewByV2", "friendDynId", "" + dyn, "text", "谢谢大家", "reviewId", "0");
        DynDetailsActivity details = Robolectric.buildActivity(DynDetailsActivity.class,
                new Intent(app, DynDetailsActivity.class).putExtra("discoverId", dyn)).setup().get();
        View reviews = details.findViewById(R.id.dyn_reviews_list);
        waitFor(() -> shows(reviews, "谢谢大家"));
        assertTrue(shows(reviews, "楼主"));
    }

    @Test
    public void likersStripStopsBeforeTheCounts() throws Exception {
        long dyn = Social.dyn(server, other, "新发型");
        // Six distinct users each like once, enough to fill the likers' strip.
        for (int i = 10; i < 16; i++) Social.call(server, Social.user(server, "138000000" + i), "api/Interactive_dynDoLike", "friendDynId", "" + dyn);
        DynDetailsActivity details = Robolectric.buildActivity(DynDetailsActivity.class,
                new Intent(app, DynDetailsActivity.class).putExtra("discoverId", dyn)).setup().get();
        RecyclerView likers = details.findViewById(R.id.like_list);
        waitFor(() -> likers.getAdapter().getItemCount() == 6);
        // Lets layout finish before positions are measured.
        idleFor(100);
        int[] strip = new int[2], counts = new int[2];
        likers.getLocationOnScreen(strip);
        details.findViewById(R.id.like_pageviews_linear).getLocationOnScreen(counts);
        // The strip's right edge (left x plus width) must not pass the left edge of the counts
        // block; e.g. a strip at x 100 with width 300 needs counts at x 400 or more.
        assertTrue(strip[0] + likers.getWidth() <= counts[0]);
    }

    // ---- 发布和打赏页依赖的规则 ----

    @Test
    public void nothingToPublishIsRefused() throws Exception {
        // Empty text and no pictures on the photo screen; the video screen below has text but no
        // video.
        PublishDynActivity photo = Robolectric.buildActivity(PublishDynActivity.class).setup().get();
        photo.findViewById(R.id.send_dyn).performClick();
        assertEquals("说点什么或发点照片", ShadowToast.getTextOfLatestToast());
        PublishVideoActivity video = Robolectric.buildActivity(PublishVideoActivity.class).setup().get();
        ((EditText) video.findViewById(R.id.et_disc)).setText("没有视频");
        video.findViewById(R.id.send_dyn).performClick();
        assertEquals("请先录制视频", ShadowToast.getTextOfLatestToast());
        // Gives any request the screens might send time to complete before checking that neither
        // screen closed.
        idleFor(500);
        assertFalse(photo.isFinishing() || video.isFinishing());
        // The envelope is read rather than the data because `me` has no dynamics and the call
        // answers with code -1.
        assertEquals(-1, Social.envelope(server, me, "api/Interactive_personMyDyn").get("code").getAsInt());
    }

    @Test
    public void othersSeeTippersWithFollowButtons() throws Exception {
        // A third user authors the dynamic, so `me` is neither author nor tipper and opens the
        // tippers with isMine false.
        User author = Social.user(server, "13800000003");
        long dyn = Social.dyn(server, author, "新发型");
        Social.tip(server, other, dyn, 5);
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class, new Intent(app, RewardActivity.class)
                .putExtra("discoverId", dyn).putExtra("isMine", false)).setup().get();
        View top1 = reward.findViewById(R.id.top_1_linear);
        waitFor(() -> shows(top1, "租友0002") && shows(top1, "关注"));

        find(top1, "关注").performClick();
        waitFor(() -> shows(top1, "已关注"));
        Social.call(server, me, "api/Collect_attentionStatus", "otherUserId", "" + other.id);
    }
}
