/*
 * Covers order screens reached from 我约的 in the older shell, with accounts and orders made over
 * HTTP as other phones would make them. myBookings builds the shell, logs in, opens the mine tab
 * and its 我约的 row, and builds OrderActivity from the next started intent. One test opens an unpaid
 * booking's details and checks the fee prompt behind 立即支付. The other pays for and agrees to an
 * order over HTTP, finishes it with the app's own session, and then checks that the appeal screen
 * stays usable after its submit is refused.
 */
package com.pelvano.rentme.activity;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvano.rentme.R;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older shell's order jobs beyond the list's own buttons: the order details opened from 我约的 / 我售出的.
 */
public class OlderOrderTest extends OlderTestCase {

    /** Job: 我约的 -> an unpaid booking's details -> 立即支付 asks for the info fee (the details read the member type the older login never stored). */
    @Test
    public void unpaidBookingPaidFromItsDetails() throws Exception {
        // The first account is the renter being booked; the second books it and is the account the
        // app later logs in as.
        long red = user("13800000921", "小红");
        user("13800000922", "阿明");
        String[] ming = login("13800000922");
        // The booking is made over HTTP by the account the app will use, so it shows under that
        // account's 我约的.
        call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + red, "orderTime", "2099-01-01 08:00",
                "orderAddress", "人民广场", "mobile", "13800000922", "canPayMoney", "100", "remark", "吃饭");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        OrderActivity orders = myBookings("13800000922");
        ListView rows = orders.findViewById(R.id.order_list);
        // getChildCount counts laid-out rows, so 1 means a clickable row exists, not only adapter
        // data.
        waitFor(() -> rows.getChildCount() == 1);
        shadowOf(rows).performItemClick(0);
        // started skips any other screens that orders started before it and returns the
        // OrderDetailsActivity start.
        ShadowActivity.IntentForResult open = started(orders, OrderDetailsActivity.class);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open.intent).setup().get();
        TextView pay = details.findViewById(R.id.right_btn);
        // The button text is set after the details load; 立即支付 is the unpaid state this test needs.
        waitFor(() -> "立即支付".equals(pay.getText().toString()));
        pay.performClick();
        // The fee prompt is a PopupWindow; its message text sits in dialog_msg.
        TextView msg = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_msg);
        assertTrue(msg.getText().toString().startsWith("温馨提示:当前下单需要支付"));
        shot(details, "older-order-1-unpaid-details");
    }

    /** A refused appeal (the order was finished from another phone meanwhile) keeps the photo tile: tapping it offers a picture, it crashed. */
    @Test
    public void refusedAppealKeepsThePhotoTile() throws Exception {
        long red = user("13800000923", "小红");
        user("13800000924", "阿明");
        // Two HTTP sessions: ming books and pays, and xh, the renter, agrees.
        String[] ming = login("13800000924"), xh = login("13800000923");
        String number = call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + red, "canPayMoney", "100")
                .getAsJsonObject("data").get("number").getAsString();
        wallet(ming, 10.0); // 测试代码：应用里没有充值的路
        // payOrderForTran yields a tranOrderId, which is then paid from the wallet funded on the
        // line above.
        call("Pay_walletPayTran", "userId", ming[0], "sessionId", ming[1], "tranOrderId", call("UserOrder_payOrderForTran", "userId", ming[0],
                "sessionId", ming[1], "number", number).getAsJsonObject("data").get("tranOrderId").getAsString());
        // After payment and agreement, the booking's row offers 申请申诉, which the wait below checks
        // for.
        call("UserOrder_agreeOrderApply", "userId", xh[0], "sessionId", xh[1], "number", number);
        OrderActivity orders = myBookings("13800000924");
        ListView rows = orders.findViewById(R.id.order_list);
        waitFor(() -> rows.getChildCount() == 1 && shows(rows, "申请申诉"));
        // session() reads the login the app stored, which is the booking account, so finishing the
        // order here acts as the same user on another phone.
        String[] me = session();
        call("UserOrder_finishOrder", "userId", me[0], "sessionId", me[1], "number", number); // 另一台手机上完成了
        // In this state the row's left button opens the appeal screen.
        rows.getChildAt(0).findViewById(R.id.left_btn).performClick();
        OrderAppealActivity appeal = Robolectric.buildActivity(OrderAppealActivity.class, started(orders, OrderAppealActivity.class).intent).setup().get();
        ((EditText) appeal.findViewById(R.id.appeal_reason)).setText("对方没来");
        appeal.findViewById(R.id.submit_appeal).performClick();
        // The server refuses the appeal because the order was already finished; the screen only
        // shows a toast.
        waitFor(() -> "订单状态已改变，请刷新".equals(ShadowToast.getTextOfLatestToast()));
        // Grid item 0 is the photo tile, which must still open the picture-source popup after the
        // refusal.
        shadowOf((GridView) appeal.findViewById(R.id.appeal_grid)).performItemClick(0);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing()); // 拍照 / 相册
        assertFalse(appeal.isFinishing());
    }

    /** Logs the app in from the older shell and opens 我的 -> 我约的. */
    private OrderActivity myBookings(String phone) throws Exception {
        // A fresh shell is built before login, as in the other tests, so its tabs start for the
        // logged-in user.
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn(phone);
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        // The mine tab fills in after it loads, so the 我约的 row is clicked only once it is shown.
        waitFor(() -> mine.findViewById(R.id.mine_yue_relative).isShown());
        mine.findViewById(R.id.mine_yue_relative).performClick();
        // next() waits for any start recorded on the application, because the tab launches the
        // screen from inside the shell.
        return Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
    }
}
