package com.pelvano.httplib.base;

import android.widget.EditText;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.member.UserSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** getResult's answers to the server's codes, as the account screens meet them. */
public class BasePresenterTest extends AccountCase {

    @Test
    public void anErrorCodeShowsTheServersMessageAndStoresNothing() throws Exception {
        register("13800000071", "secret71");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText("13800000071");
        ((EditText) login.findViewById(R.id.login_password)).setText("wrong71");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertEquals("", PreferenceUtil.readStringValue(login, "sessionId"));
        assertEquals("", PreferenceUtil.readStringValue(login, "password"));
    }

    @Test
    public void notLoggedInOpensTheLoginScreenForTheResult() throws Exception {
        register("13800000072", "secret72");
        logIn("13800000072", "secret72");
        assertOk(api("api/Login_login", "userName", "13800000072", "passWord", "secret72")); // logged in elsewhere
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        setting.findViewById(R.id.exit).performClick();
        ShadowActivity.IntentForResult[] login = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (login[0] = shadowOf(setting).getNextStartedActivityForResult()) != null && login[0].intent.getComponent() != null);

        assertEquals(LoginActivity.class.getName(), login[0].intent.getComponent().getClassName());
        assertEquals(2, login[0].requestCode);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyAnswerIsNoError() throws Exception {
        register("13800000073", "secret73");
        logIn("13800000073", "secret73");
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        idleFor(500); // nothing submitted yet: the status call answers "none" (-1)

        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(android.view.View.VISIBLE, authen.findViewById(R.id.btn_commit).getVisibility());
    }

    @Test
    public void noServerShowsTheNetworkMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        server.stop();
        ((EditText) login.findViewById(R.id.login_name)).setText("13800000074");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret74");
        login.findViewById(R.id.login).performClick();
        waitFor(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertEquals("", PreferenceUtil.readStringValue(login, "sessionId"));
    }
}
