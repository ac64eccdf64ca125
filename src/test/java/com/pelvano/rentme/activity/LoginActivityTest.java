/*
 * Two end-to-end tests of the older login reached from MainGroupActivity's "mine" tab. Each test
 * opens the login for a result, checks what login stores, then hands the result back to the shell
 * by hand. The shell then has to show the account. Robolectric does not pass results between
 * activities built separately, so every receiveResult call stands in for that step.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.util.StringUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older login, as a user reaches it from the "mine" tab: the tab asks for login first, then shows the account.
 */
public class LoginActivityTest extends OlderTestCase {

    @Test
    public void mineTabLogsInThenShowsTheAccount() throws Exception {
        // The account is registered over HTTP with password PASS; its id is used by every later
        // check.
        long id = user("13800000002", "阿明");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        main.findViewById(R.id.mine_tab).performClick();
        // tab() is null here because, before login, the "mine" screen is not the container's shown
        // child.
        assertNull(tab(main, R.drawable.tab_mine));
        // This intent is kept so that the result handed back later matches the request the shell
        // made.
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        typeLogin(login, "13800000002", PASS);
        // Login goes over the network, so the test polls until the screen finishes instead of
        // checking at once.
        waitFor(login::isFinishing);
        // 聊天以 userId / sessionId 登录 XMPP 服务器替身
        assertEquals(id + "@127.0.0.1", StringUtils.parseBareAddress(XmppConnection.getInstance().connection.getUser()));
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals(id, PreferenceUtil.readLongValue(login, "userId"));

        // Passing toLogin and login's own result code lets the shell react as it would to a real
        // returned result.
        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        Activity mine = tab(main, R.drawable.tab_mine);
        // "0.00" appearing is taken as the sign that account data has loaded, so the nick and id
        // checks after it need no waiting.
        waitFor(() -> shows(mine.getWindow().getDecorView(), "0.00"));
        assertTrue(shows(mine.getWindow().getDecorView(), "阿明"));
        assertTrue(shows(mine.getWindow().getDecorView(), "租号：" + id));
        shot(main, "older-2-mine");

        // only the password's digest is kept; the login screen opens again with the name but no password
        assertNotEquals(PASS, PreferenceUtil.readStringValue(login, "password"));
        // The stored value equals PreferenceUtil.digest(PASS), so the saved password is that
        // digest and not the plain text.
        assertEquals(PreferenceUtil.digest(PASS), PreferenceUtil.readStringValue(login, "password"));
        // This screen is built with no intent, like a fresh open; the preferences written by the
        // first login are still present.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.login_name)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.login_password)).getText().toString());
    }

    @Test
    public void registerFromLoginThenTheNewAccountLogsIn() throws Exception {
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        main.findViewById(R.id.mine_tab).performClick();
        // The first login opened is closed through header_right, so the second tap on the tab must
        // start a new one.
        LoginActivity closed = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(closed.findViewById(R.id.header_right).isShown());
        closed.findViewById(R.id.header_right).performClick();
        assertTrue(closed.isFinishing());

        main.findViewById(R.id.mine_tab).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        shot(login, "older-login");
        assertTrue(login.findViewById(R.id.regist).isShown());
        login.findViewById(R.id.regist).performClick();
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ((EditText) register.findViewById(R.id.register_name)).setText("13800000021");
        register.findViewById(R.id.phone_code).performClick();
        // Polls the test server until it holds an SMS code for this phone.
        waitFor(() -> server.smsCode("13800000021") != null);
        String code = server.smsCode("13800000021");
        EditText codeBox = register.findViewById(R.id.register_code);
        assertTrue(codeBox.isShown());
        // Types a code sure to differ from the real one: real 000000 gets 111111, and any other
        // value such as 483920 gets 000000.
        codeBox.setText(code.equals("000000") ? "111111" : "000000");
        ((EditText) register.findViewById(R.id.register_password)).setText("secret21");
        register.findViewById(R.id.register).performClick();
        // The wrong code is rejected with this toast, and the register screen must stay open.
        waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());

        // The same code is reused; no new SMS is requested.
        codeBox.setText(code);
        shot(register, "older-register");
        register.findViewById(R.id.register).performClick();
        waitFor(register::isFinishing);
        shadowOf(login).receiveResult(toRegister, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        // Login finishes only after it receives register's result, with the same result code 1 as
        // a normal login.
        waitFor(login::isFinishing);
        assertEquals(1, shadowOf(login).getResultCode());

        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        // Logs the new account in over HTTP only to learn its id, which is then compared with what
        // the app stored.
        long id = call("Login_login", "userName", "13800000021", "passWord", "secret21").getAsJsonObject("data").get("id").getAsLong();
        assertEquals(id, PreferenceUtil.readLongValue(login, "userId"));
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> shows(mine.getWindow().getDecorView(), "租号：" + id));
    }
}
