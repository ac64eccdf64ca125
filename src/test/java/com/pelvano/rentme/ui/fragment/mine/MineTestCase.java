package com.pelvano.rentme.ui.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.httplib.base.BaseActivity;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests of jobs 41-50 (my profile, money, VIP, settings): an account registered through the
 * server stand-in's API and logged in through the app's LoginActivity, the main screen on the "mine" tab, following
 * started screens, and the few server-side facts no app call can make (a wallet balance, a VIP term, a published
 * version, a feedback reply), set in the stand-in's memory by test code.
 */
public abstract class MineTestCase extends AppTestCase {
    protected static final String PHONE = "13800001111", PASS = "abc123";
    protected long myId;

    /** Registers PHONE through the server's API, then logs in on the app's login screen. */
    protected void registerAndLogin() throws Exception {
        register();
        logIn();
    }

    protected void register() throws Exception {
        JsonObject code = api("Login_registCaptcha", "userName", PHONE).getAsJsonObject("data");
        assertEquals(1, api("Login_regist", "userName", PHONE, "passWord", PASS, "captcha", code.get("debugCode").getAsString())
                .get("code").getAsInt());
        for (Map<String, Object> u : this.<Map<Long, Map<String, Object>>>serverField("users").values())
            if (PHONE.equals(u.get("userName"))) myId = (Long) u.get("userId");
    }

    protected void logIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_name)).setText(PHONE);
        ((TextView) login.findViewById(R.id.login_password)).setText(PASS);
        click(login, R.id.login);
        waitFor(login::isFinishing);
        assertEquals(myId, BaseActivity.userId);
    }

    /** Real-name verification passed, as job 10 leaves it (through the server's API). */
    protected void realName() throws Exception {
        assertEquals(1, api("Verify_upRealNameInfo", "realName", "张三", "identityNum", "110101199001011234", "personalImage", "p.png",
                "idFrontImage", "f.png", "idBackImage", "b.png").get("code").getAsInt());
    }

    /** Money in my wallet: nothing in the app can put it there (no top-up), so the test does. */
    protected void wallet(double money) throws Exception {
        serverUser(myId).put("wallet", money);
    }

    /** A VIP term: paying for it can't succeed here, so the test sets it. */
    protected void vip() throws Exception {
        serverUser(myId).put("memberExpireTime", "2099-12-31 00:00:00");
    }

    /** The main screen on the "mine" tab, once the profile has loaded. */
    protected MainActivity openMine() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine_relative);
        waitFor(() -> main.findViewById(R.id.person_name) != null && text(main, R.id.person_name).length() > 0);
        return main;
    }

    /** Plain call of the server stand-in's API as the logged-in user (if any); returns the envelope. */
    protected JsonObject api(String path, String... kv) throws Exception {
        String session = PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "sessionId");
        return postAs(server, "api/" + path, session.isEmpty() ? "" : myId, session, kv);
    }

    /** A field of the server stand-in's memory (users, feedbacks, config, latestApp ...). */
    @SuppressWarnings("unchecked")
    protected <T> T serverField(String name) throws Exception {
        Field f = server.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(server);
    }

    /** A new record of the server's kind (for lists the server keeps, e.g. functions, latestApp). */
    @SuppressWarnings("unchecked")
    protected Map<String, Object> serverRecord(Object... kv) throws Exception {
        java.lang.reflect.Constructor<?> c = Class.forName("stubserver.StubServer$Rec", true, server.getClass().getClassLoader())
                .getDeclaredConstructor();
        c.setAccessible(true);
        Map<String, Object> r = (Map<String, Object>) c.newInstance();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** The stored record of a user on the server. */
    protected Map<String, Object> serverUser(long id) throws Exception {
        return this.<Map<Long, Map<String, Object>>>serverField("users").get(id);
    }

    /** Starts the screen the given one launched (waiting for it), asserting its class, and returns it set up. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = started(from)) != null);
        assertEquals(type.getName(), next[0].getComponent() == null ? next[0].toString() : next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** The next screen started (permission requests are skipped), or null. */
    protected static Intent started(Activity from) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Hands a child's result back to the screen that started it, as the system does when the child finishes. */
    protected static void deliver(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The row view at a position of a list, scrolled into view. */
    protected View row(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a row of a list (childId 0) or a view inside it, as a finger does: the lists report taps from touches. */
    protected void tap(RecyclerView list, int position, int childId) throws Exception {
        View row = row(list, position), target = childId == 0 ? row : row.findViewById(childId);
        int[] a = new int[2], b = new int[2];
        list.getLocationInWindow(a);
        target.getLocationInWindow(b);
        float x = b[0] - a[0] + target.getWidth() / 2f, y = b[1] - a[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A click, after the pending main-thread work (ButterKnife lets one click through until its re-enable runs). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Confirms the open two-button popup (TextViewPW). */
    protected static void sure() {
        click(popup().getContentView().findViewById(R.id.sure));
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A small PNG on the device, as the album or camera hands it back. */
    protected static String pictureFile() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick_" + System.nanoTime() + ".png");
        Bitmap bmp = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }
}
