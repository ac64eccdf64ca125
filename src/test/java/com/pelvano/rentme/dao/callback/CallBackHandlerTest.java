/*
 * Covers two replies of the older data layer that are not a success. A rejected login shows the
 * server's message as a toast, keeps the login screen open and stores no session id. A session
 * replaced by a second login for the same account sends the user to LoginActivity when the "mine"
 * tab loads, started for a result with request code 2.
 */
package com.pelvano.rentme.dao.callback;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.activity.LoginActivity;
import com.pelvano.rentme.activity.MainGroupActivity;
import com.pelvano.rentme.activity.MineManagerActivity;
import com.pelvano.rentme.activity.OlderTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older data layer's replies other than success: code 0 shows the server's message, code 2 asks for login.
 */
public class CallBackHandlerTest extends OlderTestCase {

    @Test
    public void errorShowsTheServersMessageAndStoresNothing() throws Exception {
        user("13800000003", "小李");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The typed password is expected to be rejected by the server for this account.
        typeLogin(login, "13800000003", "654321");
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the login screen stays open and no session id is saved.
        assertFalse(login.isFinishing());
        assertEquals("", PreferenceUtil.readStringValue(login, "sessionId"));
    }

    @Test
    public void expiredSessionAsksForLogin() throws Exception {
        user("13800000004", "小周");
        logIn("13800000004");
        // 同一账号在另一台手机上登录：本机的会话失效
        call("Login_login", "userName", "13800000004", "passWord", PASS);
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        main.findViewById(R.id.mine_tab).performClick();
        assertTrue(tab(main, R.drawable.tab_mine) instanceof MineManagerActivity);
        // The login screen opens only after the tab's request comes back with the expired-session
        // reply, so the test polls until an activity has been started for a result.
        waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        // Request code 2 is the code the login screen was opened with here.
        assertEquals(2, next.requestCode);
    }
}
