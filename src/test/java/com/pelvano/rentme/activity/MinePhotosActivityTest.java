/*
 * Drives 我的相册 and the publish screen by touch, with some data seeded through direct server calls.
 * One test covers the full path: publish from the phone's album, like, comment, delete the
 * comment, then delete the dynamic. The others check single cases: the source picture is left
 * unchanged, a cancelled camera shot, a publish resumed across the album's lifecycle, a kept like,
 * and each video row playing its own file. Played videos are told apart by file length: video n is
 * uploaded as n bytes. Popups are read through popup(), which returns the latest popup window, so
 * each lookup must follow the click that opened it.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.Social;
import com.pelvano.rentme.adapter.VideoAdAdapter;
import com.pelvano.rentme.db.ResCacheDb;
import com.pelvano.rentme.model.NewYearVideo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older mine tab's 我的相册 (MinePhotosActivity): a photo dynamic published from the phone's album, liked, commented on,
 * the comment deleted and the dynamic deleted, all by touch.
 */
public class MinePhotosActivityTest extends OlderTestCase {

    private static View popup() {
        // Returns the content view of the popup shown last. Callers must click whatever opens the
        // wanted popup first, or they get an older one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void publishCommentAndDeleteInMyAlbum() throws Exception {
        Social.album(RuntimeEnvironment.getApplication(), "a.png", "b.png"); // 手机相册
        user("13800000051", "阿明");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000051");
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> shows(mine.getWindow().getDecorView(), "0.00"));
        mine.findViewById(R.id.mine_photo_relative).performClick();
        MinePhotosActivity album = Robolectric.buildActivity(MinePhotosActivity.class, next()).setup().get();

        album.findViewById(R.id.right_menu).performClick(); // +
        popup().findViewById(R.id.btn_image).performClick();
        // Publishing is started for a result. The publish screen's result code is handed back
        // after it finishes, and the test looks for the new row only after that.
        Intent publishing = shadowOf(album).getNextStartedActivityForResult().intent;
        PublishDynActivity publish = Robolectric.buildActivity(PublishDynActivity.class, publishing).setup().get();
        GridView cells = publish.findViewById(R.id.noScrollgridview);
        cells.performItemClick(cells.getChildAt(0), 0, 0); // 添加
        popup().findViewById(R.id.item_popupwindows_photo).performClick();
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, next()).setup().get();
        GridView phone = images.findViewById(R.id.camera);
        // Two phone pictures are selected, which is why the row below must hold two grid cells.
        shadowOf(phone).performItemClick(0);
        shadowOf(phone).performItemClick(1);
        images.findViewById(R.id.images_complete).performClick();
        ((EditText) publish.findViewById(R.id.et_disc)).setText("周末爬山");
        publish.findViewById(R.id.header_right).performClick();
        waitFor(publish::isFinishing);
        shadowOf(album).receiveResult(publishing, shadowOf(publish).getResultCode(), null);

        ListView dyns = album.findViewById(R.id.lv_photos);
        waitFor(() -> dyns.getChildCount() == 1 && ((GridView) dyns.getChildAt(0).findViewById(R.id.gv_photos)).getChildCount() == 2);
        // The user id and session are read from the preferences the login stored, so the direct
        // server calls act as the same user.
        String[] me = {String.valueOf(PreferenceUtil.readLongValue(album, "userId")), PreferenceUtil.readStringValue(album, "sessionId")};
        long dynId = call("Interactive_personMyDyn", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("friendDynId").getAsLong();

        dyns.getChildAt(0).findViewById(R.id.btn_more).performClick(); // 赞/评论
        popup().findViewById(R.id.ll_pop_zan).performClick();
        // Liking adds the liker's name to the row.
        waitFor(() -> shows(dyns, "阿明"));
        popup().findViewById(R.id.ll_pop_comment).performClick();
        ((EditText) popup().findViewById(R.id.et_comment)).setText("好看");
        popup().findViewById(R.id.btn_send).performClick();
        // The comment is drawn as name, colon, space, text.
        waitFor(() -> shows(dyns, "阿明: 好看"));
        shot(album, "mine-photos-1-album");
        // The server must record exactly one liker for the like just made.
        assertEquals(1, call("Interactive_seeLikers", "userId", me[0], "sessionId", me[1], "friendDynId", "" + dynId)
                .getAsJsonArray("data").size());

        ListView comments = dyns.getChildAt(0).findViewById(R.id.lv_comment);
        comments.performItemClick(comments.getChildAt(0), 0, 0); // 自己的评论：删除
        popup().findViewById(R.id.sure).performClick();
        // A code of -1 from the reviews call is taken as no comments left. The extra idle lets the
        // list redraw before the text is checked.
        waitFor(() -> call("Interactive_seeReviews", "userId", me[0], "sessionId", me[1], "friendDynId", "" + dynId).get("code").getAsInt() == -1);
        idleFor(300);
        assertFalse(shows(dyns, "阿明: 好看")); // 删掉的评论不再显示

        dyns.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        popup().findViewById(R.id.sure).performClick();
        waitFor(() -> dyns.getCount() == 0);
        JsonObject left = call("Interactive_personMyDyn", "userId", me[0], "sessionId", me[1]);
        // An empty result may come back either as code -1 or as an empty data array, and either
        // passes.
        assertTrue(left.get("code").getAsInt() == -1 || left.getAsJsonArray("data").size() == 0);
    }

    /** A picture of over 100 KB from the phone's album is posted: the album keeps the picture as it was. */
    @Test
    public void postingLeavesTheAlbumPictureAsItWas() throws Exception {
        ImageChooseBaseActivity.checkList.clear(); // 已选图片是静态的：前面测试的发表页没走到 onDestroy
        Social.album(RuntimeEnvironment.getApplication(), "big.png"); // 手机相册
        File big = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "big.png");
        byte[] before = bigPicture(big); // 压不小的 PNG，约 230 KB
        user("13800000056", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000056");
        PublishDynActivity publish = Robolectric.buildActivity(PublishDynActivity.class).setup().get();
        GridView cells = publish.findViewById(R.id.noScrollgridview);
        cells.performItemClick(cells.getChildAt(0), 0, 0); // 添加
        popup().findViewById(R.id.item_popupwindows_photo).performClick();
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, next()).setup().get();
        shadowOf((GridView) images.findViewById(R.id.camera)).performItemClick(0);
        images.findViewById(R.id.images_complete).performClick();
        publish.findViewById(R.id.header_right).performClick();
        waitFor(publish::isFinishing);
        // Every byte of the album file is compared, so posting must not write over the picture it
        // read from the album.
        assertArrayEquals(before, Files.readAllBytes(big.toPath()));
    }

    /** 拍照 backed out of without a shot adds no photo: the text post that follows is published. */
    @Test
    public void cameraBackedOutOfAddsNoPhoto() throws Exception {
        user("13800000053", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000053");
        MinePhotosActivity album = Robolectric.buildActivity(MinePhotosActivity.class).setup().get();
        album.findViewById(R.id.right_menu).performClick(); // +
        popup().findViewById(R.id.btn_image).performClick();
        PublishDynActivity publish = Robolectric.buildActivity(PublishDynActivity.class,
                shadowOf(album).getNextStartedActivityForResult().intent).setup().get();
        GridView cells = publish.findViewById(R.id.noScrollgridview);
        cells.performItemClick(cells.getChildAt(0), 0, 0); // 添加
        popup().findViewById(R.id.item_popupwindows_camera).performClick();
        // The camera comes back CANCELED with no data. The post then goes out as text only and is
        // found as the newest dynamic.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ((EditText) publish.findViewById(R.id.et_disc)).setText("周末爬山");
        publish.findViewById(R.id.header_right).performClick();
        waitFor(publish::isFinishing);
        String[] me = session();
        assertEquals("周末爬山", call("Interactive_personMyDyn", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("text").getAsString());
    }

    /** A dynamic published from 我的相册 shows once when the album comes back into view. */
    @Test
    public void aPublishedDynamicShowsOnceBackInTheAlbum() throws Exception {
        user("13800000053", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000053");
        // The controller is kept so the album can be paused and stopped while the publish screen
        // runs. It is then restarted, given the result, and resumed, in the order Android would
        // call them. The result and the resume each could reload the list, and the test checks the
        // new dynamic is not shown twice.
        ActivityController<MinePhotosActivity> back = Robolectric.buildActivity(MinePhotosActivity.class).setup();
        MinePhotosActivity album = back.get();
        album.findViewById(R.id.right_menu).performClick(); // +
        popup().findViewById(R.id.btn_image).performClick();
        Intent publishing = shadowOf(album).getNextStartedActivityForResult().intent;
        back.pause().stop();
        PublishDynActivity publish = Robolectric.buildActivity(PublishDynActivity.class, publishing).setup().get();
        ((EditText) publish.findViewById(R.id.et_disc)).setText("周末爬山");
        publish.findViewById(R.id.header_right).performClick();
        waitFor(publish::isFinishing);
        back.restart().start();
        shadowOf(album).receiveResult(publishing, shadowOf(publish).getResultCode(), null);
        back.resume();
        ListView dyns = album.findViewById(R.id.lv_photos);
        waitFor(() -> dyns.getCount() > 0);
        // After the first row appears, half a second of idle gives any second load time to add a
        // duplicate before the count is checked.
        idleFor(500);
        assertEquals(1, dyns.getCount());
    }

    /** A dynamic someone else already liked: my like from its detail page stays, so its menu then offers 取消. */
    @Test
    public void myLikeOnTheDetailPageStays() throws Exception {
        user("13800000055", "小红");
        String[] other = login("13800000055");
        user("13800000054", "阿明");
        String[] me = login("13800000054");
        String image = upload(server, "api/YmUpload_image", "a.png", new byte[]{1}).getAsJsonObject("data").get("url").getAsString();
        call("Interactive_publishDyn", "userId", me[0], "sessionId", me[1], "text", "周末爬山", "images", image);
        long dynId = call("Interactive_personMyDyn", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("friendDynId").getAsLong();
        // The other user likes first, so my like from the detail page makes two likers on the
        // server.
        call("Interactive_dynDoLike", "userId", other[0], "sessionId", other[1], "friendDynId", "" + dynId);
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000054");
        MinePhotosActivity album = Robolectric.buildActivity(MinePhotosActivity.class).setup().get();
        ListView dyns = album.findViewById(R.id.lv_photos);
        waitFor(() -> dyns.getChildCount() == 1);
        // Tapping the row opens the preview, and the preview's comment count opens the detail
        // page.
        dyns.performItemClick(dyns.getChildAt(0), 0, 0);
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, next()).setup().get();
        preview.findViewById(R.id.tv_comment_num).performClick();
        PhotoDetailActivity detail = Robolectric.buildActivity(PhotoDetailActivity.class, next()).setup().get();
        waitFor(() -> detail.findViewById(R.id.layout_zan).isShown());

        detail.findViewById(R.id.btn_more).performClick();
        popup().findViewById(R.id.ll_pop_zan).performClick();
        waitFor(() -> call("Interactive_seeLikers", "userId", other[0], "sessionId", other[1], "friendDynId", "" + dynId)
                .getAsJsonArray("data").size() == 2);
        idleFor(500);
        detail.findViewById(R.id.btn_more).performClick(); // 关上
        detail.findViewById(R.id.btn_more).performClick();
        // The menu reopened after the like must offer 取消, which shows the like was kept and not
        // undone.
        assertTrue(shows(popup(), "取消"));
    }

    /** Two video dynamics in 我的相册: tapping each plays its own video, not the one fetched last. */
    @Test
    public void eachVideoPlaysItsOwn() throws Exception {
        user("13800000052", "阿明");
        String[] me = login("13800000052");
        String cover = upload(server, "api/YmUpload_image", "a.png", new byte[]{1}).getAsJsonObject("data").get("url").getAsString();
        // Video n is uploaded as n bytes, so a played file's length tells which dynamic it came
        // from.
        for (int n = 1; n <= 2; n++) {
            String video = upload(server, "api/YmUpload_videoFile", "v.mp4", new byte[n]).getAsJsonObject("data").get("url").getAsString();
            call("Interactive_publishDyn", "userId", me[0], "sessionId", me[1], "text", "视频" + n, "images", cover, "videoUrl", video);
        }
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000052");
        MinePhotosActivity album = Robolectric.buildActivity(MinePhotosActivity.class).setup().get();
        ListView dyns = album.findViewById(R.id.lv_photos);
        // 两个视频都下载完：播放键和点击同时出现
        waitFor(() -> dyns.getChildCount() == 2 && dyns.getChildAt(0).findViewById(R.id.btn_play).isShown()
                && dyns.getChildAt(1).findViewById(R.id.btn_play).isShown());
        for (int row = 0; row < 2; row++) { // 新的在前：视频2（2 字节）、视频1（1 字节）
            dyns.getChildAt(row).findViewById(R.id.layout_video).performClick();
            // The started intent carries the local path of the downloaded video. Row 0 must give 2
            // bytes and row 1 must give 1 byte.
            assertEquals(2 - row, new java.io.File(next().getStringExtra("videoPath")).length());
        }
    }

    /** A 视频广告 row (VideoAdAdapter) reused for another video plays only the video it shows, also when an earlier download ends late. */
    @Test
    public void videoAdRowPlaysTheVideoItShows() throws Exception {
        NewYearVideo[] videos = {new NewYearVideo(), new NewYearVideo()};
        for (int n = 1; n <= 2; n++) { // 视频1（1 字节）、视频2（2 字节）
            videos[n - 1].videoUrl = upload(server, "api/YmUpload_videoFile", "v.mp4", new byte[n]).getAsJsonObject("data").get("url").getAsString();
        }
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        // The adapter is driven by hand with one row view passed back in, the way a ListView
        // recycles rows.
        VideoAdAdapter adapter = new VideoAdAdapter(main);
        adapter.setListData(Arrays.asList(videos));
        ListView list = new ListView(main);
        View row = adapter.getView(1, null, list); // 视频2 下载完，行里能播
        View play = row.findViewById(R.id.video_play_btn);
        waitFor(() -> play.getVisibility() == View.VISIBLE);
        adapter.getView(0, row, list); // 这一行换给视频1，它还在下载：没有能播的
        // While the row's current video is still downloading, no play button may show.
        assertEquals(View.GONE, play.getVisibility());
        adapter.getView(1, row, list); // 再换回已下载的视频2；视频1 随后才下载完
        // Waits until video 1 is cached, so its late download has had time to change the row
        // before the tap.
        waitFor(() -> ResCacheDb.getInstance(main).isExists(videos[0].videoUrl));
        idleFor(300);
        play.performClick();
        // A 2-byte file proves the row plays video 2, the one it shows at position 1.
        assertEquals(2, new File(next().getStringExtra("videoPath")).length());
    }

    /** A 视频广告 thumbnail (VideoAdAdapter.centerSquareScaleBitmap, 400x300) keeps the frame's shape: a square in a 1280x720 frame stays square. */
    @Test
    public void videoAdThumbnailKeepsTheFramesShape() {
        Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        int[] square = new int[720 * 720];
        Arrays.fill(square, Color.BLACK);
        // The 720 by 720 black block is placed at x 280, which centers it in the 1280 width: (1280
        // − 720) / 2 = 280.
        frame.setPixels(square, 0, 720, 280, 0, 720, 720); // 画面正中 720x720 的黑方块
        Bitmap thumb = VideoAdAdapter.centerSquareScaleBitmap(frame, 400, 300);
        int wide = 0;
        // Counts the dark pixels along row 150, the middle of the 300-pixel-high thumbnail.
        for (int x = 0; x < thumb.getWidth(); x++) if (Color.red(thumb.getPixel(x, 150)) < 128) wide++;
        // A square kept square at a height of 300 must span 300 pixels, give or take 2 for
        // scaling.
        assertEquals(300, wide, 2); // 和它的高（300）一样宽
    }
}
