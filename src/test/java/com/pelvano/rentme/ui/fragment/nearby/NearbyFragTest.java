/*
 * Exercises the nearby tab on a 2000dp-tall screen. It covers renters with and without uploaded
 * coordinates, distance from the fallback location, and the sex filter. It also checks that the
 * list is kept across a tab switch and that a row opens the person's details. A second test checks
 * that a rebuilt main screen does not load the nearby list into the closed screen's page.
 */
package com.pelvano.rentme.ui.fragment.nearby;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.fragment.home.RentersTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 14: renters near the phone's (here: the fallback) location, nearest first, filtered by sex.
 */
@Config(qualifiers = "h2000dp")
public class NearbyFragTest extends RentersTestCase {

    @Test
    public void browseNearbyRenters() throws Exception {
        Account near = renter("13800000001", "近邻", 0, 22, 89);
        ok(near, "Nearby_upCoordinate", "longitude", "120.65", "latitude", "28.03");
        Account far = renter("13800000002", "远方", 1, 25, 87);
        ok(far, "Nearby_upCoordinate", "longitude", "120.15", "latitude", "30.27");
        // This renter never uploads coordinates, so it is missing from the two-name list below.
        renter("13800000003", "无坐标", 0, 23, 89);

        MainActivity main = openMain();
        denyLocation(main); // 定位不可用：温州的坐标
        click(main.findViewById(R.id.nearby_linear));
        View nearby = NearbyFrag.newInstance().getView();
        click(nearby.findViewById(R.id.select_rent));
        // The all option of the sex filter popup is chosen first, so that renters of both sexes
        // are listed.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_all).performClick();
        RecyclerView list = nearby.findViewById(R.id.nearby_list);
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        assertEquals(Arrays.asList("近邻", "远方"), texts(list, R.id.rent_name));
        // Distances are shown with one decimal and 公里 as the unit, and the nearer renter comes
        // first.
        assertEquals(Arrays.asList("1.2公里", "254.5公里"), texts(list, R.id.rent_distance));
        shot(main, "job14-nearby");

        click(nearby.findViewById(R.id.select_rent));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.select_male).performClick();
        // Only 远方, made with 1 where the others were made with 0, is left under the male filter.
        waitFor(() -> texts(list, R.id.rent_name).equals(Arrays.asList("远方")));
        click(main.findViewById(R.id.mine_relative)); // 去“我的”再回来，列表还在
        click(main.findViewById(R.id.nearby_linear));
        // The page fetched again through newInstance still lists only 远方, so both the filter and
        // the list survive the tab switch.
        assertEquals(Arrays.asList("远方"), texts(NearbyFrag.newInstance().getView().findViewById(R.id.nearby_list), R.id.rent_name));

        tap(row(list, R.id.rent_name, "远方"));
        Intent next = started(main);
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The details screen learns whose profile to show from the otherUserId extra, which must
        // be the far renter's id.
        assertEquals(far.id, next.getLongExtra("otherUserId", 0));
    }

    /** The main screen rebuilt (e.g. turned): its start-up loads no nearby list into the closed screen's page. */
    @Test
    public void rebuiltMainScreenLeavesTheClosedOnesPage() throws Exception {
        appLogin(account("13800000004"));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity closed = screen.get();
        waitFor(() -> nearbyLoads(closed) == 1); // 登录后的启动：屏蔽名单到了，附近的列表加载
        screen.recreate();
        idleFor(1000);
        // After recreate the closed screen must still show exactly one load. A second load would
        // mean the new screen's start-up reached the old screen's page.
        assertEquals(1, nearbyLoads(closed));
    }

    /** How often the nearby list was loaded on this screen (its progress dialog shown over it). */
    private static int nearbyLoads(MainActivity screen) {
        // Counts shown progress dialogs whose base context is this screen and whose message is the
        // nearby loading text. Dialogs of other screens, such as a rebuilt one, are not counted.
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof ProgressDialog && ((ContextWrapper) d.getContext()).getBaseContext() == screen
                    && "正在加载附近的租友信息...".contentEquals(shadowOf((ProgressDialog) d).getMessage())) n++;
        return n;
    }
}
