/*
 * Robolectric tests drive the older booking form end to end: each test seeds accounts and state
 * through direct call() requests to the server, then walks the UI to SubmitOrderActivity from the
 * home list, the mine tab or the chat, and finally checks the server's order and wallet records.
 * The private helpers make up the UI path book, then fill, then submitWithFee for a non-member,
 * then pay. pay finishes the IntermediaryFeeActivity screen and hands its result code back to the
 * form, which must then be finishing. Screens started for result are built by hand from the
 * captured intent, so every result has to be delivered with receiveResult.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.UserMemberDb;
import com.pelvano.rentme.model.MemberInfo;
import com.pelvano.rentme.model.SearchRent;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older booking form (SubmitOrderActivity on ac_submit_order_old), opened by 预约 on a profile of the older shell's
 * home list and by 租TA in the older chat (red packet), and the stand-in's older booking (category 1): a non-member pays
 * the information fee, a member books free.
 */
public class OlderBookingTest extends OlderTestCase {

    /**
     * One non-member makes two bookings. The first submit checks the empty-price guard, and both
     * bookings then pass through the 5.0 information fee, so a wallet of 10 ends at 0.0 (10 − 5 −
     * 5).
     */
    @Test
    public void nonMemberBooksTwoPeopleAndPaysTheInfoFee() throws Exception {
        user("13800000061", "小红");
        user("13800000062", "小芳");
        user("13800000063", "阿明");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000063");
        String[] me = session();
        // A balance of 10 covers exactly two 5.0 fees, and the final assertion expects 0.0, so a
        // different fee or a third paid booking would fail it.
        wallet(me, 10);

        SubmitOrderActivity form = book(main, "小红");
        // The information-fee reminder must be visible on the form before anything is submitted.
        assertTrue(form.findViewById(R.id.remind_info).isShown());
        // The price is left empty on purpose, so this first submit is refused with a toast asking
        // for the fee.
        fill(form, "人民广场", "13800000063", "", "一起看电影");
        form.findViewById(R.id.submit).performClick();
        assertEquals("请填写愿付费用", ShadowToast.getTextOfLatestToast());
        shot(form, "older-booking-1-form");
        ((EditText) form.findViewById(R.id.order_price)).setText("150");
        // The same form, now holding 150, goes through the fee popup and the pay screen, and pay()
        // asserts that the form finishes.
        pay(submitWithFee(form));

        // A fresh form for the second renter; book() taps the home tab again each time it is
        // called.
        form = book(main, "小芳");
        fill(form, "西湖边", "13800000063", "80", "一起逛街");
        pay(submitWithFee(form));

        // The list is expected newest first: index 0 is the second booking, which is why typed
        // lists the bookings in reverse.
        JsonArray orders = call("UserOrder_customerList", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data");
        assertEquals(2, orders.size());
        String[][] typed = {{"小芳", "西湖边", "80", "一起逛街"}, {"小红", "人民广场", "150", "一起看电影"}};
        for (int i = 0; i < 2; i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            assertEquals(typed[i][0], o.get("nick").getAsString());
            assertEquals(typed[i][1], o.get("orderAddress").getAsString());
            assertEquals(Double.parseDouble(typed[i][2]), o.get("canPayMoney").getAsDouble(), 0); // 列表里仍是愿付金额
            assertEquals(typed[i][3], o.get("remark").getAsString());
            assertEquals("13800000063", o.get("mobile").getAsString());
            // The test never types a time; only the default's shape is checked: a date, then a
            // whole hour in the form yyyy-MM-dd HH:00.
            assertTrue(o.get("orderTime").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00"));
            assertEquals(0, o.get("orderStatus").getAsInt()); // 待接单
        }
        // The balance is read straight from the server: 10 − 5.0 − 5.0 = 0.0, compared exactly
        // with delta 0.
        assertEquals(0.0, call("Member_walletAndPop", "userId", me[0], "sessionId", me[1]).getAsJsonObject("data").get("wallet").getAsDouble(), 0);
    }

    /**
     * A member books for free. While still a non-member, the customer places an unpaid booking
     * through the API, then opens membership by paying a member order from the wallet, and only
     * after that uses the UI.
     */
    @Test
    public void memberBooksFreeAndFreesAnUnpaidBookingInTheOrderList() throws Exception {
        long red = user("13800000071", "小红");
        user("13800000072", "阿明");
        // This API login's id and session drive the setup calls; once logIn has run, the test
        // reads the app's own session with session().
        JsonObject login = call("Login_login", "userName", "13800000072", "passWord", PASS).getAsJsonObject("data");
        String[] ming = {login.get("id").getAsString(), login.get("sessionId").getAsString()};
        // 还不是会员时约过小红，信息费没付
        String unpaid = call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + red,
                "orderTime", "2099-01-01 08:00", "orderAddress", "人民广场", "mobile", "13800000072", "canPayMoney", "100", "remark", "吃饭")
                .getAsJsonObject("data").get("number").getAsString();
        // Buys member product 1 once. The bill's orderNumber is turned into a tranOrderId and paid
        // from the wallet, in that order, before the shell is built.
        String bill = call("MemberOrder_submitOpenedMemberOrder", "userId", ming[0], "sessionId", ming[1], "memberOfOpenedProductId", "1",
                "productCount", "1").getAsJsonObject("data").get("orderNumber").getAsString();
        // 30 is the wallet the membership payment is drawn from; the test does not check what is
        // left.
        wallet(ming, 30);
        call("Pay_walletPayTran", "userId", ming[0], "sessionId", ming[1], "tranOrderId", call("MemberOrder_payOrderForTran",
                "userId", ming[0], "sessionId", ming[1], "orderNumber", bill).getAsJsonObject("data").get("tranOrderId").getAsString());

        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000072");
        SubmitOrderActivity form = book(main, "小红");
        fill(form, "西湖边", "13800000072", "120", "一起逛街");
        form.findViewById(R.id.submit).performClick(); // 会员：不弹信息费，下单即成
        // On the member path the form closes by itself, with no pay screen to answer.
        waitFor(form::isFinishing);
        String[] me = session();
        // Index 0 is the newest order, the one just booked, not the earlier unpaid one.
        JsonObject booked = call("UserOrder_customerList", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(0, booked.get("orderStatus").getAsInt());
        // isPayed is 1 even though nothing was paid: a member's booking counts as paid.
        assertEquals(1, booked.get("isPayed").getAsInt());
        JsonObject redLogin = call("Login_login", "userName", "13800000071", "passWord", PASS).getAsJsonObject("data");
        // The same order number must head the renter's list, which proves the booking reached the
        // renter's side.
        assertEquals(booked.get("number").getAsString(), call("UserOrder_renterList", "userId", redLogin.get("id").getAsString(),
                "sessionId", redLogin.get("sessionId").getAsString()).getAsJsonArray("data").get(0).getAsJsonObject().get("number").getAsString());

        // 我的 -> 我约的：没付的那单点立即支付，会员免单
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        mine.findViewById(R.id.mine_yue_relative).performClick();
        // next() gives the intent the mine tab started; the order screen is built from it by hand.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        ListView rows = orders.findViewById(R.id.order_list);
        // Two rows are expected: the new member booking and the older unpaid one, which is
        // expected at child 1.
        waitFor(() -> rows.getChildCount() == 2);
        TextView payNow = rows.getChildAt(1).findViewById(R.id.right_btn);
        assertEquals("立即支付", payNow.getText().toString());
        // The row still shows the 100 offered in the API setup call.
        assertTrue(shows(rows.getChildAt(1), "愿付金额：100.0元"));
        shot(orders, "older-booking-3-my-orders");
        // The member's tap on 立即支付 settles the old order with no pay screen; the test polls the
        // server until that order reports status 0.
        payNow.performClick();
        waitFor(() -> call("UserOrder_singleOrderByCustomer", "userId", me[0], "sessionId", me[1], "number", unpaid)
                .getAsJsonObject("data").get("orderStatus").getAsInt() == 0);
        // The list reloads by itself, with no result delivered by the test, and its second row
        // must then read 待接单.
        waitFor(() -> rows.getChildCount() == 2 && shows(rows.getChildAt(1), "待接单"));
    }

    /**
     * Booking from the older chat's 租TA opens the form as a red-packet order: the price label
     * reads 红包金额 and the remark field is hidden. The packet amount itself is paid and stored as
     * order category 5.
     */
    @Test
    public void redPacketFromTheChatShowsItsAmountAndPaysThePacket() throws Exception {
        long red = user("13800000081", "小红");
        user("13800000082", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000082");
        String[] me = session();
        // 20 in the wallet matches the 20 packet entered below.
        wallet(me, 20);
        // 小红已通过阿明的好友申请；旧版聊天从本机好友资料里读对方
        String apply = call("UserOrder_submitOrderByFreeFriendApply", "userId", me[0], "sessionId", me[1], "renterId", "" + red)
                .getAsJsonObject("data").get("number").getAsString();
        JsonObject redLogin = call("Login_login", "userName", "13800000081", "passWord", PASS).getAsJsonObject("data");
        // The renter agrees to the friend apply, so the two are friends before the chat opens.
        call("UserOrder_agreeOrderApply", "userId", redLogin.get("id").getAsString(), "sessionId", redLogin.get("sessionId").getAsString(), "number", apply);
        // Contact_otherInfo's data object is parsed with Gson into MemberInfo and saved in
        // UserMemberDb before the chat is built.
        UserMemberDb.getInstance(RuntimeEnvironment.getApplication()).saveMemberInfo(new Gson().fromJson(call("Contact_otherInfo",
                "userId", me[0], "sessionId", me[1], "otherUserId", "" + red).get("data"), MemberInfo.class));

        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class,
                new Intent().putExtra("friendId", "" + red)).setup().get();
        // Waits until the latest dialog has closed before the more button is tapped.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        chat.findViewById(R.id.chat_more).performClick();
        GridView functions = chat.findViewById(R.id.chat_function_grid);
        shadowOf(functions).performItemClick(4); // 租TA
        // started() returns the for-result launch; request code 12 marks the chat as the caller.
        ShadowActivity.IntentForResult open = started(chat, SubmitOrderActivity.class);
        assertEquals(12, open.requestCode);
        SubmitOrderActivity form = Robolectric.buildActivity(SubmitOrderActivity.class, open.intent).setup().get();
        assertEquals("红包金额", ((TextView) form.findViewById(R.id.price_text)).getText().toString());
        assertTrue(form.findViewById(R.id.order_price).isShown() && form.findViewById(R.id.order_address).isShown());
        // The remark field is hidden, so the empty remark passed to fill has no effect.
        assertFalse(form.findViewById(R.id.order_remark).isShown());
        fill(form, "人民广场", "13800000082", "20", "");
        shot(form, "older-booking-2-red-packet");
        // With a red packet, submit leads straight to the pay screen, with no information-fee
        // popup to confirm.
        form.findViewById(R.id.submit).performClick();
        pay(form);
        // The result intent sent back to the chat carries the formatted amount: 20 becomes
        // 金额：￥20.0.
        assertEquals("金额：￥20.0", shadowOf(form).getResultIntent().getStringExtra("payMoney"));

        JsonObject o = call("UserOrder_customerList", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data").get(0).getAsJsonObject();
        // Category 5 and realPayMoney 20 show that the packet amount was paid, not a 5.0 fee.
        assertEquals(5, o.get("orderCategory").getAsInt());
        assertEquals(20, o.get("realPayMoney").getAsInt());
        assertEquals("人民广场", o.get("orderAddress").getAsString());
    }

    /** Taps the person in the home tab's list and 预约 on the profile; returns the booking form. */
    private SubmitOrderActivity book(MainGroupActivity main, String nick) throws Exception {
        // Tapping the home tab first lets book() run again after an earlier form has closed.
        main.findViewById(R.id.home_tab).performClick();
        ListView list = tab(main, R.drawable.tab_home).findViewById(R.id.search_list);
        // A one-slot array lets the lambda record the position it finds.
        int[] row = {-1};
        waitFor(() -> {
            // The search starts at 2 because the first two items are header rows, not SearchRent
            // entries.
            for (int i = 2; i < list.getCount() && row[0] < 0; i++)
                if (nick.equals(((SearchRent) list.getItemAtPosition(i)).nick)) row[0] = i;
            return row[0] >= 0;
        });
        shadowOf(list).performItemClick(row[0]);
        // next() returns the intent that the list tap started.
        AppointmentInfoActivity profile = Robolectric.buildActivity(AppointmentInfoActivity.class, next()).setup().get();
        // Waits until the profile has loaded and shows the nick before tapping 预约.
        waitFor(() -> shows(profile.getWindow().getDecorView(), nick));
        profile.findViewById(R.id.appoint).performClick();
        SubmitOrderActivity form = Robolectric.buildActivity(SubmitOrderActivity.class, next()).setup().get();
        // The form's rent_name must match the nick, which proves the form opened for this person.
        assertEquals(nick, ((TextView) form.findViewById(R.id.rent_name)).getText().toString());
        return form;
    }

    /**
     * All four fields are set as given, empty strings included, so a blank price or remark reaches
     * the form exactly as typed.
     */
    private static void fill(SubmitOrderActivity form, String address, String phone, String price, String remark) {
        ((EditText) form.findViewById(R.id.order_address)).setText(address);
        ((EditText) form.findViewById(R.id.order_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.order_price)).setText(price);
        ((EditText) form.findViewById(R.id.order_remark)).setText(remark);
    }

    /** A non-member's submit: the information-fee popup says 5.0 yuan and is confirmed. */
    private SubmitOrderActivity submitWithFee(SubmitOrderActivity form) throws Exception {
        form.findViewById(R.id.submit).performClick();
        // The fee text must start with the 5.0 yuan notice; the sure button is then looked up
        // again on the latest popup and clicked to go on.
        TextView msg = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_msg);
        assertTrue(msg.getText().toString().startsWith("温馨提示:当前下单需要支付5.0元信息费"));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        return form;
    }

    /** The pay screen the form opens: pays from the wallet and hands its result back; the form then closes. */
    private void pay(SubmitOrderActivity form) throws Exception {
        // The form starts IntermediaryFeeActivity for result with request code 100.
        ShadowActivity.IntentForResult open = started(form, IntermediaryFeeActivity.class);
        assertEquals(100, open.requestCode);
        IntermediaryFeeActivity pay = Robolectric.buildActivity(IntermediaryFeeActivity.class, open.intent).setup().get();
        // Waits until the balance line (余额) has loaded before the wallet option is chosen.
        waitFor(() -> ((TextView) pay.findViewById(R.id.purse_price)).getText().toString().startsWith("余额"));
        // Chooses the wallet, then confirms the popup that follows.
        pay.findViewById(R.id.rm_purse_relative).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();
        waitFor(pay::isFinishing);
        // The pay screen's result code is delivered to the form by hand under the same intent; the
        // form must finish on it.
        shadowOf(form).receiveResult(open.intent, shadowOf(pay).getResultCode(), null);
        assertTrue(form.isFinishing());
    }
}
