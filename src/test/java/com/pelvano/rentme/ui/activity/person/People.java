package com.pelvano.rentme.ui.activity.person;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.app.MineApp;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for jobs 17-24: other users and their dynamics, made through the server stand-in's HTTP API
 * as the app would make them; signing a user into the app as the login job stores it.
 */
public class People {
    private final StubServer server;

    public People(StubServer server) {
        this.server = server;
    }

    public static class User {
        public long id;
        public String sessionId, phone;
    }

    /** Registers (image code, SMS code, regist) and logs in a user with password 123456. */
    public User register(String phone) throws Exception {
        User anon = new User();
        JsonObject img = data(anon, "ImageCaptca_findImageCaptcha").getAsJsonObject();
        String sms = data(anon, "Login_registCaptcha", "userName", phone, "imageCaptchaToken", img.get("imageCaptchaToken").getAsString(),
                "imageCaptchaCode", img.get("debugCode").getAsString()).getAsJsonObject().get("debugCode").getAsString();
        data(anon, "Login_regist", "userName", phone, "passWord", "123456", "captcha", sms);
        JsonObject login = data(anon, "Login_login", "userName", phone, "passWord", "123456").getAsJsonObject();
        User u = new User();
        u.id = login.get("id").getAsLong();
        u.sessionId = login.get("sessionId").getAsString();
        u.phone = phone;
        return u;
    }

    /**
     * Registers a user with a nick, a photo, a city (广东广州) and rent info (price 88, two tags), as the profile
     * screens save them (the server answers the rent info with "审核后才可显示" even when it saved it).
     */
    public User person(String phone, String nick) throws Exception {
        User u = register(phone);
        data(u, "Member_modifyMemberInfo", "nick", nick, "image", upload(u), "provinceId", "19", "cityId", "199", "sex", "0", "age", "22");
        call(u, "SimpleRent_modifyInfo", "price", "88", "serviceTags", "#吃饭#看电影#", "timeScope", "周末");
        return u;
    }

    /** Publishes a text dynamic and returns its id. */
    public long publish(User u, String text) throws Exception {
        return publish(u, text, "");
    }

    /** Publishes a dynamic with text and uploaded images (comma-joined URLs) and returns its id. */
    public long publish(User u, String text, String images) throws Exception {
        data(u, "Interactive_publishDyn", "text", text, "images", images);
        return data(u, "Interactive_personMyDyn", "pageNo", "1").getAsJsonArray().get(0).getAsJsonObject().get("friendDynId").getAsLong();
    }

    /**
     * Clears what earlier tests in this JVM leave in statics, as a new process would: ButterKnife's click
     * debounce (a click whose re-enable post was dropped with the last test's looper ignores every later
     * click) and the IM core (bound to an earlier user).
     */
    public static void fresh() throws Exception {
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        MineApp.imCore = null;
        MineApp.contactService = null;
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Stores the session as the login job does, so the next screen opened runs as this user. */
    public static void signIn(User u) {
        PreferenceUtil.saveLongValue(RuntimeEnvironment.getApplication(), "userId", u.id);
        PreferenceUtil.saveStringValue(RuntimeEnvironment.getApplication(), "sessionId", u.sessionId);
        PreferenceUtil.saveStringValue(RuntimeEnvironment.getApplication(), "username", u.phone);
    }

    /** The envelope of api/<name> called as user u (form POST). */
    public JsonObject call(User u, String name, String... kv) throws Exception {
        return AppTestCase.postAs(server, "api/" + name, u.id, u.sessionId == null ? "" : u.sessionId, (Object[]) kv);
    }

    /** The data of a call that must succeed. */
    public JsonElement data(User u, String name, String... kv) throws Exception {
        JsonObject env = call(u, name, kv);
        assertEquals(name + ": " + env.get("msg"), 1, env.get("code").getAsInt());
        return env.get("data");
    }

    /** Uploads a small PNG as the app's image upload does and returns its URL. */
    public String upload(User u) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return AppTestCase.upload(server, "YmUpload_image?userId=" + u.id + "&sessionId=" + u.sessionId, "a.png", png.toByteArray())
                .getAsJsonObject("data").get("url").getAsString();
    }

    /** The content of the popup window shown last, null when none is showing. */
    public static View popup() {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pw == null || !pw.isShowing() ? null : pw.getContentView();
    }

    /** Whether the popup shown last shows this text. */
    public static boolean popupShows(String text) {
        return popup() != null && shows(popup(), text);
    }

    /** Taps row `position` of the list or grid `listId` in the popup shown last. */
    public static void pick(int listId, int position) {
        AbsListView list = popup().findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps row `position` of a list (its view `childId`, or the row when 0) the way a finger does: row clicks come from touches. */
    public static void tap(RecyclerView list, int position, int childId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.getLayoutManager().findViewByPosition(position), target = childId == 0 ? row : row.findViewById(childId);
        int[] at = new int[2], listAt = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(listAt);
        float x = at[0] - listAt[0] + target.getWidth() / 2f, y = at[1] - listAt[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether some TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }
}
