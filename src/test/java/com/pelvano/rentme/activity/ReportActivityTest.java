/*
 * Files a report as one user against two others, going from each one's older profile to the report
 * screen. On each pass it first taps submit with no content, and the refusal toast plus the screen
 * staying open show that nothing was sent. It then picks the report type at index 2, types a text
 * naming the reported user and submits. The newest entry of the server's complaints list, read by
 * reflection, must carry the reporter, the reported user, that type's id and the text. A final
 * total of two entries shows that the refused submits stored nothing.
 */
package com.pelvano.rentme.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.model.Report;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 举报 from the older profile (AppointmentInfoActivity -> activity/ReportActivity, on its own layout ac_report_old): the
 * 提交 that shows sends the report, which the server stores; an empty one is refused.
 */
public class ReportActivityTest extends OlderTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void reportsFromTwoProfiles() throws Exception {
        long[] others = {user("13800000051", "小红"), user("13800000052", "小丽")};
        long me = user("13800000053", "阿明");
        // The older screens run inside the MainGroupActivity shell, so it is set up before any of
        // them opens.
        Robolectric.buildActivity(MainGroupActivity.class).setup(); // 旧版界面在它们的外壳里运行
        logIn("13800000053");
        // The server keeps reports in a complaints field that is read through reflection; the cast
        // assumes a list of maps keyed by the request's field names.
        Field f = StubServer.class.getDeclaredField("complaints");
        f.setAccessible(true);
        List<Map<String, Object>> stored = (List<Map<String, Object>>) f.get(server);
        for (long other : others) {
            AppointmentInfoActivity profile = Robolectric.buildActivity(AppointmentInfoActivity.class,
                    new Intent().putExtra("otherUserId", other)).setup().get();
            // The report button is waited for because it shows only after the profile has loaded.
            waitFor(() -> profile.findViewById(R.id.report).isShown());
            profile.findViewById(R.id.report).performClick();
            // Robolectric records the started intent without creating the activity, so the test
            // builds ReportActivity from that intent itself.
            Intent open = shadowOf(profile).getNextStartedActivity();
            assertEquals(ReportActivity.class.getName(), open.getComponent().getClassName());
            ReportActivity report = Robolectric.buildActivity(ReportActivity.class, open).setup().get();
            ListView types = report.findViewById(R.id.report_list);
            // Five report types must load from the server before any of them can be picked.
            waitFor(() -> types.getCount() == 5);
            View submit = report.findViewById(R.id.report_submit);
            assertTrue(submit.isShown() && shows(report.getWindow().getDecorView(), "提交"));

            submit.performClick();
            assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
            // The 200 ms idle gives any posted finish() time to run, so the assertion below really
            // shows that the screen stayed open.
            idleFor(200);
            assertFalse(report.isFinishing());

            // The row comes from the adapter's getView because the ListView may not have laid out
            // its children yet; position 2 is the third report type.
            types.performItemClick(types.getAdapter().getView(2, null, types), 2, 2);
            ((EditText) report.findViewById(R.id.report_content)).setText("他发广告骚扰我 " + other);
            submit.performClick();
            waitFor(report::isFinishing);
            assertEquals("您的举报已提交，正在等待审核", ShadowToast.getTextOfLatestToast());
            // The last stored entry is the one this pass just submitted, because each pass adds
            // exactly one.
            Map<String, Object> sent = stored.get(stored.size() - 1);
            assertEquals(me, ((Number) sent.get("userId")).longValue());
            assertEquals(other, ((Number) sent.get("comUserId")).longValue());
            assertEquals(((Report) types.getAdapter().getItem(2)).id, ((Number) sent.get("complainTypeId")).longValue()); // 骚扰广告
            assertEquals("他发广告骚扰我 " + other, sent.get("comText"));
        }

        // One stored report per profile, and none from the two empty submits.
        assertEquals(2, stored.size());
    }
}
