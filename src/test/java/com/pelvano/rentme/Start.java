/*
 * Runs the app's cold start under Robolectric: LoadingActivity is launched with a launcher intent,
 * its rules popup is accepted, and MainActivity is then built from the intent the loading screen
 * started. A screenshot is taken at each of the three steps.
 */
package com.pelvano.rentme;

import android.content.Intent;
import android.widget.PopupWindow;

import com.pelvano.rentme.ui.activity.loading.LoadingActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the app as a phone starts it, on the server stand-in; a PNG of each screen it
 * reaches goes to target/start/.
 */
public class Start extends AppTestCase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        shot(loading, "1-loading");
        // Lets the loading screen's delayed work run, so the rules popup exists before the next
        // line reads it.
        idleFor(1200);
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shot(rules.getContentView(), "2-rules");
        rules.getContentView().findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idleFor(1500);
        shot(main, "3-main");
    }
}
