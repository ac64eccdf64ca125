package com.pelvano.rentme.ui.fragment.home;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

    /**
     * The app's tab fragments are process-wide singletons (newInstance()); Robolectric keeps
     * statics between tests, so each test starts from what a fresh process has.
     */
    @Before
    public void freshProcess() throws Exception {
        String[] singletons = {"home.HomeFrag", "home.RecommendFrag", "home.GroupFrag", "home.VideoFrag", "home.RankingFrag",
                "nearby.NearbyFrag", "message.MessageFrag", "message.FriendFrag", "message.VisitMeFrag", "message.FansFrag",
                "message.FriendMagFrag", "message.ConcernsFrag", "mine.MineFrag"};
        for (String name : singletons) {
            Class<?> c = Class.forName("com.pelvano.rentme.ui.fragment." + name);
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        MainActivity.fragTag = 0;
        MineApp.mCityDao = null;
        MineApp.mProvinceDao = null;
    }

    // ------------------------------------------------------------ 服务器 ------------------------------------------------------------

    /** One API call; returns the envelope {"code","msg","data"}. kv: name, value, ... */
    protected JsonObject call(Account who, String api, Object... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        if (who != null) q.append("userId=").append(who.id).append("&sessionId=").append(who.sid);
        for (int i = 0; i < kv.length; i += 2) {
            q.append(q.length() > 0 ? "&" : "").append(kv[i]).append('=').append(URLEncoder.encode(String.valueOf(kv[i + 1]), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + api).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(q.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(read(c.getInputStream())).getAsJsonObject();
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

    /** Uploads bytes as the app's upload screens do (multipart); returns the file's URL. */
    protected String upload(String api, String fileName, byte[] bytes) throws Exception {
        String b = "----rentme" + System.nanoTime();
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/" + api).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(bytes);
            out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject env = JsonParser.parseString(read(c.getInputStream())).getAsJsonObject();
        return env.getAsJsonObject("data").get("url").getAsString();
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString("UTF-8");
    }

    // ------------------------------------------------------------ 应用 ------------------------------------------------------------

    /** Logs the app in through its login screen. */
    protected void appLogin(Account a) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText(a.phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASS);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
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

    /** Texts of the given view in each row the list shows, after layout. */
    protected List<String> texts(RecyclerView list, int id) throws Exception {
        idleFor(100);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    /** The row of the list that shows this text in the given view. */
    protected View row(RecyclerView list, int id, String text) throws Exception {
        idleFor(100);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    /** A finger tap on the view, delivered to the list it sits in (list rows take taps by touch). */
    protected void tap(View view) throws Exception {
        touch(view, 50);
    }

    /** A long press on the view. */
    protected void longPress(View view) throws Exception {
        touch(view, 800);
    }

    private void touch(View view, long ms) throws Exception {
        ViewParent p = view.getParent();
        while (!(p instanceof RecyclerView)) p = p.getParent();
        RecyclerView list = (RecyclerView) p;
        int[] at = new int[2], listAt = new int[2];
        view.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        float x = at[0] - listAt[0] + view.getWidth() / 2f, y = at[1] - listAt[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        idleFor(ms);
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }
}
