package com.pelvano.rentme.ui.activity.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 36: cancelling a booking with a reason (MyReasonActivity). No screen of the app opens it (its
 * caller, the missing NewOrderDetailActivity, is not in the tree), so the test opens it as that caller would.
 */
public class MyReasonActivityTest extends OrderTestCase {

    @Test
    public void cancelWithReason() throws Exception {
        String[] me = loginApp("13900000081"), renter = user("13900000082");
        String number = booking(me, renter);
        MyReasonActivity cancel = Robolectric.buildActivity(MyReasonActivity.class,
                new Intent().putExtra("number", number).putExtra("orderTag", 1)).setup().get();
        waitFor(() -> "平台信息费￥5.0不予退还".contentEquals(((TextView) cancel.findViewById(R.id.price_info)).getText()));
        assertEquals("", ((TextView) cancel.findViewById(R.id.remind)).getText().toString()); // 对方还没赴约：没有违约金

        tapRow((RecyclerView) cancel.findViewById(R.id.result), 1);
        cancel.findViewById(R.id.submit).performClick();

        waitFor(cancel::isFinishing);
        assertEquals(1311, shadowOf(cancel).getResultCode());
        JsonObject o = order(me, true, number);
        assertEquals(-2, o.get("orderStatus").getAsInt());
        assertEquals("我临时有事，改天再约", o.get("refuseMark").getAsString());
        assertEquals(95.0, wallet(me), 0.001); // 信息费不退
    }

    /** After the renter has come: what the screen says is kept (information fee, penalty) and refunded is what happens. */
    @Test
    public void cancelAfterArrivalKeepsWhatTheScreenSays() throws Exception {
        String[] me = loginApp("13900000083"), renter = user("13900000084");
        String number = booking(me, renter);
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        payByWallet(me, number); // 诚意金 20
        call(renter, "UserOrder_sureArrive", "number", number);
        MyReasonActivity cancel = Robolectric.buildActivity(MyReasonActivity.class,
                new Intent().putExtra("number", number).putExtra("orderTag", 1)).setup().get();
        waitFor(() -> "平台信息费￥5.0不予退还".contentEquals(((TextView) cancel.findViewById(R.id.price_info)).getText()));
        assertEquals("因对方已赴约，您属于违约行为，将赔付6.0元违约金", ((TextView) cancel.findViewById(R.id.remind)).getText().toString());
        assertEquals("￥14.0", ((TextView) cancel.findViewById(R.id.total_price)).getText().toString());

        tapRow((RecyclerView) cancel.findViewById(R.id.result), 2);
        cancel.findViewById(R.id.submit).performClick();

        waitFor(cancel::isFinishing);
        assertEquals(75.0 + 14.0, wallet(me), 0.001);
        assertEquals(6.0, wallet(renter), 0.001);
    }
}
