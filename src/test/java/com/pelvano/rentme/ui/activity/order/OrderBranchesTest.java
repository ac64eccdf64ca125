/*
 * Checks the branches the order flows depend on, through the order lists and popups, and reads the
 * test server's state back each time. A refusal is rejected without written text under the
 * free-text reason, and refunds the fee once accepted. A refusal still goes through after the
 * screen is restored without its static callback. A deposit is blocked until real-name data
 * exists, and a red packet is accepted by its receiver. A VIP's unpaid question goes to payment,
 * and the acceptance notice can be closed and shown again.
 */
package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules the order jobs rest on: a refusal needs a reason and gives the customer's money back; the deposit
 * needs a real-name check; a red packet is accepted through its popups.
 */
public class OrderBranchesTest extends OrderTestCase {

    @Test
    public void refusalNeedsReasonAndRefunds() throws Exception {
        String[] me = loginApp("13900000061"), customer = user("13900000062");
        String number = booking(customer, me);
        OrderActivity orders = orders(2);
        RecyclerView list = orders.findViewById(R.id.order_list);
        TextView refuse = row(list).findViewById(R.id.left_btn);
        assertEquals("拒绝邀约", refuse.getText().toString());
        tap(list, refuse);
        RefuseOrderActivity screen = Robolectric.buildActivity(RefuseOrderActivity.class, started(orders, RefuseOrderActivity.class).intent).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.result);
        // The refusal screen offers four reasons; the last one, at index 3, asks the user to write
        // their own text.
        assertEquals(4, reasons.getAdapter().getItemCount());

        tapRow(reasons, 3); // 其他：要自己写理由
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content).getVisibility());
        // Submitting with that text field empty only raises a toast; orderStatus 0 shows that the
        // server received no refusal.
        screen.findViewById(R.id.submit).performClick();
        idleFor(200);
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order(customer, true, number).get("orderStatus").getAsInt());

        // Switching to row 1 picks a fixed reason, which the server stores as refuseMark.
        tapRow(reasons, 1);
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        JsonObject o = order(customer, true, number);
        assertEquals(-1, o.get("orderStatus").getAsInt());
        assertEquals("这个点我有事，不能赴约", o.get("refuseMark").getAsString());
        // 100 is the customer's whole balance again, while a cancel by the customer in
        // MyReasonActivityTest leaves 95.
        assertEquals(100.0, wallet(customer), 0.001); // 信息费退回
        waitFor(() -> "已拒绝".equals(status(list)));
    }

    /** A refusal sent after the process was killed and restored (the static callback gone) still closes the screen. */
    @Test
    public void refusalAfterRestoreCloses() throws Exception {
        String[] me = loginApp("13900000085"), customer = user("13900000086");
        String number = booking(customer, me);
        OrderActivity orders = orders(2);
        RecyclerView list = orders.findViewById(R.id.order_list);
        tap(list, row(list).findViewById(R.id.left_btn)); // 拒绝邀约
        Intent intent = started(orders, RefuseOrderActivity.class).intent;
        Bundle saved = new Bundle();
        // A first instance saves its state into the bundle, as the system does before it kills the
        // process.
        Robolectric.buildActivity(RefuseOrderActivity.class, intent).setup().saveInstanceState(saved);
        // mRefuseBack is static, so it outlives the first instance in the test JVM and is cleared
        // by reflection to match a newly started process.
        Field back = RefuseOrderActivity.class.getDeclaredField("mRefuseBack");
        back.setAccessible(true);
        back.set(null, null); // a new process starts with it unset
        // The second instance is restored from the saved bundle with the same intent.
        RefuseOrderActivity screen = Robolectric.buildActivity(RefuseOrderActivity.class, intent).setup(saved).get();

        // No reason row is tapped here, yet the submit still sends the refusal and the order
        // becomes -1.
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("已向对方发送拒绝信息", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, order(customer, true, number).get("orderStatus").getAsInt());
    }

    @Test
    public void depositNeedsRealName() throws Exception {
        String[] me = loginApp("13900000063"), renter = user("13900000064");
        String number = booking(me, renter);
        // Once the renter agrees, the order is at 1101, waiting for the deposit.
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        TextView deposit = row(list).findViewById(R.id.right_btn);
        assertEquals("支付定金", deposit.getText().toString());

        tap(list, deposit);
        popup().getContentView().findViewById(R.id.sure).performClick();
        // Without real-name data, confirming the deposit leads to a dialog asking for it, and the
        // order stays at 1101.
        waitFor(() -> "为保证资金安全，请先提交实名认证".contentEquals(((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText()));
        assertEquals(1101, order(me, true, number).get("orderStatus").getAsInt());

        // Real-name data is sent straight to the API. The dialog is then dismissed by hand so that
        // the next tap on the deposit starts afresh.
        call(me, "Verify_upRealNameInfo", "realName", "张三", "identityNum", "110101199001011234", "personalImage", "p.png",
                "idFrontImage", "f.png", "idBackImage", "b.png");
        popup().dismiss();
        tap(list, deposit);
        popup().getContentView().findViewById(R.id.sure).performClick();

        // With the check passed, the confirmation opens the payment screen, carrying a TranOrder
        // for the 20 deposit.
        TranOrder tran = (TranOrder) started(orders, IntermediaryFeeActivity.class).intent.getSerializableExtra("tranOrder");
        assertEquals(20.0, tran.getTotalMoney(), 0.001);
    }

    @Test
    public void redPacketAccepted() throws Exception {
        String[] me = loginApp("13900000065"), customer = user("13900000066");
        // The customer sends a red packet of 6 through a friend-apply order and pays it from a
        // wallet topped up with exactly 6.
        String number = call(customer, "UserOrder_submitOrderByFriendApply", "renterId", me[0], "payMoney", "6", "remark", "交个朋友")
                .getAsJsonObject().get("number").getAsString();
        giveWallet(customer, 6);
        payByWallet(customer, number);
        OrderActivity orders = orders(2);
        RecyclerView list = orders.findViewById(R.id.order_list);

        tap(list, row(list).findViewById(R.id.right_btn)); // 接收红包
        // The receive popup shows the amount with two decimals. send_money and then the follow-up
        // notice's submit accept it.
        assertEquals("6.00", ((TextView) popup().getContentView().findViewById(R.id.pay_money)).getText().toString());
        popup().getContentView().findViewById(R.id.send_money).performClick();
        popup().getContentView().findViewById(R.id.submit).performClick(); // 领取提示

        // Status 2 and a wallet of 6 show that the whole packet reached the receiver.
        waitFor(() -> order(me, false, number).get("orderStatus").getAsInt() == 2);
        assertEquals(6.0, wallet(me), 0.001);
    }

    /** A VIP's unpaid question is paid, not taken for a free booking: "立即支付" opens the pay screen for its red packet. */
    @Test
    public void vipPaysUnpaidQuestion() throws Exception {
        String[] vip = user("13900000067"), renter = user("13900000068");
        // VIP status is set on the account before the app signs in as that user.
        vip(vip);
        String[] me = loginApp("13900000067");
        call(me, "UserOrder_submitQuestion", "renterId", renter[0], "questionInfo", "在吗", "payMoney", "8.8", "answerType", 1);

        // The unpaid question leads to the payment screen with its 8.8 packet as the total, not to
        // a free booking.
        assertEquals(8.8, ((TranOrder) payScreen().started.getSerializableExtra("tranOrder")).getTotalMoney(), 0.001);
    }

    /** Closing the acceptance notice (a touch beside it) without accepting leaves "同意邀约" working. */
    @Test
    public void acceptAfterClosingNotice() throws Exception {
        String[] me = loginApp("13900000069"), customer = user("13900000070");
        booking(customer, me);
        RecyclerView list = orders(2).findViewById(R.id.order_list);
        TextView accept = row(list).findViewById(R.id.right_btn);
        tap(list, accept);
        long now = SystemClock.uptimeMillis();
        // A down event at (1,1), a corner of the popup's content view, closes the notice without
        // accepting.
        popup().getContentView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(popup().isShowing());

        tap(list, accept);
        // Tapping the same button again must show the notice once more.
        assertTrue(popup().isShowing());
    }
}
