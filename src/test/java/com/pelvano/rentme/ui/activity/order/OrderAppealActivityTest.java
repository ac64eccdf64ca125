/*
 * Walks through a refund request on an agreed order. The customer taps the refund button in the
 * bought-services list, writes a reason on the appeal screen and submits. The list is then handed
 * the result and shows the new status. Finally the renter, signed in on the same app, opens the
 * order's details, sees the reason and is offered a button to refuse the refund.
 */
package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 34: asking for a refund of an agreed order ("申请退款" in "我购买的服务" -> OrderAppealActivity).
 * The live app's own bookings never reach "agreed" (status 1); the order here is one of the older
 * screens' kind (UserOrder_submitOrderByV4), paid and agreed through the API.
 */
public class OrderAppealActivityTest extends OrderTestCase {

    @Test
    public void customerAsksForRefund() throws Exception {
        String[] me = loginApp("13900000051"), renter = user("13900000052");
        String number = agreedOrder(me, renter);

        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        // On an agreed order, the refund request sits on the row's left button rather than the
        // right one.
        TextView refund = row(list).findViewById(R.id.left_btn);
        assertEquals("申请退款", refund.getText().toString());
        tap(list, refund);
        ShadowActivity.IntentForResult appeal = started(orders, OrderAppealActivity.class);
        // The appeal screen is started for a result with 1300 and closes with 1301 after a
        // successful submit.
        assertEquals(1300, appeal.requestCode);
        OrderAppealActivity screen = Robolectric.buildActivity(OrderAppealActivity.class, appeal.intent).setup().get();
        ((EditText) screen.findViewById(R.id.appeal_reason)).setText("对方没有按时到");
        screen.findViewById(R.id.submit_appeal).performClick();

        waitFor(screen::isFinishing);
        assertEquals(1301, shadowOf(screen).getResultCode());
        // Status 10 is the refund-requested state on the server; the list shows it after the
        // result is handed back on the next line.
        assertEquals(10, order(me, true, number).get("orderStatus").getAsInt());
        shadowOf(orders).receiveResult(appeal.intent, 1301, null);
        waitFor(() -> "申请退款".equals(status(list)));

        loginApp("13900000052"); // 对方打开订单详情，处理退款前看到理由
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // orderTag 2 opens the order from the renter's side, where the customer's reason is shown
        // with a 理由 prefix.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("number", number).putExtra("orderTag", 2)).setup().get();
        waitFor(() -> "理由：对方没有按时到".contentEquals(((TextView) details.findViewById(R.id.remind_content)).getText()));
        assertEquals("拒绝退款", ((TextView) details.findViewById(R.id.left_btn)).getText().toString());
    }
}
