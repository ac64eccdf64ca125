/*
 * Tests the settings screen's guarded paths. A non-VIP tapping invisible gets a prompt that leads
 * to the VIP screen. An expired session sends the user to login and then finishes the toggle. The
 * version check reports up to date and then, once the server's private latestApp record is
 * replaced through reflection, offers an upgrade that opens a web page.
 */
package com.pelvano.rentme.ui.activity.member;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.person.VipManagerActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the settings screen: invisible mode is for VIPs, an expired session logs in and goes on, the version check. */
public class SettingRulesTest extends MineTestCase {

    @Test
    public void invisibleNeedsVip() throws Exception {
        registerAndLogin();
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(setting, R.id.online_relative);
        assertEquals("提示：会员可设置隐身状态", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
        // sure() confirms the prompt, which leads to the VIP screen.
        sure();
        follow(setting, VipManagerActivity.class);
        // Status stays 1, online, because nothing was toggled.
        assertEquals(1, serverUser(myId).get("onlineStatus"));
    }

    @Test
    public void expiredSessionLogsInAndGoesOn() throws Exception {
        register();
        vip();
        logIn();
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        api("Login_login", "userName", PHONE, "passWord", PASS); // 在别处登录，这里的会话失效
        // This tap meets the dead session, so the settings screen opens LoginActivity instead of
        // toggling.
        click(setting, R.id.online_relative);
        LoginActivity login = follow(setting, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASS); // 账号已记住，密码不存，重新输入
        click(login, R.id.login);
        waitFor(login::isFinishing);
        // Once the login screen's result reaches settings, the toggle is completed without a
        // second tap.
        deliver(setting, login);
        waitFor(() -> "您已隐身".equals(toast()));
        assertEquals(0, serverUser(myId).get("onlineStatus"));
    }

    @Test
    public void versionCheck() throws Exception {
        // No login is needed for the version check.
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        click(setting, R.id.version_relative);
        waitFor(() -> "已是最新版本".equals(toast()));

        // The server's latestApp field is private, so reflection replaces it with a record of a
        // newer Android version, which the next check must offer.
        java.lang.reflect.Field latest = server.getClass().getDeclaredField("latestApp");
        latest.setAccessible(true);
        latest.set(server, serverRecord("device", "Android", "fullVersion", "1.1.0", "upgradeUrl", "http://www.rentapp.example/rentme-1.1.0.apk",
                "upgradeContent", "修复闪退", "upgradeType", 1, "isMustUpgrade", 0));
        click(setting, R.id.version_relative);
        // The popup is polled for both existence and showing, since popup() is null until it
        // opens.
        waitFor(() -> popup() != null && popup().isShowing());
        assertTrue(((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString().contains("修复闪退"));
        sure();
        // Confirming opens WebActivity titled with the new version and loading the record's
        // upgrade address.
        WebActivity web = follow(setting, WebActivity.class);
        assertEquals("租我1.1.0更新", text(web, R.id.header_title));
        assertEquals("http://www.rentapp.example/rentme-1.1.0.apk", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
