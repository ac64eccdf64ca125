/*
 * Tests ReportActivity for reporting a user. The open helper builds the screen for the reported
 * user's id, waits for the five report types to load and types the report text, leaving the type
 * and the image to each test. One test picks a type and attaches an evidence image through the
 * album flow, then expects the report to be accepted and the screen to finish. The other submits
 * with no image and expects a refusal while the screen stays open.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 20: report a user with a type, a text and an evidence image; without an image nothing is sent.
 */
public class ReportActivityTest extends AppTestCase {

    @Before
    public void fresh() throws Exception {
        People.fresh();
    }

    private ReportActivity open(long comUserId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("comUserId", comUserId);
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ListView types = a.findViewById(R.id.report_list);
        // The report types load asynchronously, so the test waits for all five before anything is
        // clicked.
        waitFor(() -> types.getAdapter().getCount() == 5);
        ((EditText) a.findViewById(R.id.report_content)).setText("他发广告骚扰我");
        return a;
    }

    @Test
    public void reportWithEvidence() throws Exception {
        People people = new People(server);
        People.User him = people.person("13800000001", "小明");
        People.signIn(people.register("13800000002"));
        ReportActivity a = open(him.id);

        ListView types = a.findViewById(R.id.report_list);
        // The row view comes from the adapter because performItemClick needs a view, and position
        // 2 is used as both position and id.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2); // 骚扰广告
        // 证据图片：相册页拍照返回
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GridView images = a.findViewById(R.id.noScrollgridview);
        // The first grid cell is the add slot. Tapping it must start AlbumActivity, which is why
        // the camera and storage permissions are granted just before.
        images.performItemClick(images.getAdapter().getView(0, null, images), 0, 0);
        Intent album = shadowOf(a).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        File photo = new File(a.getFilesDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 PNG is written to the app's files directory so that the screen
            // receives a file it can decode and compress.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album result is faked with request code 1241 and the file's path in "imagePath",
        // which the screen accepts as a picked image.
        shadowOf(a).receiveResult(album, 1241, new Intent().putExtra("imagePath", photo.getAbsolutePath()));
        // The grid grows to two cells: the new image and the cell that was tapped.
        assertEquals(2, images.getAdapter().getCount());
        idleFor(300); // 压缩

        a.findViewById(R.id.submit).performClick();
        // A successful submit finishes the activity, and the confirmation toast is read only after
        // that.
        waitFor(a::isFinishing);
        assertEquals("您的举报已提交，正在等待审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void evidenceRequired() throws Exception {
        People people = new People(server);
        People.User him = people.person("13800000001", "小明");
        People.signIn(people.register("13800000002"));
        ReportActivity a = open(him.id);

        a.findViewById(R.id.submit).performClick();
        // Idling lets the refusal toast post. The activity must still be open, because nothing was
        // sent without evidence.
        idleFor(300);
        assertEquals("请上传举报图片作为证据", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
