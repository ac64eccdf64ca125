/*
 * Walks the VIP purchase path from the mine tab through VipManagerActivity, OpenVIPActivity and
 * the pay screen using MineTestCase helpers. Each screen is built from the intent its parent
 * started (follow) and returned to with deliver() after it closes. A failed Alipay payment must
 * leave the server without an expiry and the VIP-only mine views hidden; tapping privileges must
 * open their explanations; wallet payments for opening and then renewing must switch the button to
 * 会员续费 without duplicating the privilege grid and must drop the balance from 200.00 to 140.00.
 */
package com.pelvano.rentme.ui.activity.person;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 47: open VIP (MineFrag -> VipManagerActivity -> OpenVIPActivity -> pay step). The payment stand-ins answer
 * unpaid, so the app must stay non-VIP.
 */
public class OpenVipTest extends MineTestCase {

    @Test
    public void openVipStaysUnpaid() throws Exception {
        registerAndLogin();
        MainActivity main = openMine();
        click(main, R.id.vip_relative);
        VipManagerActivity vip = follow(main, VipManagerActivity.class);
        // Waits for the privilege count from the server before the button text is checked.
        waitFor(() -> text(vip, R.id.num).equals("尊享8项会员特权"));
        assertEquals("开通会员", text(vip, R.id.open_vip_top));
        click(vip, R.id.open_vip_top);
        OpenVIPActivity open = follow(vip, OpenVIPActivity.class);
        ListView prices = open.findViewById(R.id.vip_list);
        // Three price rows; the first costs 30, shown as ￥30.00 in the list and as 30.0 in the
        // confirm text.
        waitFor(() -> prices.getChildCount() == 3);
        assertEquals("￥30.00", ((TextView) prices.getChildAt(0).findViewById(R.id.open_vip)).getText().toString());
        click(prices.getChildAt(0).findViewById(R.id.open_vip));
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("您将开通1个月会员，价格为30.0元。", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
        sure();
        IntermediaryFeeActivity pay = follow(open, IntermediaryFeeActivity.class);
        assertEquals("￥30.0", text(pay, R.id.pay_money));
        click(pay, R.id.rm_alipay_relative);
        // Payment failure is only visible as a toast, so the test waits for it before backing out.
        waitFor(() -> "支付失败".equals(toast()));
        click(pay, R.id.header_back);
        // Hands the pay screen's outcome back to the open screen, as returning from it would.
        deliver(open, pay);
        idleFor(200);

        assertFalse(open.isFinishing());
        // After the failed payment the server has no expiry time and the local Realm record keeps
        // member type 1.
        assertEquals("", serverUser(myId).get("memberExpireTime"));
        assertEquals(1, new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(myId).getMemberType());
        click(open, R.id.header_back);
        deliver(vip, open);
        assertEquals("开通会员", text(vip, R.id.open_vip_top));
        click(vip, R.id.header_back);
        deliver(main, vip);
        // Both VIP-only views on the mine tab must stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rent_vip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.service_relative).getVisibility());
    }

    /** Each privilege the server gives is explained when tapped; 专属客服 is one of them. */
    @Test
    public void privilegesAreExplained() throws Exception {
        registerAndLogin();
        MainActivity main = openMine();
        click(main, R.id.vip_relative);
        VipManagerActivity vip = follow(main, VipManagerActivity.class);
        RecyclerView grid = vip.findViewById(R.id.vip_grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 9); // 8 项和“更多功能”
        // Position 0 is the first privilege; its popup text must match.
        tap(grid, 0, 0);
        assertEquals("VIP专属,炫耀您的租友,有您的地方就有光芒", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
        popup().dismiss();
        // Position 7 is the eighth privilege, 专属客服, whose popup shows a title as well as the
        // message.
        tap(grid, 7, 0);
        assertEquals("专属客服", ((TextView) popup().getContentView().findViewById(R.id.title)).getText().toString());
        assertEquals("有问题找客服,不用排队,只为您服务,等待您的指示", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
    }

    /**
     * Opened, then renewed, paid from the wallet: the privileges are not listed again after each change, and the
     * mine tab shows the balance left once the main screen is back in front.
     */
    @Test
    public void openAndRenewFromWallet() throws Exception {
        registerAndLogin();
        // Gives the wallet a balance of 200 so both 30 payments can be paid from it.
        wallet(200);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        click(main, R.id.mine_relative);
        waitFor(() -> text(main, R.id.user_price).equals("200.00"));
        click(main, R.id.vip_relative);
        // Puts the main screen into the background while the VIP screens are in front, so the
        // later restart and resume are what must refresh the balance.
        screen.pause().stop();
        VipManagerActivity vip = follow(main, VipManagerActivity.class);
        RecyclerView grid = vip.findViewById(R.id.vip_grid);
        // First pass opens membership and second renews it; the confirm text must use the matching
        // word.
        for (String word : new String[]{"开通", "续费"}) {
            click(vip, R.id.open_vip_top);
            OpenVIPActivity open = follow(vip, OpenVIPActivity.class);
            ListView prices = open.findViewById(R.id.vip_list);
            waitFor(() -> prices.getChildCount() == 3);
            click(prices.getChildAt(0).findViewById(R.id.open_vip));
            waitFor(() -> popup() != null && popup().isShowing());
            assertEquals("您将" + word + "1个月会员，价格为30.0元。", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
            sure();
            IntermediaryFeeActivity pay = follow(open, IntermediaryFeeActivity.class);
            // The wallet option is chosen only after the balance label has loaded.
            waitFor(() -> text(pay, R.id.purse_price).startsWith("余额"));
            click(pay, R.id.rm_purse_relative);
            sure(); // 支付提示
            waitFor(pay::isFinishing);
            deliver(open, pay);
            waitFor(open::isFinishing);
            deliver(vip, open);
            waitFor(() -> text(vip, R.id.open_vip_top).equals("会员续费"));
            idleFor(300);
            // After each change the grid must still hold 9 items, not the privileges listed again.
            assertEquals(9, grid.getAdapter().getItemCount());
        }
        click(vip, R.id.header_back);
        // Brings the main screen back to the front in lifecycle order, delivering the VIP screen's
        // result before resume.
        screen.restart().start();
        deliver(main, vip);
        screen.resume();
        // Two wallet payments of 30 each: 200.00 − 30 − 30 = 140.00.
        waitFor(() -> text(main, R.id.user_price).equals("140.00"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.rent_vip).getVisibility());
    }
}
