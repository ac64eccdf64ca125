/*
 * Drives the wallet screens through the app's UI against the server that the api(...) calls reach.
 * Each test registers and logs a user in and sets up money, bills or cards through the API. It
 * then walks from screen to screen with click, follow and tap, using waitFor wherever a screen
 * loads asynchronously. Finally it checks both the views and the server's own records. deliver
 * hands a closed screen back to the one beneath so that earlier screens refresh. cards() reads the
 * bound bank cards from the server, so checks on them do not depend on any screen.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.order.TranOrderDetailsActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 44-46: my wallet and its records, withdrawal bank cards, withdrawing money. */
public class PurseTest extends MineTestCase {

    /** Job 44: MineFrag -> MyPurseActivity -> PriceDetailsActivity -> TranOrderDetailsActivity (re-pay), balance back on MineFrag. */
    @Test
    public void walletAndRecords() throws Exception {
        // The wallet is seeded with 100.5 before any bill exists, so the balance the screens show
        // later is derived from that amount and from which bill gets paid.
        registerAndLogin();
        wallet(100.5);
        // Product "2" is submitted first and paid from the wallet: 100.5 minus its 80.00 leaves
        // 20.50, the balance checked on both screens. Product "1" (30.00) is left unpaid and is
        // the bill re-opened for payment below.
        for (String product : new String[]{"2", "1"}) { // 两张会员账单（工作 47），第一张用钱包付了
            String order = api("MemberOrder_submitOpenedMemberOrder", "memberOfOpenedProductId", product, "productCount", "1")
                    .getAsJsonObject("data").get("orderNumber").getAsString();
            String tran = api("MemberOrder_payOrderForTran", "orderNumber", order).getAsJsonObject("data").get("tranOrderId").getAsString();
            // The test expects code 1 from the wallet payment; any other code stops the test
            // before the UI is opened.
            if (product.equals("2")) assertEquals(1, api("Pay_walletPayTran", "tranOrderId", tran).get("code").getAsInt());
        }
        MainActivity main = openMine();
        click(main, R.id.purse_relative);
        MyPurseActivity purse = follow(main, MyPurseActivity.class);
        // The balance arrives asynchronously, so the test waits for it before checking the
        // withdrawable amount, which here equals the total.
        waitFor(() -> text(purse, R.id.purse_total_price).equals("20.50"));
        assertEquals("20.50", text(purse, R.id.purse_withdraw_price));

        click(purse, R.id.header_right);
        PriceDetailsActivity bills = follow(purse, PriceDetailsActivity.class);
        RecyclerView list = bills.findViewById(R.id.price_details_list);
        // Both bills must be listed. The paid bill was created first and sits at row 1, and the
        // unpaid one at row 0, so the newest bill is at the top.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("-80.00", ((TextView) row(list, 1).findViewById(R.id.price_details_value)).getText().toString());
        assertEquals("3个月会员", ((TextView) row(list, 1).findViewById(R.id.price_details_type)).getText().toString()); // 一行写着钱花在哪
        assertEquals("交易成功", ((TextView) row(list, 1).findViewById(R.id.price_details_state)).getText().toString());
        assertEquals("-30.00", ((TextView) row(list, 0).findViewById(R.id.price_details_value)).getText().toString());
        assertEquals("待支付", ((TextView) row(list, 0).findViewById(R.id.price_details_state)).getText().toString());
        // Tapping the unpaid 30.00 bill opens its transaction details, which offer payment again
        // through to_pay.
        tap(list, 0, 0);
        TranOrderDetailsActivity detail = follow(bills, TranOrderDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tran_order_type).equals("开通会员"));
        assertEquals("待支付", text(detail, R.id.tran_order_stutas));
        click(detail, R.id.to_pay);
        IntermediaryFeeActivity pay = follow(detail, IntermediaryFeeActivity.class);
        // The pay screen shows the same 30.00 with a currency sign and a single decimal, unlike
        // the two-decimal list.
        assertEquals("￥30.0", text(pay, R.id.pay_money));

        // Handing the wallet back to MainActivity must refresh the Mine page's balance to the same
        // 20.50.
        deliver(main, purse);
        waitFor(() -> text(main, R.id.user_price).equals("20.50"));
    }

    /**
     * Checks a bill whose details never arrive: the details type stays empty, and tapping the
     * member row starts no screen.
     */
    @Test
    public void aRecordThatDoesNotLoadLeavesThePersonRowInert() throws Exception {
        registerAndLogin();
        api("MemberOrder_payOrderForTran", "orderNumber", api("MemberOrder_submitOpenedMemberOrder", "memberOfOpenedProductId", "1",
                "productCount", "1").getAsJsonObject("data").get("orderNumber").getAsString());
        // PriceDetailsActivity is built directly here, without going through the wallet, since
        // only the bill list is needed.
        PriceDetailsActivity bills = Robolectric.buildActivity(PriceDetailsActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.price_details_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        tap(list, 0, 0);
        // The details screen is built only after this step, so its request for the record goes out
        // while the server is down.
        server.stop(); // the network goes before the record comes
        TranOrderDetailsActivity detail = follow(bills, TranOrderDetailsActivity.class);
        // Half a second lets the failed request finish before the member row is tapped.
        idleFor(500);
        click(detail, R.id.order_member_relative);

        // No intent was started, so the tap did nothing without a loaded record.
        assertEquals(null, started(detail));
        assertEquals("", text(detail, R.id.tran_order_type));
    }

    /** Job 45: MyPurseActivity -> AddWithdrawWayActivity (BankListPW), then removal in ChangeWithdrawWayActivity. */
    @Test
    public void addAndRemoveBankCard() throws Exception {
        registerAndLogin();
        realName();
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        // The test waits until the wallet has saved the real name in preferences, because the add
        // screen below is expected to show that name.
        waitFor(() -> !com.pelvano.httplib.utils.PreferenceUtil.readStringValue(purse, "realName").isEmpty());
        click(purse, R.id.purse_bank_linear);
        AddWithdrawWayActivity add = follow(purse, AddWithdrawWayActivity.class);
        assertEquals("张三", text(add, R.id.add_real_name));
        // The click is repeated inside waitFor until a popup exists and is showing, because one
        // early click may come before the bank list arrives.
        waitFor(() -> {
            click(add, R.id.add_bank_name_linear); // 银行列表到了才弹出
            return popup() != null && popup().isShowing();
        });
        ListView banks = popup().getContentView().findViewById(R.id.bank_list);
        // The row view at position 1 is built from the adapter so that performItemClick has a view
        // to pass. That row is the bank expected on the screen next.
        banks.performItemClick(banks.getAdapter().getView(1, null, banks), 1, 1);
        assertEquals("中国建设银行", text(add, R.id.add_bank_name));
        ((TextView) add.findViewById(R.id.add_bank_number)).setText("6217000010001234567");
        ((TextView) add.findViewById(R.id.add_bank_addr)).setText("北京朝阳支行");
        // header_right submits the card. Success shows in three ways: the screen finishes, a toast
        // appears, and the server lists exactly one card with the chosen bank and the real name.
        click(add, R.id.header_right);
        waitFor(add::isFinishing);
        assertEquals("添加成功", toast());
        List<Map<String, Object>> cards = cards();
        assertEquals(1, cards.size());
        assertEquals("中国建设银行", cards.get(0).get("bankName"));
        assertEquals("张三", cards.get(0).get("accountPerson"));

        // The withdraw button leads to the card list. header_right switches it to edit mode, where
        // each row offers bank_delete.
        click(purse, R.id.withdraw);
        ChangeWithdrawWayActivity change = follow(purse, ChangeWithdrawWayActivity.class);
        RecyclerView list = change.findViewById(R.id.withdraw_way_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(change, R.id.header_right); // 编辑
        tap(list, 0, R.id.bank_delete);
        // The row disappears from the list, and the server's card list must be empty as well.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(cards().isEmpty());
    }

    /** Job 46: MyPurseActivity -> ChangeWithdrawWayActivity (card) -> WithdrawActivity -> TranOrderDetailsActivity, back to the wallet. */
    @Test
    public void withdraw() throws Exception {
        registerAndLogin();
        realName();
        // Binding is done through the API. bankId "1" is expected to show as 中国工商银行 on the
        // withdraw screen.
        api("Tran_bindBankCard", "bankId", "1", "accountNo", "6222020200112233445", "openAccountLocation", "北京分行"); // 工作 45
        wallet(50);
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        // Both the 50.00 balance and the stored real name must be present before the withdraw flow
        // starts.
        waitFor(() -> text(purse, R.id.purse_total_price).equals("50.00") && !com.pelvano.httplib.utils.PreferenceUtil.readStringValue(purse, "realName").isEmpty());
        click(purse, R.id.withdraw);
        ChangeWithdrawWayActivity change = follow(purse, ChangeWithdrawWayActivity.class);
        tap(change.findViewById(R.id.withdraw_way_list), 0, 0);
        WithdrawActivity withdraw = follow(change, WithdrawActivity.class);
        assertEquals("中国工商银行", text(withdraw, R.id.bank_name));
        waitFor(() -> text(withdraw, R.id.total_price).equals("50.00"));
        ((TextView) withdraw.findViewById(R.id.withdraw_price)).setText("20.5");
        click(withdraw, R.id.submit);
        TranOrderDetailsActivity detail = follow(withdraw, TranOrderDetailsActivity.class);
        waitFor(() -> text(detail, R.id.tran_order_type).equals("提现"));
        // The details screen writes the amount with a minus sign, a space and two decimals.
        assertEquals("- 20.50", text(detail, R.id.tran_order_price));
        assertEquals("处理中", text(detail, R.id.tran_order_stutas)); // 等待打款
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tran_remind).getVisibility());
        Map<String, Object> me = serverUser(myId);
        assertEquals(29.5, (Double) me.get("wallet"), 0.001);
        assertEquals(20.5, (Double) me.get("frozenWallet"), 0.001);

        // The stack is unwound one screen at a time, each deliver passing a closed screen to the
        // one beneath, until the wallet shows 29.50.
        click(detail, R.id.header_back);
        deliver(withdraw, detail);
        deliver(change, withdraw);
        deliver(purse, change);
        waitFor(() -> text(purse, R.id.purse_total_price).equals("29.50"));
    }

    /**
     * Returns the user's bound cards as maps, or an empty list when the call's code is not 1. Gson
     * turns each JSON object into a Map, with numbers as Double.
     */
    private List<Map<String, Object>> cards() throws Exception {
        JsonObject r = api("Tran_myBankCards");
        List<Map<String, Object>> l = new java.util.ArrayList<>();
        if (r.get("code").getAsInt() == 1)
            for (com.google.gson.JsonElement e : r.getAsJsonArray("data"))
                l.add(new com.google.gson.Gson().fromJson(e, Map.class));
        return l;
    }
}
