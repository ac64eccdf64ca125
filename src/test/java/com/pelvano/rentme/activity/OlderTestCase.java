package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.application.RMApplication;
import com.pelvano.rentme.config.GlobalConfig;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared helper for the older screens' tests (activity/**, dao/**): each test starts like a fresh process and
 * install; other users are made through the server stand-in's HTTP API; the app logs in through its own login screen.
 */
public abstract class OlderTestCase extends AppTestCase {
    protected static final String PASS = "123456";

    @Before
    public void newProcess() throws Exception {
        // 旧版的服务器地址是类加载时读的静态字段，同一 JVM 里的测试共用它
        GlobalConfig.SERVER_URL = server.url();
        GlobalConfig.SERVER_IMAGE = server.url();
        GlobalConfig.SERVER_PORT = xmpp.port();
        // 旧版 Application 的静态对象（由外壳 MainGroupActivity 建立）挂在前一个测试的 Application 上
        RMApplication.bitmapUtils = null;
        // 旧版 SQLite 库的单例持有前一个测试的库
        for (String c : new String[]{"DbHelper", "CityDb", "ProvinceDb", "MineInfoDb", "UserMemberDb", "HistoryDb", "ChatDb",
                "ChatDateDb", "RentInfoDb", "PhotoDb", "LikerDb", "ReviewDb", "ResCacheDb"}) {
            Class<?> k = Class.forName("com.pelvano.rentme.db." + c);
            for (Field f : k.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == k) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // Robolectric (SDK 35) 的 ActivityThread 没有系统 Context 和包管理服务，标签页（LocalActivityManager）启动界面时
        // 的 SDK 沙箱界面检查会失败；关掉该检查，如同设备上没有 SDK 运行时
        Class<?> fake = Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl");
        Object flags = fake.getConstructor().newInstance();
        fake.getMethod("setFlag", String.class, boolean.class)
                .invoke(flags, "com.android.sdksandbox.flags.sandbox_activity_sdk_based_context", false);
        ReflectionHelpers.setStaticField(Class.forName("com.android.sdksandbox.flags.Flags"), "FEATURE_FLAGS", flags);
    }

    /** The chat connection is a process-wide singleton: it logs out before the XMPP server stand-in stops. */
    @After
    public void closeChat() {
        XmppConnection.getInstance().closeConnection();
    }

    /** One API call as another phone would make it; returns the envelope. form: name, value, ... */
    protected JsonObject call(String api, String... form) throws Exception {
        return post(server, "api/" + api, (Object[]) form);
    }

    /** Registers an account (password PASS) with the given nick; returns its user id. */
    protected long user(String phone, String nick) throws Exception {
        call("Login_registCaptcha", "userName", phone);
        call("Login_regist", "userName", phone, "passWord", PASS, "captcha", server.smsCode(phone));
        JsonObject login = call("Login_login", "userName", phone, "passWord", PASS).getAsJsonObject("data");
        call("Member_modifyMemberInfo", "userId", login.get("id").getAsString(), "sessionId", login.get("sessionId").getAsString(),
                "nick", nick);
        return login.get("id").getAsLong();
    }

    /** Test code only: an account's record in the server stand-in's state (wallet, frozenWallet ...). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> serverUser(long id) throws Exception {
        Field users = server.getClass().getDeclaredField("users");
        users.setAccessible(true);
        return ((Map<Long, Map<String, Object>>) users.get(server)).get(id);
    }

    /** Test code only: puts money in an account's wallet, straight into the stand-in's state (the app has no way to). */
    protected void wallet(String[] who, double money) throws Exception {
        synchronized (server) {
            serverUser(Long.parseLong(who[0])).put("wallet", money);
        }
    }

    /** Writes f as a PNG that doesn't compress (about 230 KB, over the 100 KB the upload screens compress from); returns its bytes. */
    protected static byte[] bigPicture(java.io.File f) throws Exception {
        android.graphics.Bitmap noise = android.graphics.Bitmap.createBitmap(256, 256, android.graphics.Bitmap.Config.ARGB_8888);
        java.util.Random random = new java.util.Random(1);
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++) noise.setPixel(x, y, random.nextInt() | 0xff000000);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            noise.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return java.nio.file.Files.readAllBytes(f.toPath());
    }

    /** Types phone and password into the older login screen and taps login. */
    protected static void typeLogin(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login).performClick();
    }

    /** Logs the app in through the older login screen. */
    protected void logIn(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        typeLogin(login, phone, PASS);
        waitFor(login::isFinishing);
    }

    /** A user's session, logged in over HTTP as another phone would. */
    protected String[] login(String phone) throws Exception {
        JsonObject d = call("Login_login", "userName", phone, "passWord", PASS).getAsJsonObject("data");
        return new String[]{d.get("id").getAsString(), d.get("sessionId").getAsString()};
    }

    /** The app's session, as the app stored it at login. */
    protected static String[] session() {
        return new String[]{String.valueOf(PreferenceUtil.readLongValue(RuntimeEnvironment.getApplication(), "userId")),
                PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "sessionId")};
    }

    /** The next screen started from anywhere in the app. */
    protected Intent next() throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The next start of the screen from the activity (starts of other screens before it are skipped). */
    protected ShadowActivity.IntentForResult started(Activity from, Class<?> screen) throws Exception {
        ShadowActivity.IntentForResult[] open = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            while (open[0] == null || open[0].intent.getComponent() == null || !open[0].intent.getComponent().getClassName().equals(screen.getName()))
                if ((open[0] = shadowOf(from).getNextStartedActivityForResult()) == null) return false;
            return true;
        });
        return open[0];
    }

    /** The tab screen the shell shows now (its key is the tab icon's id), or null when another tab is shown. */
    protected static Activity tab(MainGroupActivity main, int icon) {
        Activity a = main.getLocalActivityManager().getActivity(String.valueOf(icon));
        ViewGroup box = main.findViewById(R.id.conn_container);
        return a != null && box.getChildAt(0) == a.getWindow().getDecorView() ? a : null;
    }

    /** Whether a shown TextView under root has exactly this text. */
    protected static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
