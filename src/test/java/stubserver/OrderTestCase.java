package stubserver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.order.OrderActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared part of the order and payment tests (jobs 30-37): other accounts and their orders are made
 * through the server stand-in's HTTP API (the endpoints the app uses); the phone's own account logs
 * in through the login screen. A wallet balance can't be had through any API (payments only answer
 * unpaid), so a test gives it here, in test code, straight into the stand-in's state.
 */
public abstract class OrderTestCase extends AppTestCase {
    private static final String PASS = "123456";

    /**
     * ButterKnife's click debouncing is one static flag, set back by a task on the main looper; a test that ends
     * (or fails) right after a click leaves it off, and every bound click of the next test would be dropped.
     */
    @Before
    public void clicksEnabled() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Registers an account and logs it in over HTTP: {userId, sessionId}. */
    protected String[] user(String phone) {
        register(phone);
        JsonObject d = call(null, "Login_login", "userName", phone, "passWord", PASS).getAsJsonObject();
        return new String[]{d.get("id").getAsString(), d.get("sessionId").getAsString()};
    }

    /** Logs the app in on the login screen (registering the account first if needed): {userId, sessionId}. */
    protected String[] loginApp(String phone) throws Exception {
        boolean known;
        synchronized (server) {
            known = server.byPhone(phone) != null;
        }
        if (!known) register(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(PASS);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        Context c = RuntimeEnvironment.getApplication();
        return new String[]{String.valueOf(PreferenceUtil.readLongValue(c, "userId")), PreferenceUtil.readStringValue(c, "sessionId")};
    }

    private void register(String phone) {
        String code = call(null, "Login_registCaptcha", "userName", phone).getAsJsonObject().get("debugCode").getAsString();
        call(null, "Login_regist", "userName", phone, "captcha", code, "passWord", PASS);
    }

    /** Calls api/{api} as who (null: nobody); fails unless the reply's code is 1. */
    protected JsonElement call(String[] who, String api, Object... kv) {
        JsonObject env = send(who, api, kv);
        if (env.get("code").getAsInt() != 1)
            throw new AssertionError(api + ": " + env.get("code") + " " + env.get("msg").getAsString());
        return env.get("data");
    }

    /** The reply's code and msg, e.g. "0 钱包余额不足". */
    protected String fails(String[] who, String api, Object... kv) {
        JsonObject env = send(who, api, kv);
        return env.get("code").getAsInt() + " " + env.get("msg").getAsString();
    }

    private JsonObject send(String[] who, String api, Object... kv) {
        if (who == null) return post(server, "api/" + api, kv);
        return postAs(server, "api/" + api, who[0], who[1], kv);
    }

    /** Test code only: puts money in an account's wallet. */
    protected void giveWallet(String[] who, double money) {
        synchronized (server) {
            server.users.get(Long.parseLong(who[0])).put("wallet", money);
        }
    }

    /** Test code only: the account opens a month's VIP, paid from a wallet the test fills. */
    protected void vip(String[] who) {
        String bill = call(who, "MemberOrder_submitOpenedMemberOrder", "memberOfOpenedProductId", 1, "productCount", 1)
                .getAsJsonObject().get("orderNumber").getAsString();
        giveWallet(who, 30);
        call(who, "Pay_walletPayTran", "tranOrderId", call(who, "MemberOrder_payOrderForTran", "orderNumber", bill).getAsJsonObject().get("tranOrderId").getAsString());
    }

    protected double wallet(String[] who) {
        return call(who, "Member_walletAndPop").getAsJsonObject().get("wallet").getAsDouble();
    }

    /** Pays what the order asks for now from the customer's wallet, as the pay screen's wallet row does. */
    protected void payByWallet(String[] customer, String number) {
        String tran = call(customer, "UserOrder_payOrderForTran", "number", number).getAsJsonObject().get("tranOrderId").getAsString();
        call(customer, "Pay_walletPayTran", "tranOrderId", tran);
    }

    /** A booking (sincerity order) from customer to renter, its information fee (5 yuan) unpaid: status -50. */
    protected String unpaidBooking(String[] customer, String[] renter) {
        rentPrice(renter);
        return call(customer, "UserOrder_submitSincerityOrder", "renterId", renter[0], "mobile", "13800000000", "serviceTagId", 1,
                "orderAddress", "人民广场", "orderTime", "2099-01-01 08:00", "howLongTime", 1, "bonafidePayFree", 0.2)
                .getAsJsonObject().get("number").getAsString();
    }

    /** The renter's rent info with the price 100 yuan an hour (saved, though the server answers "审核后才可显示"); the deposit tier 0.2 is 20. */
    protected void rentPrice(String[] renter) {
        assertEquals("0 审核后才可显示", fails(renter, "SimpleRent_modifyInfo", "price", "100"));
    }

    /** The same booking with its information fee paid from the customer's wallet: status 0. */
    protected String booking(String[] customer, String[] renter) {
        String number = unpaidBooking(customer, renter);
        giveWallet(customer, 100);
        payByWallet(customer, number);
        return number;
    }

    /** A paid order of the older screens' kind (UserOrder_submitOrderByV4), agreed by the renter: status 1. */
    protected String agreedOrder(String[] customer, String[] renter) {
        String number = call(customer, "UserOrder_submitOrderByV4", "renterId", renter[0], "orderTime", "2099-01-01 08:00",
                "orderAddress", "人民广场", "mobile", "13800000000", "canPayMoney", "50", "remark", "", "serviceTagId", 1,
                "howLongTime", 2).getAsJsonObject().get("number").getAsString();
        giveWallet(customer, 50);
        payByWallet(customer, number);
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        return number;
    }

    /** The order as one of its two sides sees it on the server. */
    protected JsonObject order(String[] who, boolean customer, String number) {
        return call(who, customer ? "UserOrder_singleOrderByCustomer" : "UserOrder_singleOrderByRenter", "number", number).getAsJsonObject();
    }

    /** A finger tap on a view inside a list row (row buttons are dispatched by the list's touch listener). */
    protected void tap(RecyclerView list, View target) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // 不与上一次点击连成双击
        int[] l = new int[2], t = new int[2];
        list.getLocationOnScreen(l);
        target.getLocationOnScreen(t);
        float x = t[0] - l[0] + target.getWidth() / 2f, y = t[1] - l[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        idleFor(100);
    }

    /** The next start of the given screen seen from the screen from (other starts, e.g. permission requests, are skipped). */
    protected ShadowActivity.IntentForResult started(Activity from, Class<?> screen) throws Exception {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next;
            while (found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null)
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** A tap on the list row at the given position (scrolled to first). */
    protected void tapRow(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list, list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The first list row, once the list shows one. */
    protected View row(RecyclerView list) throws Exception {
        waitFor(() -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** The order list: 1 "我购买的服务" (as customer), 2 "我出售的服务" (as renter). */
    protected static OrderActivity orders(int orderTag) {
        return Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("orderTag", orderTag)).setup().get();
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The status text of the first row, once there is one. */
    protected static String status(RecyclerView list) {
        return list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.order_status)).getText().toString();
    }

    /** The customer's order list, and the pay screen its "立即支付" opened. */
    public static class Pay {
        public OrderActivity orders;
        public Intent started;
        public IntermediaryFeeActivity fee;
    }

    /** Opens "我购买的服务", taps "立即支付" on the (unpaid) order there and opens the pay screen it starts. */
    protected Pay payScreen() throws Exception {
        Pay p = new Pay();
        OrderActivity orders = p.orders = orders(1);
        RecyclerView rows = orders.findViewById(R.id.order_list);
        TextView pay = row(rows).findViewById(R.id.right_btn);
        assertEquals("立即支付", pay.getText().toString());
        tap(rows, pay);
        ShadowActivity.IntentForResult next = started(orders, IntermediaryFeeActivity.class);
        assertEquals(1160, next.requestCode);
        p.started = next.intent;
        IntermediaryFeeActivity fee = p.fee = Robolectric.buildActivity(IntermediaryFeeActivity.class, next.intent).setup().get();
        waitFor(() -> ((TextView) fee.findViewById(R.id.purse_price)).getText().toString().startsWith("余额"));
        return p;
    }
}
