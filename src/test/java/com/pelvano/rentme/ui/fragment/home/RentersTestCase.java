package com.pelvano.rentme.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared helper for the home-list tests (jobs 10-16): makes renters and dynamics on the server
 * stand-in through its HTTP API (as other users' apps would), logs the app in through its login
 * screen, opens MainActivity and taps list rows.
 */
public abstract class RentersTestCase extends AppTestCase {
    protected static final String PASS = "123456";

    /** 一个服务器上的账号 */
    protected static class Account {
        public long id;
        public String sid;
        public String phone;
    }

    /** Statics a fresh process starts without (the page singletons are dropped by AppTestCase). */
    @Before
    public void freshProcess() {
        MainActivity.fragTag = 0;
        MineApp.mCityDao = null;
        MineApp.mProvinceDao = null;
    }

    // ------------------------------------------------------------ 服务器 ------------------------------------------------------------

    /** One API call; returns the envelope {"code","msg","data"}. kv: name, value, ... */
    protected JsonObject call(Account who, String api, Object... kv) throws Exception {
        if (who == null) return post(server, "api/" + api, kv);
        return postAs(server, "api/" + api, who.id, who.sid, kv);
    }

    /** Same, but the call must succeed (code 1); returns data. */
    protected JsonElement ok(Account who, String api, Object... kv) throws Exception {
        JsonObject env = call(who, api, kv);
        if (env.get("code").getAsInt() != 1) throw new AssertionError(api + ": " + env);
        return env.get("data");
    }

    /** Registers a phone number (SMS code read from the stand-in) and logs it in. */
    protected Account account(String phone) throws Exception {
        ok(null, "Login_registCaptcha", "userName", phone);
        ok(null, "Login_regist", "userName", phone, "passWord", PASS, "captcha", server.smsCode(phone));
        JsonObject in = ok(null, "Login_login", "userName", phone, "passWord", PASS).getAsJsonObject();
        Account a = new Account();
        a.id = in.get("id").getAsLong();
        a.sid = in.get("sessionId").getAsString();
        a.phone = phone;
        return a;
    }

    /** A renter with profile (sex 0 女 / 1 男) in a city (89 温州, 87 杭州). */
    protected Account renter(String phone, String nick, int sex, int age, long cityId) throws Exception {
        Account a = account(phone);
        ok(a, "Member_modifyMemberInfo", "nick", nick, "sex", sex, "age", age, "cityId", cityId);
        return a;
    }

    /** Publishes a dynamic (text, images, videoUrl, ...) as the author's app does; returns its id. */
    protected long publish(Account author, Object... kv) throws Exception {
        ok(author, "Interactive_publishDyn", kv);
        return ok(author, "Interactive_personMyDyn", "pageNo", 1).getAsJsonArray().get(0).getAsJsonObject().get("friendDynId").getAsLong();
    }

    /** Uploads bytes as the app's upload screens do (multipart); returns the file's URL. */
    protected String upload(String api, String fileName, byte[] bytes) throws Exception {
        return upload(server, "api/" + api, fileName, bytes).getAsJsonObject("data").get("url").getAsString();
    }

    // ------------------------------------------------------------ 应用 ------------------------------------------------------------

    /** Logs the app in through its login screen. */
    protected void appLogin(Account a) throws Exception {
        appLogin(a, null);
    }

    /** Logs in on the login screen the app opened with this intent; returns that screen. */
    protected LoginActivity appLogin(Account a, Intent intent) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText(a.phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASS);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        a.sid = PreferenceUtil.readStringValue(login, "sessionId"); // 服务器只留最新的登录
        return login;
    }

    /** Opens the main screen as LoadingActivity does and lets its start-up requests finish. */
    protected MainActivity openMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(300);
        return main;
    }

    /** Answers the home page's location permission request as a user who denies it. */
    protected void denyLocation(MainActivity main) {
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[req.requestedPermissions.length];
        java.util.Arrays.fill(denied, -1);
        main.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, denied);
    }

    /** The next screen the activity starts (system permission dialogs skipped), waiting for it. */
    protected Intent started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return next[0];
    }

    /** A click on a button, then the app's follow-up work (ButterKnife takes one click per frame). */
    protected void click(View view) throws Exception {
        view.performClick();
        idleFor(50);
    }

    /** Texts of the given view in each row of the list, scrolling through it as a user would. */
    protected List<String> texts(RecyclerView list, int id) throws Exception {
        idleFor(100);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = rowAt(list, i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    /** The row of the list that shows this text in the given view, scrolled into sight. */
    protected View row(RecyclerView list, int id, String text) throws Exception {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView t = rowAt(list, i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return rowAt(list, i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    private View rowAt(RecyclerView list, int position) throws Exception {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null || h.itemView.getTop() < 0 || h.itemView.getTop() >= list.getHeight()) {
            list.scrollToPosition(position);
            idleFor(100);
            h = list.findViewHolderForAdapterPosition(position);
        }
        return h.itemView;
    }

    /** A finger tap on the view, delivered to the list it sits in (list rows take taps by touch). */
    protected void tap(View view) throws Exception {
        ViewParent p = view.getParent();
        while (!(p instanceof RecyclerView)) p = p.getParent();
        RecyclerView list = (RecyclerView) p;
        int[] at = new int[2], listAt = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        float x = at[0] - listAt[0] + view.getWidth() / 2f, y = at[1] - listAt[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idleFor(50);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }
}
