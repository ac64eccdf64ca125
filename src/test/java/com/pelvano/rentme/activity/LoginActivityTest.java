package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.util.StringUtils;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older login, as a user reaches it from the "mine" tab: the tab asks for login first, then shows the account.
 */
public class LoginActivityTest extends OlderTestCase {

    @Test
    public void mineTabLogsInThenShowsTheAccount() throws Exception {
        long id = user("13800000002", "阿明");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        main.findViewById(R.id.mine_tab).performClick();
        assertNull(tab(main, R.drawable.tab_mine));
        Intent toLogin = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        typeLogin(login, "13800000002", PASS);
        waitFor(login::isFinishing);
        // 聊天以 userId / sessionId 登录 XMPP 服务器替身
        assertEquals(id + "@127.0.0.1", StringUtils.parseBareAddress(XmppConnection.getInstance().connection.getUser()));
        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals(id, PreferenceUtil.readLongValue(login, "userId"));

        shadowOf(main).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> shows(mine.getWindow().getDecorView(), "0.00"));
        assertTrue(shows(mine.getWindow().getDecorView(), "阿明"));
        assertTrue(shows(mine.getWindow().getDecorView(), "租号：" + id));
        shot(main, "older-2-mine");
    }
}
