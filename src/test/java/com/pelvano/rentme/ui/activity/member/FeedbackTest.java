/*
 * Follows feedback from the settings screen to the server and back. It types a title and text,
 * adds a picture through the album result and submits. It then checks the server's stored record
 * and the new row in the list. A reply is posted straight to the server, and a freshly built list
 * must open the detail screen showing that reply and its time.
 */
package com.pelvano.rentme.ui.activity.member;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 49: send feedback with a picture and read the reply (UserSettingActivity -> FeedbackList/SubmitFeedback/FeedbackContent). */
public class FeedbackTest extends MineTestCase {

    @Test
    public void sendFeedbackAndReadReply() throws Exception {
        registerAndLogin();
        // Storage and camera permissions are granted before any screen opens, so the picture path
        // needs no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = openMine();
        click(main, R.id.setting);
        UserSettingActivity setting = follow(main, UserSettingActivity.class);
        click(setting, R.id.feed_relative);
        FeedbackListActivity list = follow(setting, FeedbackListActivity.class);
        click(list, R.id.header_right);
        SubmitFeedbackActivity submit = follow(list, SubmitFeedbackActivity.class);
        ((TextView) submit.findViewById(R.id.title)).setText("闪退");
        ((TextView) submit.findViewById(R.id.content)).setText("打开钱包时闪退");
        GridView grid = submit.findViewById(R.id.noScrollgridview);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0); // 加图片
        // started returns the intent the submit screen launched, here the album picker.
        Intent album = started(submit);
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // Request code 1241 with an imagePath extra is the album's answer; MemberInfoActivityTest
        // sends the same.
        shadowOf(submit).receiveResult(album, 1241, new Intent().putExtra("imagePath", pictureFile()));
        idleFor(300); // 压缩
        click(submit, R.id.submit);
        waitFor(submit::isFinishing);
        assertEquals("提交成功", toast());
        // serverField reads the server's stored feedback list; entry 0 is the one just sent, since
        // the account is new.
        List<Map<String, Object>> stored = serverField("feedbacks");
        assertEquals("打开钱包时闪退", stored.get(0).get("content"));
        // The picture was uploaded: its stored address points into the server's files area.
        assertTrue(String.valueOf(stored.get(0).get("images")).startsWith(server.url() + "files/"));
        // Handing the submit screen's result back to the list makes the list reload, which the row
        // count then shows.
        deliver(list, submit);
        RecyclerView rows = list.findViewById(R.id.feedback_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("闪退", ((TextView) row(rows, 0).findViewById(R.id.feedback_title)).getText().toString());

        // 服务台的人回复
        assertEquals(1, post(server, "api/FeedBack_replyFeedBack", "id", stored.get(0).get("id"), "replyContent", "已修复，请更新").get("code").getAsInt());
        // A new list activity loads the replied row from the server; the first list holds the row
        // as it was before the reply.
        FeedbackListActivity again = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        RecyclerView rows2 = again.findViewById(R.id.feedback_list);
        tap(rows2, 0, 0);
        FeedbackContentActivity content = follow(again, FeedbackContentActivity.class);
        assertEquals(View.VISIBLE, content.findViewById(R.id.answer_linear).getVisibility());
        assertEquals("已修复，请更新", text(content, R.id.answer));
        // The date shown is exactly the replyTime the server stored.
        assertEquals(stored.get(0).get("replyTime"), text(content, R.id.answer_date));
    }
}
