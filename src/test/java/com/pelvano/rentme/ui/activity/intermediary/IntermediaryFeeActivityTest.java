/*
 * Pays an unpaid booking from the wallet: a customer holding 10 opens the pay screen for a 5.0
 * order, taps the wallet row and confirms in the popup. The screen should finish with result 1161,
 * the order's status should become 0 and the wallet should drop to 5.0. Handing 1161 back to the
 * order list makes its row read 待接单.
 */
package com.pelvano.rentme.ui.activity.intermediary;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvano.rentme.R;

import org.junit.Test;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 37: paying an order on the pay screen, reached from "立即支付" in the customer's order list.
 */
public class IntermediaryFeeActivityTest extends OrderTestCase {

    @Test
    public void walletPaysOrder() throws Exception {
        String[] me = loginApp("13900000011"), renter = user("13900000012");
        String number = unpaidBooking(me, renter);
        giveWallet(me, 10);
        Pay p = payScreen();
        IntermediaryFeeActivity fee = p.fee;
        assertEquals("￥5.0", ((TextView) fee.findViewById(R.id.pay_money)).getText().toString());
        assertEquals("余额：10.00", ((TextView) fee.findViewById(R.id.purse_price)).getText().toString());

        fee.findViewById(R.id.rm_purse_relative).performClick();
        popup().getContentView().findViewById(R.id.sure).performClick();
        waitFor(fee::isFinishing);
        assertEquals(1161, shadowOf(fee).getResultCode());
        assertEquals(0, order(me, true, number).get("orderStatus").getAsInt());
        assertEquals(5.0, wallet(me), 0.001);

        // The result goes back by hand, with the intent that started the pay screen, so the order
        // list can match it to its request.
        shadowOf(p.orders).receiveResult(p.started, 1161, null);
        RecyclerView rows = p.orders.findViewById(R.id.order_list);
        waitFor(() -> "待接单".equals(status(rows)));
    }
}
