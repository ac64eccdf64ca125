/*
 * Tests the older mine tab's actions against the server. mine() builds the shell, logs in and
 * waits for the tab; wallet() reads a balance; sure() confirms the latest popup. Screens opened
 * from the tab or the order list are built from captured intents, and for screens started for
 * result the test hands the result code back by hand so the list reloads. The booking test takes
 * one order through payment, agreement, appeal, refund refusal, payment to the renter and
 * deletion, checking the list text and the server status at each stage.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older mine tab's order actions and settings: 我约的 (OrderActivity, customer side) pays, appeals, pays the renter and
 * deletes an older booking; 修改密码 (ModifyPassWordActivity) changes the password twice; 绑定手机 (BangPhoneActivity) binds a
 * phone by SMS code; 退出登录 goes back to 首页.
 */
public class OlderMineTest extends OlderTestCase {
    /**
     * Kept in fields so a test can set the tab's parent and check tab selection on the shell.
     */
    private MainGroupActivity main;
    private Activity mine;

    /** The older shell's mine tab, logged in as phone. */
    private void mine(String phone) throws Exception {
        main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn(phone);
        main.findViewById(R.id.mine_tab).performClick();
        mine = tab(main, R.drawable.tab_mine);
        // Waits until the 我约的 row is visible, taken as the sign that the tab has laid out.
        waitFor(() -> mine.findViewById(R.id.mine_yue_relative).isShown());
    }

    /**
     * Reads the server balance; the two-argument wallet call that takes an amount is a different
     * method.
     */
    private double wallet(String[] who) throws Exception {
        return call("Member_walletAndPop", "userId", who[0], "sessionId", who[1]).getAsJsonObject("data").get("wallet").getAsDouble();
    }

    /**
     * Always acts on the latest popup window, so call it right after the tap that opens the popup.
     */
    private static void sure() {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
    }

    /** Job: a non-member's older booking from 我约的: 立即支付 pays the 5.0 info fee from the wallet; once the renter has agreed,
     *  申请申诉, the renter refuses the refund, 支付给TA completes it (the info fee stays the platform's, as on 完成订单), 删除订单. */
    @Test
    public void bookingPaidAppealedPaidToTheRenterAndDeleted() throws Exception {
        long redId = user("13800000301", "小红");
        user("13800000302", "阿明");
        // API sessions for both users; the customer's is replaced below by the app's own session
        // after login.
        String[] red = login("13800000301"), ming = login("13800000302");
        String number = call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + redId,
                "orderTime", "2099-01-01 08:00", "orderAddress", "人民广场", "mobile", "13800000302", "canPayMoney", "100", "remark", "吃饭")
                .getAsJsonObject("data").get("number").getAsString();
        wallet(ming, 10.0); // 测试代码：应用里没有充值的路
        mine("13800000302");
        // The app's session after logging in, read from preferences and paired with the customer's
        // id.
        String[] me = {ming[0], PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "sessionId")};

        mine.findViewById(R.id.mine_yue_relative).performClick();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        ListView rows = orders.findViewById(R.id.order_list);
        waitFor(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.right_btn).performClick(); // 立即支付
        sure(); // 信息费
        ShadowActivity.IntentForResult open = started(orders, IntermediaryFeeActivity.class);
        IntermediaryFeeActivity pay = Robolectric.buildActivity(IntermediaryFeeActivity.class, open.intent).setup().get();
        // The pay screen must show the 10.00 balance before paying.
        waitFor(() -> shows(pay.getWindow().getDecorView(), "余额：10.00"));
        assertFalse(shows(pay.getWindow().getDecorView(), "支付金额：")); // 旧版不填金额，不摆空的一行
        shot(pay, "older-mine-1-pay");
        pay.findViewById(R.id.rm_purse_relative).performClick();
        sure();
        waitFor(pay::isFinishing);
        shadowOf(orders).receiveResult(open.intent, shadowOf(pay).getResultCode(), null); // 付款后列表重新载入
        waitFor(() -> rows.getCount() == 1 && shows(rows, "待接单"));
        // 10 − 5.0 fee = 5.0.
        assertEquals(5.0, wallet(me), 0);

        // The renter agrees through the API, and tapping all_order_linear reloads the list to show
        // the new state.
        call("UserOrder_agreeOrderApply", "userId", red[0], "sessionId", red[1], "number", number);
        orders.findViewById(R.id.all_order_linear).performClick();
        waitFor(() -> rows.getChildCount() == 1 && shows(rows, "申请申诉"));
        // In this state left_btn is 申请申诉.
        rows.getChildAt(0).findViewById(R.id.left_btn).performClick();
        open = started(orders, OrderAppealActivity.class);
        OrderAppealActivity appeal = Robolectric.buildActivity(OrderAppealActivity.class, open.intent).setup().get();
        ((EditText) appeal.findViewById(R.id.appeal_reason)).setText("对方没来");
        appeal.findViewById(R.id.submit_appeal).performClick();
        waitFor(appeal::isFinishing);
        shadowOf(orders).receiveResult(open.intent, shadowOf(appeal).getResultCode(), null); // 申诉后列表重新载入
        waitFor(() -> rows.getCount() == 1 && shows(rows, "申请退款"));
        // The renter answers the refund with an explanation; on the next reload the customer's row
        // offers 支付给TA.
        call("UserOrder_renterRefundExplain", "userId", red[0], "sessionId", red[1], "number", number, "explainText", "我去了");

        orders.findViewById(R.id.all_order_linear).performClick();
        waitFor(() -> rows.getCount() == 1 && shows(rows, "支付给TA"));
        shot(orders, "older-mine-2-appealed");
        rows.getChildAt(0).findViewById(R.id.right_btn).performClick();
        waitFor(() -> rows.getCount() == 1 && shows(rows, "已完成"));
        assertEquals("订单完成，已支付给TA", ShadowToast.getTextOfLatestToast());
        // Completing the order sets it to status 2 on the server.
        assertEquals(2, call("UserOrder_singleOrderByCustomer", "userId", me[0], "sessionId", me[1], "number", number)
                .getAsJsonObject("data").get("orderStatus").getAsInt());
        assertEquals(0.0, wallet(red), 0); // 愿付金额当面给，信息费归平台

        rows.getChildAt(0).findViewById(R.id.right_btn).performClick(); // 删除订单
        waitFor(() -> rows.getCount() == 0);
        assertEquals(-1, call("UserOrder_customerList", "userId", me[0], "sessionId", me[1]).get("code").getAsInt()); // 没有订单了
    }

    /** Job: 修改密码 from the mine tab twice; the second change takes the new password as the old one. */
    @Test
    public void passwordChangedTwice() throws Exception {
        user("13800000311", "阿明");
        mine("13800000311");
        // Each pair is old then new; the second round's old password is the first round's new one,
        // so a first change that did not persist fails the second round.
        for (String[] pass : new String[][]{{PASS, "654321"}, {"654321", "777777"}}) {
            mine.findViewById(R.id.mine_password_relative).performClick();
            ModifyPassWordActivity form = Robolectric.buildActivity(ModifyPassWordActivity.class, next()).setup().get();
            ((EditText) form.findViewById(R.id.et_old_pass)).setText(pass[0]);
            ((EditText) form.findViewById(R.id.et_new_pass)).setText(pass[1]);
            ((EditText) form.findViewById(R.id.et_pass_again)).setText(pass[1]);
            form.findViewById(R.id.btn_commit).performClick();
            waitFor(form::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertNotEquals(pass[1], PreferenceUtil.readStringValue(form, "password")); // the next old-password check uses it, not kept as is
        }
        // Code 1 on a login with the last password shows that both changes reached the server.
        assertTrue(call("Login_login", "userName", "13800000311", "passWord", "777777").get("code").getAsInt() == 1);
    }

    /** Job: 退出登录 on the mine tab shows 首页 with its tab selected; 我的 then asks for a login, and another account's tab opens. */
    @Test
    public void logOutAndInAsAnother() throws Exception {
        user("13800000321", "阿明");
        user("13800000322", "小红");
        mine("13800000321");
        waitFor(() -> shows(mine.getWindow().getDecorView(), "阿明"));
        shadowOf(mine).setParent(main); // 设备上 LocalActivityManager 启动的界面以外壳为 parent；Robolectric 不设
        mine.findViewById(R.id.exit).performClick();
        // Logging out swaps the shell's content to the home tab; the test polls until that tab is
        // present.
        waitFor(() -> tab(main, R.drawable.tab_home) != null);
        idleFor(100);
        assertTrue(main.findViewById(R.id.home_tab).isSelected());
        assertFalse(main.findViewById(R.id.mine_tab).isSelected());
        shot(main, "older-mine-3-logged-out");

        // When logged out, the mine tab starts LoginActivity for result instead of opening.
        main.findViewById(R.id.mine_tab).performClick();
        ShadowActivity.IntentForResult open = started(main, LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open.intent).setup().get();
        typeLogin(login, "13800000322", PASS);
        waitFor(login::isFinishing);
        // Login's result code and intent are handed back to the shell, which then opens the mine
        // tab for the new account.
        shadowOf(main).receiveResult(open.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> tab(main, R.drawable.tab_mine) != null && shows(tab(main, R.drawable.tab_mine).getWindow().getDecorView(), "小红"));
        assertTrue(main.findViewById(R.id.mine_tab).isSelected());
    }

    /** Job: 绑定手机 from the mine tab binds another phone with its SMS code (the older screen asks for no picture code). */
    @Test
    public void bindAnotherPhone() throws Exception {
        user("13800000331", "阿明");
        mine("13800000331");
        Intent[] open = new Intent[1];
        waitFor(() -> { // 出租信息到了，绑定手机才打开
            // The row is tapped again on every poll until a start intent appears.
            mine.findViewById(R.id.mine_phone_relative).performClick();
            return (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        BangPhoneActivity form = Robolectric.buildActivity(BangPhoneActivity.class, open[0]).setup().get();
        // The phone field starts out holding the current number.
        assertEquals("13800000331", ((EditText) form.findViewById(R.id.register_name)).getText().toString());
        // Neither view exists in the older layout, so both lookups return null.
        assertTrue(form.findViewById(R.id.image_number) == null && form.findViewById(R.id.captcha) == null);
        ((EditText) form.findViewById(R.id.register_name)).setText("13800000339");
        form.findViewById(R.id.phone_code).performClick();
        waitFor(() -> "短信发送成功，请注意查看信息！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.findViewById(R.id.register_code)).setText(server.smsCode("13800000339"));
        shot(form, "older-mine-4-bind-phone");
        form.findViewById(R.id.bang_phone).performClick();
        waitFor(form::isFinishing);
        // The app's id and session are read from preferences after binding.
        String[] me = {String.valueOf(PreferenceUtil.readLongValue(RuntimeEnvironment.getApplication(), "userId")),
                PreferenceUtil.readStringValue(RuntimeEnvironment.getApplication(), "sessionId")};
        // The server now reports the new number as phoneNum.
        assertEquals("13800000339", call("SimpleRent_myInfo", "userId", me[0], "sessionId", me[1]).getAsJsonObject("data").get("phoneNum").getAsString());
    }
}
