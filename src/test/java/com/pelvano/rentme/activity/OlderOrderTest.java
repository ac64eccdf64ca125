package com.pelvano.rentme.activity;

import android.Manifest;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older shell's order jobs beyond the list's own buttons: the order details opened from 我约的 / 我售出的.
 */
public class OlderOrderTest extends OlderTestCase {

    /** Job: 我约的 -> an unpaid booking's details -> 立即支付 asks for the info fee (the details read the member type the older login never stored). */
    @Test
    public void unpaidBookingPaidFromItsDetails() throws Exception {
        long red = user("13800000921", "小红");
        user("13800000922", "阿明");
        String[] ming = login("13800000922");
        call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + red, "orderTime", "2099-01-01 08:00",
                "orderAddress", "人民广场", "mobile", "13800000922", "canPayMoney", "100", "remark", "吃饭");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000922");
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> mine.findViewById(R.id.mine_yue_relative).isShown());
        mine.findViewById(R.id.mine_yue_relative).performClick();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, next()).setup().get();
        ListView rows = orders.findViewById(R.id.order_list);
        waitFor(() -> rows.getChildCount() == 1);
        shadowOf(rows).performItemClick(0);
        ShadowActivity.IntentForResult open = started(orders, OrderDetailsActivity.class);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, open.intent).setup().get();
        TextView pay = details.findViewById(R.id.right_btn);
        waitFor(() -> "立即支付".equals(pay.getText().toString()));
        pay.performClick();
        TextView msg = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_msg);
        assertTrue(msg.getText().toString().startsWith("温馨提示:当前下单需要支付"));
        shot(details, "older-order-1-unpaid-details");
    }
}
