package com.pelvano.rentme;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.im.CustomMessageBody;
import com.pelvano.rentme.im.IMService;

import org.robolectric.shadows.ShadowContentResolver;

import java.time.Duration;
import java.util.Map;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper for the chat, friends, visitors and dynamics tests: other users and what they do, made
 * through the server stand-in's HTTP API (the endpoints the app uses); finding a shown text, tapping
 * and long-pressing list rows, a picture on the phone. Only the wallet top-up, which no endpoint
 * offers, is written into the server's state (a payment succeeds only by test code).
 */
public class Social {

    public static class User {
        public final long id;
        public final String session;

        User(long id, String session) {
            this.id = id;
            this.session = session;
        }
    }

    /**
     * 像新启动的进程一样：清掉前一个测试留在静态字段里的 IM 和防连点开关（同一 JVM 里的测试共用这些静态状态，
     * 真机上每次启动都是新进程；标签页单例由 AppTestCase 清掉）。
     */
    public static void newProcess() throws Exception {
        com.pelvano.rentme.app.MineApp.imCore = null;
        com.pelvano.rentme.app.MineApp.contactService = null;
        // ButterKnife 挡连点：点击后关掉，主线程下一轮再打开；上个测试结束时没跑到的话会一直关着
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** 注册并登录一个账号（密码 123456），昵称为“租友”加手机号后四位 */
    public static User user(StubServer s, String phone) {
        call(s, null, "api/Login_registCaptcha", "userName", phone);
        call(s, null, "api/Login_regist", "userName", phone, "passWord", "123456", "captcha", s.smsCode(phone));
        JsonObject login = call(s, null, "api/Login_login", "userName", phone, "passWord", "123456").getAsJsonObject();
        return new User(login.get("id").getAsLong(), login.get("sessionId").getAsString());
    }

    /** 应用里已登录该账号：偏好设置里的会话（界面打开时读取） */
    public static void signIn(Context context, User u) {
        PreferenceUtil.saveLongValue(context, "userId", u.id);
        PreferenceUtil.saveStringValue(context, "sessionId", u.session);
    }

    /** a 申请、b 同意：成为好友 */
    public static void befriend(StubServer s, User a, User b) {
        String number = call(s, a, "api/UserOrder_submitOrderByFreeFriendApply", "renterId", "" + b.id).getAsJsonObject().get("number").getAsString();
        call(s, b, "api/UserOrder_agreeOrderApply", "number", number);
    }

    /** IM 文本消息，内容按 IMService.pack 打包 */
    public static void say(StubServer s, User from, User to, String text) {
        String content = IMService.pack(new CustomMessageBody(1, text, "", 0, from.id, to.id, text), 1);
        call(s, null, "im/send", "from", "" + from.id, "to", "" + to.id, "content", content, "subType", "66");
    }

    /** 发一条文字动态，返回其 id */
    public static long dyn(StubServer s, User u, String text) {
        call(s, u, "api/Interactive_publishDyn", "text", text);
        return call(s, u, "api/Interactive_personMyDyn").getAsJsonArray().get(0).getAsJsonObject().get("friendDynId").getAsLong();
    }

    /** 钱包里放 money 元：没有接口能充值，由测试代码写进服务器的状态 */
    @SuppressWarnings("unchecked")
    private static void wallet(StubServer s, User u, double money) throws Exception {
        java.lang.reflect.Field users = StubServer.class.getDeclaredField("users");
        users.setAccessible(true);
        synchronized (s) {
            ((Map<Long, Map<String, Object>>) users.get(s)).get(u.id).put("wallet", money);
        }
    }

    /** u 用钱包开通一个月会员（钱由测试代码放进钱包） */
    public static void vip(StubServer s, User u) throws Exception {
        wallet(s, u, 30);
        String number = call(s, u, "api/MemberOrder_submitOpenedMemberOrder", "memberOfOpenedProductId", "1").getAsJsonObject().get("orderNumber").getAsString();
        String tran = call(s, u, "api/MemberOrder_payOrderForTran", "orderNumber", number).getAsJsonObject().get("tranOrderId").getAsString();
        call(s, u, "api/Pay_walletPayTran", "tranOrderId", tran);
    }

    /** from 给动态打赏 money 元：钱包充值（测试代码），再走服务器的下单和钱包付款 */
    public static void tip(StubServer s, User from, long dynId, int money) throws Exception {
        wallet(s, from, money);
        String number = call(s, from, "api/Interactive_submitRewardOrderForTran", "friendDynId", "" + dynId, "payMoney", "" + money)
                .getAsJsonObject().get("number").getAsString();
        String tran = call(s, from, "api/Interactive_payOrderForTran", "number", number).getAsJsonObject().get("tranOrderId").getAsString();
        call(s, from, "api/Pay_walletPayTran", "tranOrderId", tran);
    }

    /** from 向 userId 发带 money 元红包的好友申请（job 24）：钱包充值（测试代码），再走服务器的下单和钱包付款 */
    public static void redPacketApply(StubServer s, User from, long userId, int money) throws Exception {
        wallet(s, from, money);
        String number = call(s, from, "api/UserOrder_submitOrderByFriendApply", "renterId", "" + userId, "payMoney", "" + money, "remark", "")
                .getAsJsonObject().get("number").getAsString();
        String tran = call(s, from, "api/UserOrder_payOrderForTran", "number", number).getAsJsonObject().get("tranOrderId").getAsString();
        call(s, from, "api/Pay_walletPayTran", "tranOrderId", tran);
    }

    /** 调用接口（u 为 null 时不带会话），code 不是 1 时失败，返回 data */
    public static JsonElement call(StubServer s, User u, String path, String... kv) {
        JsonObject env = envelope(s, u, path, kv);
        if (env.get("code").getAsInt() != 1) throw new AssertionError(path + ": " + env);
        return env.get("data");
    }

    /** 调用接口，返回整个回复 {"code","msg","data"} */
    public static JsonObject envelope(StubServer s, User u, String path, String... kv) {
        return u == null ? AppTestCase.post(s, path, (Object[]) kv) : AppTestCase.postAs(s, path, u.id, u.session, (Object[]) kv);
    }

    /** 界面上有没有显示这段文字（先让布局跑一帧） */
    public static boolean shows(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return find(root, text) != null;
    }

    /** 手机里的一张图片（PNG） */
    public static java.io.File picture(Context context, String name) throws Exception {
        java.io.File f = new java.io.File(context.getExternalFilesDir(null), name);
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** 手机相册里只有这几张图片（MediaStore 的查询答它们的路径） */
    public static void album(Context context, String... names) throws Exception {
        String[] pictures = new String[names.length];
        for (int i = 0; i < names.length; i++) pictures[i] = picture(context, names[i]).getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor c = new MatrixCursor(columns);
                for (String p : pictures) c.newRow().add(MediaStore.Images.Media.DATA, p);
                return c;
            }

            public boolean onCreate() { return true; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String w, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String w, String[] a) { return 0; }
        });
    }

    /** 在列表 list 里点一下显示 text 的那一行 */
    public static void tap(View list, String text) {
        float[] xy = center(list, text);
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, xy[0], xy[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // text 在 list 里的中心坐标
    private static float[] center(View list, String text) {
        TextView t = find(list, text);
        int[] at = new int[2], listAt = new int[2];
        t.getLocationInWindow(at);
        list.getLocationInWindow(listAt);
        return new float[]{at[0] - listAt[0] + t.getWidth() / 2f, at[1] - listAt[1] + t.getHeight() / 2f};
    }

    /** 在列表 list 里长按显示 text 的那一行（按下、等过长按时间、抬起） */
    public static void longPress(View list, String text) {
        TextView t = find(list, text);
        if (list instanceof AbsListView) { // 列表控件自己的长按：交给它的 OnItemLongClickListener
            AbsListView l = (AbsListView) list;
            View row = t;
            while (row.getParent() != l) row = (View) row.getParent();
            int position = l.getPositionForView(row);
            l.getOnItemLongClickListener().onItemLongClick(l, row, position, l.getItemIdAtPosition(position));
            return;
        }
        float x = center(list, text)[0], y = center(list, text)[1];
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
    }

    /** 显示这段文字的控件，没有时为 null */
    public static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
