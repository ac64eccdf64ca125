/*
 * Tries each way of paying that fails for one unpaid booking and checks the same end state through
 * assertUnpaid: the pay screen is still open, the order status is still -50 and the wallet balance
 * is unchanged. open must run first in each test, because it fills the me and number fields that
 * assertUnpaid reads.
 */
package com.pelvano.rentme.ui.activity.intermediary;

import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * What the pay screen does when a payment does not go through: the order stays unpaid and the screen open.
 * Alipay and WeChat Pay are stand-ins that never pay; the wallet needs a balance at least the total.
 */
public class PayBranchesTest extends OrderTestCase {
    private String[] me;
    private String number;

    private IntermediaryFeeActivity open(double wallet) throws Exception {
        me = loginApp("13900000021");
        number = unpaidBooking(me, user("13900000022"));
        giveWallet(me, wallet);
        return payScreen().fee;
    }

    private void assertUnpaid(IntermediaryFeeActivity fee, double wallet) {
        assertFalse(fee.isFinishing());
        assertEquals(-50, order(me, true, number).get("orderStatus").getAsInt());
        assertEquals(wallet, wallet(me), 0.001);
    }

    @Test
    public void alipayStaysUnpaid() throws Exception {
        IntermediaryFeeActivity fee = open(0);
        fee.findViewById(R.id.rm_alipay_relative).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertUnpaid(fee, 0);
    }

    @Test
    public void weChatStaysUnpaid() throws Exception {
        IntermediaryFeeActivity fee = open(0);
        fee.findViewById(R.id.rm_weixin_relative).performClick();
        // The WeChat toast is read after a fixed idle rather than a wait, so it must be posted
        // within 300 of idle time.
        idleFor(300);
        assertEquals("对不起，您的微信版本低于5.0，无法支持微信支付，请您尽快升级！", ShadowToast.getTextOfLatestToast());
        assertUnpaid(fee, 0);
    }

    @Test
    public void walletShortOfTotalStaysUnpaid() throws Exception {
        // 4.99 is one cent under the 5.0 total the other pay test shows, so the wallet row refuses
        // at once with a toast and no confirm popup.
        IntermediaryFeeActivity fee = open(4.99);
        fee.findViewById(R.id.rm_purse_relative).performClick();
        assertEquals("钱包余额不足，无法支付", ShadowToast.getTextOfLatestToast());
        assertNull(popup());
        // Idling lets any pending work run before the test checks that nothing was charged.
        idleFor(300);
        assertUnpaid(fee, 4.99);
    }
}
