/*
 * Tests the login screen with helpers inherited from AccountCase. The first test registers, logs
 * in with phone and password, and then checks four things: the stored preferences, the login form
 * as it reopens, the session on the server and the local Realm rows, and the login broadcast. The
 * second test taps the third-party login button and lets the attempt end without a session. A
 * password login from the same screen must then still leave no login type stored.
 */
package com.pelvano.rentme.ui.activity.login_register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2 and 3: log in with phone and password; WeChat/QQ login, which the sign-in stand-in cancels. */
public class LoginActivityTest extends AccountCase {

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        register("13800000001", "secret1");
        LoginActivity login = logIn("13800000001", "secret1");

        // Result code 1 is what the login screen hands back after a successful login; the register
        // and reset tests expect the same value.
        assertEquals(1, shadowOf(login).getResultCode());
        long userId = PreferenceUtil.readLongValue(login, "userId");
        String sessionId = PreferenceUtil.readStringValue(login, "sessionId");
        assertEquals("13800000001", PreferenceUtil.readStringValue(login, "username"));
        // only the password's digest is kept, and the login screen opens again with the name but no password
        assertNotEquals("secret1", PreferenceUtil.readStringValue(login, "password"));
        assertEquals(PreferenceUtil.digest("secret1"), PreferenceUtil.readStringValue(login, "password"));
        // A new LoginActivity is built after the login, so its form is filled only from what was
        // stored, which is why the name appears and the password field stays empty.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000001", ((EditText) again.findViewById(R.id.login_name)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.login_password)).getText().toString());
        // The userId and sessionId read from preferences must be accepted by the server's myInfo
        // call, which proves the stored session is the live one.
        assertOk(api("api/Member_myInfo", "userId", userId, "sessionId", sessionId));
        // The expected nick joins a fixed prefix to the phone's last four digits: 13800000001
        // gives 0001, and UserSettingActivityTest expects 0031 for 13800000031.
        assertEquals("租友0001", new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(userId).getNick());
        assertEquals("13800000001", new RentInfoDb(Realm.getDefaultInstance()).getRentInfo(userId).getPhoneNum());
        boolean told = false;
        // Every broadcast the application sent is scanned, and |= keeps told true once any one
        // carries the action, so other broadcasts and their order don't matter.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            told |= "rentme_login".equals(i.getAction());
        }
        assertTrue("rentme_login broadcast", told);
    }

    @Test
    public void cancelledWeChatLoginLeavesPasswordLoginWhole() throws Exception {
        register("13800000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wx_login).performClick();
        // The idle gives the third-party callback time to come back on the main looper before the
        // dialog is checked.
        idleFor(200);

        // the stand-in reports "cancelled": the waiting dialog goes, the screen stays, no session
        assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        assertFalse(login.isFinishing());
        assertEquals("", PreferenceUtil.readStringValue(login, "sessionId"));

        // then a password login is a password login: password change stays open to it
        ((EditText) login.findViewById(R.id.login_name)).setText("13800000002");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret2");
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        // An empty loginType marks a plain password login.
        assertEquals("", PreferenceUtil.readStringValue(login, "loginType"));
    }
}
