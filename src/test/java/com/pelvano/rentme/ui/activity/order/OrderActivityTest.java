package com.pelvano.rentme.ui.activity.order;

import android.Manifest;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 32 and 33: the order lists (OrderActivity), as the customer who booked and as the person booked.
 */
public class OrderActivityTest extends OrderTestCase {

    /** Job 32: the renter has come; the customer confirms in "我购买的服务" and the deposit goes to the renter. */
    @Test
    public void customerFinishesBooking() throws Exception {
        String[] me = loginApp("13900000001"), renter = user("13900000002");
        String number = booking(me, renter);
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        payByWallet(me, number);
        call(renter, "UserOrder_sureArrive", "number", number);

        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        View row = row(list);
        assertEquals("待确认", status(list));
        TextView confirm = row.findViewById(R.id.right_btn);
        assertEquals("对方已到达，确认完成", confirm.getText().toString());
        tap(list, confirm);
        popup().getContentView().findViewById(R.id.sure).performClick();

        waitFor(() -> order(me, true, number).get("orderStatus").getAsInt() == 2);
        assertEquals(20.0, wallet(renter), 0.001);
        waitFor(() -> "已完成".equals(status(list)));
    }

    /** Back from the details, where the booking was finished, the list shows the order done and its counts (tab, my page) are gone. */
    @Test
    public void listShowsWhatTheDetailsDid() throws Exception {
        String[] me = loginApp("13900000013"), renter = user("13900000014");
        String number = booking(me, renter);
        call(renter, "UserOrder_agreeOrderApply", "number", number);
        payByWallet(me, number);
        call(renter, "UserOrder_sureArrive", "number", number);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_relative).performClick();
        waitFor(() -> main.findViewById(R.id.buy_num) != null && main.findViewById(R.id.buy_num).isShown());
        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        row(list);
        assertEquals("1", ((TextView) orders.findViewById(R.id.complete_num)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapRow(list, 0);
        ShadowActivity.IntentForResult opened = started(orders, OrderDetailsActivity.class);
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, opened.intent).setup().get();
        waitFor(() -> "待确认".contentEquals(((TextView) details.findViewById(R.id.order_status)).getText()));
        details.findViewById(R.id.right_btn).performClick(); // 对方已到达，确认完成
        popup().getContentView().findViewById(R.id.sure).performClick();
        waitFor(() -> "已完成".contentEquals(((TextView) details.findViewById(R.id.order_status)).getText()));
        details.findViewById(R.id.header_back).performClick();

        shadowOf(orders).receiveResult(opened.intent, shadowOf(details).getResultCode(), null);
        waitFor(() -> "已完成".equals(status(list)));
        assertEquals("0", ((TextView) orders.findViewById(R.id.complete_num)).getText().toString());
        waitFor(() -> !main.findViewById(R.id.buy_num).isShown());
        assertEquals(20.0, wallet(renter), 0.001);
    }

    /** More than a page of orders: once the list was read to its end, a reload (the tab tapped again) still brings the second page. */
    @Test
    public void secondPageAfterReload() throws Exception {
        String[] me = loginApp("13900000015"), renter = user("13900000016");
        for (int i = 0; i < 11; i++) booking(me, renter);
        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        for (int round = 0; round < 2; round++) {
            row(list);
            list.scrollToPosition(9);
            waitFor(() -> list.getAdapter().getItemCount() == 11);
            list.scrollToPosition(10);
            idleFor(500); // 第三页是空的：列表到底了
            orders.findViewById(R.id.all_order_linear).performClick();
        }
    }

    /** Job 33: the person booked accepts in "我出售的服务"; the order waits for the deposit and both become friends. */
    @Test
    public void renterAcceptsBooking() throws Exception {
        String[] me = loginApp("13900000003"), customer = user("13900000004");
        String number = booking(customer, me);

        OrderActivity orders = orders(2);
        RecyclerView list = orders.findViewById(R.id.order_list);
        TextView accept = row(list).findViewById(R.id.right_btn);
        assertEquals("同意邀约", accept.getText().toString());
        tap(list, accept);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // 确认倒计时
        popup().getContentView().findViewById(R.id.submit).performClick();

        waitFor(() -> order(me, false, number).get("orderStatus").getAsInt() == 1101);
        waitFor(() -> call(me, "Contact_otherInfo", "otherUserId", customer[0]).getAsJsonObject().get("rstatus").getAsInt() == 1);
    }

    /** A booking its customer hasn't paid is not shown to the renter: "我出售的服务" and the count on my page have only the paid one. */
    @Test
    public void renterSeesOnlyPaidBookings() throws Exception {
        String[] me = loginApp("13900000007"), paid = user("13900000008"), unpaid = user("13900000009");
        booking(paid, me);
        unpaidBooking(unpaid, me);

        RecyclerView list = orders(2).findViewById(R.id.order_list);
        assertEquals("同意邀约", ((TextView) row(list).findViewById(R.id.right_btn)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_relative).performClick();
        waitFor(() -> main.findViewById(R.id.sale_num) != null && main.findViewById(R.id.sale_num).isShown());
        assertEquals("1", ((TextView) main.findViewById(R.id.sale_num)).getText().toString());
    }

    /** The list of "我购买的服务" with a paid question whose red packet has cents (as the ask form proposes) and a booking. */
    @Test
    public void questionWithCentsIsListed() throws Exception {
        String[] me = loginApp("13900000005"), renter = user("13900000006");
        booking(me, renter);
        String number = call(me, "UserOrder_submitQuestion", "renterId", renter[0], "questionInfo", "你喜欢看什么电影？", "payMoney", "8.83",
                "answerType", 1).getAsJsonObject().get("number").getAsString();
        payByWallet(me, number);

        OrderActivity orders = orders(1);
        RecyclerView list = orders.findViewById(R.id.order_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
