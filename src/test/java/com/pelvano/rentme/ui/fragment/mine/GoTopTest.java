/*
 * Runs the paid pin-to-top flow from start to finish. An account with 20 in its wallet taps the
 * top row on the mine tab and confirms the fee popup. It then pays from its wallet on the fee
 * screen, and the fee screen's result is handed back to the main screen by hand.
 */
package com.pelvano.rentme.ui.fragment.mine;

import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 43: pin my profile to the top of home (MineFrag top_relative, fee notice, paid from the wallet). */
public class GoTopTest extends MineTestCase {

    @Test
    public void pinToTop() throws Exception {
        registerAndLogin();
        wallet(20);
        MainActivity main = openMine();
        click(main, R.id.top_relative);
        waitFor(() -> popup() != null && popup().isShowing());
        assertTrue(((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString().contains("需要花费10.0元服务费"));
        sure();
        // MainActivity.fragTag is static state. It is expected to hold 71 while the fee screen is
        // open and to be back at 0 once the result has arrived.
        assertEquals(71, MainActivity.fragTag);
        IntermediaryFeeActivity pay = follow(main, IntermediaryFeeActivity.class);
        waitFor(() -> text(pay, R.id.purse_price).equals("余额：20.00"));
        click(pay, R.id.rm_purse_relative);
        sure(); // 支付提示
        waitFor(pay::isFinishing);
        // The assertions below depend on this result being delivered to the main screen.
        deliver(main, pay);

        assertEquals("已为您置顶", toast());
        assertEquals(0, MainActivity.fragTag);
        assertTrue(String.valueOf(serverUser(myId).get("topTime")).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The 20 put in the wallet minus the 10.0 fee named in the popup leaves 10.0.
        assertEquals(10.0, (Double) serverUser(myId).get("wallet"), 0.001);
    }
}
