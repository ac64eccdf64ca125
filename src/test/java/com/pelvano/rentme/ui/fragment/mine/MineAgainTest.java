package com.pelvano.rentme.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.member.UserSettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The "mine" tab on a second pass: logging out and in again, by touch, on the same main screen. */
public class MineAgainTest extends MineTestCase {

    /** 设置 -> 退出登录, then the tab's profile row opens the login screen, where the given account logs in. */
    private void logOutAndIn(MainActivity main, String phone) throws Exception {
        click(main, R.id.setting);
        UserSettingActivity setting = follow(main, UserSettingActivity.class);
        click(setting, R.id.exit);
        waitFor(setting::isFinishing);
        waitFor(() -> text(main, R.id.person_name).equals("未登录"));
        assertEquals(View.GONE, main.findViewById(R.id.buy_num).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.sale_num).getVisibility());
        click(main, R.id.user_relative);
        LoginActivity login = follow(main, LoginActivity.class);
        ((TextView) login.findViewById(R.id.login_name)).setText(phone);
        ((TextView) login.findViewById(R.id.login_password)).setText(PASS);
        click(login, R.id.login);
        waitFor(login::isFinishing);
    }

    /** The real-name row after 退出登录 and a new login: it said 未认证 for a verified account. */
    @Test
    public void realNameShownAfterLoggingInAgain() throws Exception {
        registerAndLogin();
        realName();
        MainActivity main = openMine();
        waitFor(() -> text(main, R.id.authen_text).equals("认证成功"));
        logOutAndIn(main, PHONE);
        waitFor(() -> text(main, R.id.person_name).equals("租友1111"));
        idleFor(500);
        assertEquals("认证成功", text(main, R.id.authen_text));
    }

    /** 退出登录 after the main screen is rebuilt (e.g. turned): it reset the closed screen's "mine" page and threw. */
    @Test
    public void logOutAfterTheScreenIsRebuilt() throws Exception {
        registerAndLogin();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        click(screen.get(), R.id.mine_relative);
        waitFor(() -> text(screen.get(), R.id.person_name).length() > 0);
        screen.recreate();
        MainActivity main = screen.get();
        click(main, R.id.setting);
        UserSettingActivity setting = follow(main, UserSettingActivity.class);
        click(setting, R.id.exit);
        waitFor(setting::isFinishing);
        idleFor(500);
        assertEquals("", PreferenceUtil.readStringValue(main, "sessionId"));
    }

    /** The order badges are the account's own: logged out they go, and another account sees its own. */
    @Test
    public void orderBadgesFollowTheAccount() throws Exception {
        JsonObject code = post(server, "api/Login_registCaptcha", "userName", "13800002222").getAsJsonObject("data");
        post(server, "api/Login_regist", "userName", "13800002222", "passWord", PASS, "captcha", code.get("debugCode").getAsString());
        registerAndLogin();
        api("UserOrder_submitOrderByFreeFriendApply", "renterId", String.valueOf(myId - 1)); // 向 13800002222 申请好友
        MainActivity main = openMine();
        // 主界面启动时也取一次订单数（广播给我的一页）：等它到了再退出，免得旧账号的回答落在退出之后
        waitFor(() -> main.findViewById(R.id.buy_num).getVisibility() == View.VISIBLE && main.findViewById(R.id.mine_red).isShown());
        assertEquals("1", text(main, R.id.buy_num));
        assertEquals(View.GONE, main.findViewById(R.id.sale_num).getVisibility());
        logOutAndIn(main, "13800002222");
        waitFor(() -> main.findViewById(R.id.sale_num).getVisibility() == View.VISIBLE);
        assertEquals("1", text(main, R.id.sale_num));
        assertEquals(View.GONE, main.findViewById(R.id.buy_num).getVisibility());
    }
}
