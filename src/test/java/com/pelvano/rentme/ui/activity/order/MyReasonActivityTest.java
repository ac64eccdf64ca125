/*
 * Covers cancelling one's own booking from its details screen in two states. Before the renter has
 * arrived, only the platform's 5.0 information fee is kept. After the renter has confirmed
 * arrival, a penalty also goes to the renter. Each test opens the details, taps the header button,
 * builds the reason screen from the started intent, picks a reason row and submits, then checks
 * the server order and the wallets. The first test also feeds the reason screen's result back into
 * the details and checks that they show the order closed.
 */
package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 36: cancelling a booking with a reason. The order's details (OrderDetailsActivity, standing for the missing
 * NewOrderDetailActivity) offer "取消邀约" while the booking runs; MyReasonActivity takes the reason, and the
 * details reload the order afterwards.
 */
public class MyReasonActivityTest extends OrderTestCase {

    /** The details of an order I placed (orderTag 1), the storage permission for the city table given. */
    private static OrderDetailsActivity myOrder(String number) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // orderTag 1 opens the order from the customer's side; the renter-side details elsewhere
        // use 2.
        return Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("number", number).putExtra("orderTag", 1)).setup().get();
    }

    @Test
    public void cancelWithReason() throws Exception {
        String[] me = loginApp("13900000081"), renter = user("13900000082");
        String number = booking(me, renter);
        OrderDetailsActivity details = myOrder(number);
        TextView cancelStep = details.findViewById(R.id.header_right);
        // The header button is read only after it turns visible, so the test waits for that before
        // checking its text.
        waitFor(() -> cancelStep.getVisibility() == View.VISIBLE);
        assertEquals("取消邀约", cancelStep.getText().toString());

        shot(details, "job36-details");
        cancelStep.performClick();
        ShadowActivity.IntentForResult opened = started(details, MyReasonActivity.class);
        // The reason screen is started for a result with request code 1310 and closes with 1311,
        // which the details then receive.
        assertEquals(1310, opened.requestCode);
        MyReasonActivity cancel = Robolectric.buildActivity(MyReasonActivity.class, opened.intent).setup().get();
        waitFor(() -> "平台信息费￥5.0不予退还".contentEquals(((TextView) cancel.findViewById(R.id.price_info)).getText()));
        assertEquals("", ((TextView) cancel.findViewById(R.id.remind)).getText().toString()); // 对方还没赴约：没有违约金
        shot(cancel, "job36-reason");
        tapRow((RecyclerView) cancel.findViewById(R.id.result), 1);
        cancel.findViewById(R.id.submit).performClick();
        waitFor(cancel::isFinishing);
        assertEquals(1311, shadowOf(cancel).getResultCode());

        // The result is handed to the details by hand, using the reason screen's own result
        // intent, since the two activities were built separately.
        shadowOf(details).receiveResult(opened.intent, 1311, shadowOf(cancel).getResultIntent());
        waitFor(() -> "已关闭".contentEquals(((TextView) details.findViewById(R.id.order_status)).getText()));
        // Once the order is closed, the header button is hidden, so a second cancel cannot be
        // started.
        assertEquals(View.GONE, cancelStep.getVisibility());
        JsonObject o = order(me, true, number);
        // -2 marks a booking the customer cancelled; a refusal by the renter in OrderBranchesTest
        // leaves -1 instead.
        assertEquals(-2, o.get("orderStatus").getAsInt());
        assertEquals("我临时有事，改天再约", o.get("refuseMark").getAsString());
        // 95 is the balance after the booking's 5 information fee, and the cancel gives none of it
        // back; a refused booking in OrderBranchesTest returns to 100.
        assertEquals(95.0, wallet(me), 0.001); // 信息费不退
    }

    /** Once the renter has arrived (1103) the customer can still cancel from the details: what the screen says is kept
     *  (information fee, penalty to the renter) and refunded is what happens. */
    @Test
    public void cancelAfterTheRenterArrivedPaysThePenalty() throws Exception {
        String[] me = loginApp("13900000083"), renter = user("13900000084");
        String number = booking(me, renter);
        // The renter agrees, the customer pays the 20 deposit and the renter confirms arrival.
        // This puts the order into the awaiting-confirmation state checked next.
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        payByWallet(me, number); // 诚意金 20
        call(renter, "UserOrder_sureArrive", "number", number);
        OrderDetailsActivity details = myOrder(number);
        waitFor(() -> "待确认".contentEquals(((TextView) details.findViewById(R.id.order_status)).getText()));
        assertEquals("对方已到达，见面后请确认完成，诚意金将支付给对方！", ((TextView) details.findViewById(R.id.remind_content)).getText().toString());

        details.findViewById(R.id.header_right).performClick();
        MyReasonActivity cancel = Robolectric.buildActivity(MyReasonActivity.class, started(details, MyReasonActivity.class).intent).setup().get();
        waitFor(() -> "平台信息费￥5.0不予退还".contentEquals(((TextView) cancel.findViewById(R.id.price_info)).getText()));
        // Worked through: of the 20 deposit, the 6 penalty goes to the renter and 14 comes back,
        // which is the total shown on the next line.
        assertEquals("因对方已赴约，您属于违约行为，将赔付6.0元违约金", ((TextView) cancel.findViewById(R.id.remind)).getText().toString());
        assertEquals("￥14.0", ((TextView) cancel.findViewById(R.id.total_price)).getText().toString());

        // Row 2 picks a different reason; this test checks only where the money goes.
        tapRow((RecyclerView) cancel.findViewById(R.id.result), 2);
        cancel.findViewById(R.id.submit).performClick();
        waitFor(cancel::isFinishing);
        // From 100, the 5 fee and the 20 deposit leave 75; adding the refunded 14 gives 89, while
        // the renter's wallet holds just the 6 penalty.
        assertEquals(75.0 + 14.0, wallet(me), 0.001);
        assertEquals(6.0, wallet(renter), 0.001);
    }
}
