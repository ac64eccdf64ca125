/*
 * Drives a paid question from submission to answer. The asker submits and pays it through the API.
 * The answerer then taps the agree button in the sold-services list, which opens the answer screen
 * for a result, and the screen loads the question. The recorder is launched and closes because no
 * camera is present, so the test returns a recorded clip and cover itself before submitting.
 * Afterwards it checks the server's order status, the stored answer link, the answerer's wallet
 * and the contact link between the two users.
 */
package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.person.YWRecordVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 35: answering a paid question ("同意回答" in "我出售的服务" -> AnswerActivity). The recorder
 * (YWRecordVideoActivity) hands over to the phone's camera app, which the test host has not: it says so
 * and closes; the test then plays the camera and returns a recorded clip, as the recorder would.
 */
public class AnswerActivityTest extends OrderTestCase {

    @Test
    public void answerQuestion() throws Exception {
        String[] me = loginApp("13900000071"), asker = user("13900000072");
        String number = call(asker, "UserOrder_submitQuestion", "renterId", me[0], "questionInfo", "你会做饭吗？", "payMoney", "8.8",
                "answerType", 1).getAsJsonObject().get("number").getAsString();
        // The asker's wallet gets exactly the 8.8 asked, so paying by wallet covers the red packet
        // with nothing left over.
        giveWallet(asker, 8.8);
        payByWallet(asker, number);

        OrderActivity orders = orders(2);
        RecyclerView list = orders.findViewById(R.id.order_list);
        TextView agree = row(list).findViewById(R.id.right_btn);
        assertEquals("同意回答", agree.getText().toString());
        tap(list, agree);
        // The answer screen is started for a result, so the test builds it here from the captured
        // intent rather than letting Robolectric start it.
        ShadowActivity.IntentForResult open = started(orders, AnswerActivity.class);
        AnswerActivity answer = Robolectric.buildActivity(AnswerActivity.class, open.intent).setup().get();
        waitFor(() -> "问题：你会做饭吗？".contentEquals(((TextView) answer.findViewById(R.id.user_question)).getText()));
        assertEquals("￥8.80", ((TextView) answer.findViewById(R.id.red_money)).getText().toString()); // 回答后所得

        // Camera, storage and audio permissions are granted before the tap on add_pics, which the
        // test expects to start the recorder directly with request code 1260.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        answer.findViewById(R.id.add_pics).performClick();
        ShadowActivity.IntentForResult record = started(answer, YWRecordVideoActivity.class);
        assertEquals(1260, record.requestCode);
        YWRecordVideoActivity recorder = Robolectric.buildActivity(YWRecordVideoActivity.class, record.intent).setup().get();
        // With no camera on the test host, the recorder finishes at once and shows this toast. The
        // test asserts both before returning a result itself.
        assertTrue(recorder.isFinishing());
        assertEquals("没有可用的相机，无法录制视频", ShadowToast.getTextOfLatestToast());

        // The clip and a real 8×8 PNG cover are written to the app's cache directory, so the paths
        // passed back point to files that exist.
        File dir = RuntimeEnvironment.getApplication().getCacheDir(), video = new File(dir, "answer.mp4"), cover = new File(dir, "answer.png");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the recorder's result under the original intent, with result 1261, the video
        // path, the cover path and a duration of 6. Robolectric does not route results between
        // separately built activities.
        shadowOf(answer).receiveResult(record.intent, 1261, new Intent().putExtra("videoPath", video.getPath())
                .putExtra("imagePath", cover.getPath()).putExtra("resTime", 6));
        // Lets 100 ms pass so the screen takes in the result before the screenshot and the submit.
        idleFor(100);
        shot(answer, "ac_answer");
        answer.findViewById(R.id.answer).performClick();

        waitFor(answer::isFinishing);
        // The screen closes with result 1141 once the answer is accepted; orderStatus 2 on the
        // server then marks the question answered.
        assertEquals(1141, shadowOf(answer).getResultCode());
        JsonObject o = order(me, false, number);
        assertEquals(2, o.get("orderStatus").getAsInt());
        // The uploaded clip is stored on the test server, so the answer link points under that
        // server's files path.
        assertTrue(o.get("answerResLink").getAsString().startsWith(server.url() + "files/"));
        assertEquals(8.8, wallet(me), 0.001);
        // An rstatus of 1 shows that answering has linked the answerer and the asker as contacts.
        assertEquals(1, call(me, "Contact_otherInfo", "otherUserId", asker[0]).getAsJsonObject().get("rstatus").getAsInt());
    }
}
