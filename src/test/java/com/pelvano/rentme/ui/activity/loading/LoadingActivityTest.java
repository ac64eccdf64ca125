/*
 * Launches the start screen and checks where it goes. With no agreement flag stored, a popup shows
 * once the screen has idled 1200. Its content link opens a web page titled 用户协议及隐私政策; accepting
 * stores isReadRule as 1 and opens the main screen; declining finishes the screen and starts
 * nothing. With isReadRule already 1, a logged-in session is kept whether the server answers or is
 * stopped. A session the server has rejected is wiped from the preferences and from the Realm
 * member store, and the app still goes to the main screen. assertMainOpened drains every started
 * intent, so a stray login screen fails it.
 */
package com.pelvano.rentme.ui.activity.loading;

import android.content.Intent;
import android.widget.PopupWindow;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the agreement on first launch; and what the start does with a stored session. */
public class LoadingActivityTest extends AccountCase {

    @Test
    public void acceptTheAgreementOnFirstLaunch() throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(1200);
        PopupWindow rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        rules.getContentView().findViewById(R.id.tv_content).performClick();
        // Reading this start here consumes the web page intent, so assertMainOpened later sees
        // only the starts that follow the accept.
        assertEquals("用户协议及隐私政策", shadowOf(loading).getNextStartedActivity().getStringExtra("webTitle"));
        rules.getContentView().findViewById(R.id.tv_sure).performClick();

        assertEquals(1, PreferenceUtil.readIntValue(loading, "isReadRule"));
        assertMainOpened(loading);
    }

    @Test
    public void decliningTheAgreementClosesTheApp() throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(1200);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cancel).performClick();

        assertTrue(loading.isFinishing());
        assertNull(shadowOf(loading).getNextStartedActivity());
        // Declining must leave the flag unstored, which reads back as 0.
        assertEquals(0, PreferenceUtil.readIntValue(loading, "isReadRule"));
    }

    @Test
    public void aStoredSessionIsKept() throws Exception {
        register("13800000021", "secret21");
        String sessionId = PreferenceUtil.readStringValue(logIn("13800000021", "secret21"), "sessionId");
        // Setting the flag before the start screen is built skips the agreement popup, so the
        // session path runs.
        PreferenceUtil.saveIntValue(RuntimeEnvironment.getApplication(), "isReadRule", 1);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(1200);
        // Idling alone is not enough here: waitFor keeps polling until the session check ends the
        // screen.
        waitFor(loading::isFinishing);

        assertMainOpened(loading);
        assertEquals(sessionId, PreferenceUtil.readStringValue(loading, "sessionId"));
    }

    @Test
    public void noNetworkAtStartKeepsTheSession() throws Exception {
        register("13800000023", "secret23");
        String sessionId = PreferenceUtil.readStringValue(logIn("13800000023", "secret23"), "sessionId");
        PreferenceUtil.saveIntValue(RuntimeEnvironment.getApplication(), "isReadRule", 1);
        // With the server stopped the session check cannot reach it, and the stored sessionId must
        // survive that failure.
        server.stop(); // no network
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(1200);
        waitFor(loading::isFinishing);

        assertMainOpened(loading);
        assertEquals(sessionId, PreferenceUtil.readStringValue(loading, "sessionId"));
    }

    @Test
    public void aRejectedSessionIsClearedAtStart() throws Exception {
        register("13800000022", "secret22");
        logIn("13800000022", "secret22");
        // userId is read before the start screen runs because the start clears it; the Realm row
        // under this id is the one expected to vanish.
        long userId = PreferenceUtil.readLongValue(RuntimeEnvironment.getApplication(), "userId");
        assertNotNull(new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(userId));
        // a login on another device ends this one's session on the server
        assertOk(api("api/Login_login", "userName", "13800000022", "passWord", "secret22"));
        PreferenceUtil.saveIntValue(RuntimeEnvironment.getApplication(), "isReadRule", 1);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(1200);
        waitFor(loading::isFinishing);

        assertEquals(0, PreferenceUtil.readLongValue(loading, "userId"));
        assertEquals("", PreferenceUtil.readStringValue(loading, "sessionId"));
        assertNull(new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(userId));
        assertMainOpened(loading); // and not the login screen
    }

    /** The start went on to the main screen, and to no other (not the login screen). */
    private static void assertMainOpened(LoadingActivity loading) {
        java.util.List<String> opened = new java.util.ArrayList<>();
        // The loop runs until getNextStartedActivity returns null, collecting class names only
        // from intents that name a component; intents without one are ignored.
        for (Intent i; (i = shadowOf(loading).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) opened.add(i.getComponent().getClassName());
        }
        // Requiring exactly one MainActivity entry fails both when the main screen is missing and
        // when any other screen, such as login, was started too.
        assertEquals(java.util.Collections.singletonList(MainActivity.class.getName()), opened);
        assertTrue(loading.isFinishing());
    }
}
