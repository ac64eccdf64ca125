/*
 * Tests reach four older list screens from the mine tab. mine() builds the shell, logs in and
 * waits for the tab to load. open() taps a view, checks which screen was started and builds it
 * from the captured intent. Each test seeds server data through call(), checks what the list
 * shows, and for the sold list and rent info also checks the server state after an action.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.xxmp.XmppConnection;

import org.jivesoftware.smack.XMPPConnection;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older lists on their own layouts (ac_*_old), opened from the older mine tab: 我售出的服务, 出租信息, 账单 and 会员中心.
 */
public class OlderListsTest extends OlderTestCase {
    /**
     * Set by mine(); the tests pass it to open() as the starting screen.
     */
    private Activity mine;

    /** The older shell's mine tab, logged in as phone. */
    private void mine(String phone) throws Exception {
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn(phone);
        main.findViewById(R.id.mine_tab).performClick();
        mine = tab(main, R.drawable.tab_mine);
        // Waits until the tab shows 0.00, which serves here as the sign that its data has loaded.
        waitFor(() -> shows(mine.getWindow().getDecorView(), "0.00"));
    }

    /** Taps a view of the screen and opens the screen it starts. */
    private <T extends Activity> T open(Activity from, int view, Class<T> screen) throws Exception {
        from.findViewById(view).performClick();
        Intent[] next = new Intent[1];
        // Polls until the application records a started intent; the assignment inside the
        // condition keeps that intent.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // Fails if the tap started a screen other than the one asked for.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    @Test
    public void renterAgreesFromTheSoldList() throws Exception {
        user("13800000041", "阿明");
        long renterId = user("13800000042", "小红");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000041"); // 阿明的手机：聊天在线，申请加小红
        String[] ming = session();
        // Keeps the customer's chat connection in a local and clears the shared field; after
        // agreeing, the roster check reads the renter's connection from that field and the
        // customer's from this local.
        XMPPConnection mingChat = XmppConnection.getInstance().connection;
        XmppConnection.getInstance().connection = null;
        String number = call("UserOrder_submitOrderByFreeFriendApply", "userId", ming[0], "sessionId", ming[1], "renterId", "" + renterId)
                .getAsJsonObject("data").get("number").getAsString();

        mine("13800000042");
        OrderActivity sold = open(mine, R.id.mine_zu_relative, OrderActivity.class);
        ListView rows = sold.findViewById(R.id.order_list);
        // The row must be both counted by the adapter and laid out as a child, so that
        // getChildAt(0) exists.
        waitFor(() -> rows.getCount() == 1 && rows.getChildCount() == 1);
        assertTrue(shows(rows, "阿明约了你"));
        shot(sold, "older-lists-1-sold");
        rows.getChildAt(0).findViewById(R.id.right_btn).performClick(); // 同意
        String[] red = session();
        // After the agree tap, the renter's view of the order is polled until its status is 2.
        waitFor(() -> call("UserOrder_singleOrderByRenter", "userId", red[0], "sessionId", red[1], "number", number)
                .getAsJsonObject("data").get("orderStatus").getAsInt() == 2);
        // Each side must list the other in its roster, keyed as id@serviceName.
        waitFor(() -> mingChat.getRoster().getEntry(red[0] + "@" + mingChat.getServiceName()) != null
                && XmppConnection.getInstance().connection.getRoster().getEntry(ming[0] + "@" + mingChat.getServiceName()) != null);
        // Closes the customer connection that the test took out of the shared field.
        mingChat.disconnect();
    }

    @Test
    public void rentInfoStoresTheChangedPrice() throws Exception {
        user("13800000043", "小红");
        JsonObject login = call("Login_login", "userName", "13800000043", "passWord", PASS).getAsJsonObject("data");
        String[] red = {login.get("id").getAsString(), login.get("sessionId").getAsString()};
        // Profile fields are set first so the rent-info screen has data; the #-delimited
        // serviceTags appear in the screen's tag list.
        call("Member_modifyMemberInfo", "userId", red[0], "sessionId", red[1], "image", "a.png", "singleImage", "b.png", "age", "22",
                "provinceId", "19", "cityId", "199", "height", "170");
        call("SimpleRent_modifyInfo", "userId", red[0], "sessionId", red[1], "price", "50", "timeScope", "09:00-18:00", "serviceTags", "#逛街#看电影#");
        mine("13800000043");
        RentInfoActivity info = open(mine, R.id.mine_info_relative, RentInfoActivity.class);
        assertTrue(shows(info.findViewById(R.id.selected_tag_list), "看电影"));
        ((EditText) info.findViewById(R.id.mine_price)).setText("88");
        shot(info, "older-lists-2-rent-info");
        info.findViewById(R.id.save).performClick();
        waitFor(info::isFinishing); // 答“审核后才可显示”
        String[] me = session(); // 登录后的会话
        // The price must read back as 88 through the app's session rather than the API login's.
        assertEquals("88", call("SimpleRent_myInfo", "userId", me[0], "sessionId", me[1]).getAsJsonObject("data").get("price").getAsString());
    }

    @Test
    public void billListsMyPayments() throws Exception {
        long renterId = user("13800000044", "小红");
        user("13800000045", "阿明");
        mine("13800000045");
        String[] ming = session();
        // An order with canPayMoney 100 is followed by payOrderForTran; the bill's single row is
        // -5.00, the information fee, not the 100.
        String number = call("UserOrder_submitOrderByV4", "userId", ming[0], "sessionId", ming[1], "renterId", "" + renterId, "canPayMoney", "100")
                .getAsJsonObject("data").get("number").getAsString();
        call("UserOrder_payOrderForTran", "userId", ming[0], "sessionId", ming[1], "number", number);
        // Two hops: from the mine tab to the purse, then to the bill through the purse's header
        // button.
        PriceDetailsActivity bill = open(open(mine, R.id.my_purse, MyPurseActivity.class), R.id.header_right, PriceDetailsActivity.class);
        ListView rows = bill.findViewById(R.id.price_details_list);
        waitFor(() -> rows.getCount() == 1 && rows.getChildCount() == 1);
        assertTrue(shows(rows, "-5.00")); // 信息费
        shot(bill, "older-lists-3-bill");
    }

    @Test
    public void vipCentreListsThePrivileges() throws Exception {
        user("13800000046", "阿明");
        mine("13800000046");
        VipManagerActivity vip = open(mine, R.id.mine_member_relative, VipManagerActivity.class);
        GridView grid = vip.findViewById(R.id.vip_grid);
        // Eight grid items, matching the 8 privileges named in the heading text.
        waitFor(() -> grid.getCount() == 8 && shows(vip.getWindow().getDecorView(), "开通后尊享8项特权"));
        assertTrue(shows(grid, "免费下单"));
        shot(vip, "older-lists-4-vip");
    }
}
