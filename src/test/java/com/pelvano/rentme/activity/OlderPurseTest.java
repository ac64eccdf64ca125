/*
 * Drives 我的钱包 on the older mine tab: real-name auth, adding withdrawal accounts, withdrawing, and
 * the bill and frozen-amount lists. Money reaches the wallet only by writing the server's user
 * record through serverUser, and the same record's wallet and frozenWallet are read back to check
 * that each withdrawal moves money from one to the other. The popup and text helpers read the
 * latest PopupWindow and a TextView's string. Some tests do the real-name and card steps over HTTP
 * so they can start at the screen under test, then log in through the app and build that screen
 * directly.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 我的钱包 on the older mine tab (ac_purse_old): 提现 through real name and two bank cards, the bills show both pending; 冻结金额 lists the pending ones. */
public class OlderPurseTest extends OlderTestCase {

    /**
     * The PopupWindow most recently shown anywhere in the app, or null before any has been shown.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void withdrawToTwoCards() throws Exception {
        long me = user("13800000071", "阿明");
        serverUser(me).put("wallet", 100.0); // 应用里没有能往钱包里放钱的路
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000071");
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> mine.findViewById(R.id.my_purse).isShown());
        mine.findViewById(R.id.my_purse).performClick();
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class, next()).setup().get();
        // The total is shown with two decimals: 100.0 in the record becomes 100.00.
        waitFor(() -> text(purse, R.id.purse_total_price).equals("100.00"));
        // Before any withdrawal the frozen amount is shown, at 0.00.
        assertTrue(purse.findViewById(R.id.purse_frozen_price).isShown() && text(purse, R.id.purse_frozen_price).equals("0.00"));

        purse.findViewById(R.id.purse_withdraw).performClick(); // 未实名：先去实名认证
        // Confirming the not-yet-verified prompt is what starts RealNameAuthActivity.
        popup().getContentView().findViewById(R.id.sure).performClick();
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class, next()).setup().get();
        ((EditText) auth.findViewById(R.id.et_name)).setText("张三");
        ((EditText) auth.findViewById(R.id.et_identityNum)).setText("11010119900307123X");
        // Each of the three ID photo slots needs a picture before commit; they are filled one at a
        // time.
        for (int slot : new int[]{R.id.iv_positive, R.id.iv_verso, R.id.iv_hand}) {
            auth.findViewById(slot).performClick();
            // The photo option starts an activity for a result, which the code below answers with
            // a file URI instead of a real picker.
            popup().getContentView().findViewById(R.id.item_popupwindows_photo).performClick();
            File photo = new File(auth.getCacheDir(), slot + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // A 40 by 30 bitmap makes a small PNG, well under the 100 KB that bigPicture's
                // comment names as the compression threshold.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The result is delivered for the exact intent that was started, so onActivityResult
            // sees the request it expects.
            shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo)));
            // The slot's tag is set once the picture has been taken in, so each slot is complete
            // before the next is clicked.
            waitFor(() -> auth.findViewById(slot).getTag() != null);
        }
        auth.findViewById(R.id.btn_commit).performClick();
        waitFor(auth::isFinishing);

        // A new purse screen is built without an intent, so it reads the auth state from the
        // server again.
        ActivityController<MyPurseActivity> again = Robolectric.buildActivity(MyPurseActivity.class).setup(); // 再进钱包时读到认证结果
        idleFor(300);
        again.get().findViewById(R.id.purse_withdraw).performClick();
        ActivityController<ChangeWithdrawWayActivity> cards = Robolectric.buildActivity(ChangeWithdrawWayActivity.class, next()).setup();
        ListView rows = cards.get().findViewById(R.id.withdraw_way_list);
        String[] numbers = {"6222020200112233445", "6217000010001234"};
        // Two cards are added in turn, and the list must grow by one after each.
        for (int i = 0; i < 2; i++) {
            cards.get().findViewById(R.id.add_way_bank).performClick();
            AddWithdrawWayActivity add = Robolectric.buildActivity(AddWithdrawWayActivity.class, next()).setup().get();
            waitFor(() -> {
                // The click is repeated inside the wait until the bank list has arrived and the
                // popup is showing.
                add.findViewById(R.id.add_bank_name).performClick(); // 银行列表到了才弹出
                return popup() != null && popup().isShowing();
            });
            ListView banks = popup().getContentView().findViewById(R.id.bank_list);
            // Picking bank i gives each card a different bank; the row view comes straight from
            // the adapter because the popup list may not be laid out.
            banks.performItemClick(banks.getAdapter().getView(i, null, banks), i, i);
            ((EditText) add.findViewById(R.id.add_bank_number)).setText(numbers[i]);
            ((EditText) add.findViewById(R.id.add_bank_addr)).setText("中山路支行");
            add.findViewById(R.id.header_right).performClick();
            waitFor(add::isFinishing);
            // Pausing and resuming the card screen makes it reload the list, which then contains
            // the new card.
            cards.pause().resume();
            // An effectively final copy of i, for use in the lambda.
            int count = i + 1;
            waitFor(() -> rows.getCount() == count);
        }

        // 30 + 20.5 = 50.5 goes to frozen, and 100 − 50.5 = 49.5 stays in the wallet, as asserted
        // below.
        String[] amounts = {"30", "20.5"};
        for (int i = 0; i < 2; i++) {
            shadowOf(rows).performItemClick(i);
            WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next()).setup().get();
            waitFor(() -> text(withdraw, R.id.total_price).length() > 0);
            ((EditText) withdraw.findViewById(R.id.withdraw_price)).setText("100.01");
            withdraw.findViewById(R.id.submit).performClick();
            assertEquals("您可提现的金额不足", ShadowToast.getTextOfLatestToast());
            ((EditText) withdraw.findViewById(R.id.withdraw_price)).setText(amounts[i]);
            withdraw.findViewById(R.id.submit).performClick();
            waitFor(withdraw::isFinishing);
        }
        assertEquals(49.5, (Double) serverUser(me).get("wallet"), 0.001);
        assertEquals(50.5, (Double) serverUser(me).get("frozenWallet"), 0.001);

        // Resuming the earlier purse screen reloads it with the new totals.
        MyPurseActivity purse2 = again.pause().resume().get(); // 回到钱包
        waitFor(() -> text(purse2, R.id.purse_frozen_price).equals("50.50") && text(purse2, R.id.purse_total_price).equals("49.50"));
        shot(purse2, "older-purse-1-wallet");
        purse2.findViewById(R.id.header_right).performClick();
        PriceDetailsActivity bill = Robolectric.buildActivity(PriceDetailsActivity.class, next()).setup().get();
        ListView bills = bill.findViewById(R.id.price_details_list);
        // Both counts must reach 2: getCount for the loaded data, getChildCount for the rows that
        // were laid out.
        waitFor(() -> bills.getCount() == 2 && bills.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals("处理中", ((TextView) bills.getChildAt(i).findViewById(R.id.price_details_state)).getText().toString());
        }
        // Each withdrawal is listed as a negative amount with two decimals.
        assertTrue(shows(bills, "-30.00") && shows(bills, "-20.50"));
        shot(bill, "older-purse-2-bill");
    }

    /** A picture of over 100 KB picked from the album for 实名认证 is uploaded; the album keeps the picture as it was. */
    @Test
    public void realNamePictureStaysAsItWas() throws Exception {
        user("13800000074", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000074");
        RealNameAuthActivity auth = Robolectric.buildActivity(RealNameAuthActivity.class).setup().get();
        auth.findViewById(R.id.iv_positive).performClick();
        popup().getContentView().findViewById(R.id.item_popupwindows_photo).performClick();
        // The picture sits in the app's external files dir, and its bytes are compared again after
        // the upload.
        File photo = new File(auth.getExternalFilesDir(null), "id.png");
        byte[] before = bigPicture(photo); // 压不小的 PNG，约 230 KB
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> auth.findViewById(R.id.iv_positive).getTag() != null);
        // The file must be byte for byte what was written before it was picked, so any compression
        // must not overwrite it.
        assertArrayEquals(before, Files.readAllBytes(photo.toPath()));
    }

    /** 提现 with only a decimal point typed (the amount field lets one through) is refused with a toast instead of closing the app. */
    @Test
    public void aLoneDecimalPointIsRefused() throws Exception {
        // Separate accounts and state from the other tests; the wallet is set directly, as in
        // withdrawToTwoCards.
        long me = user("13800000074", "阿明");
        serverUser(me).put("wallet", 100.0);
        String[] s = login("13800000074");
        // Real-name info is sent over HTTP so the withdraw button skips the verification prompt.
        call("Verify_upRealNameInfo", "userId", s[0], "sessionId", s[1], "realName", "张三", "identityNum", "11010119900307123X",
                "personalImage", "a.png", "idFrontImage", "b.png", "idBackImage", "c.png");
        // The first bank in the server's list is used for the card bound over HTTP.
        String bank = call("Tran_bankInfoList", "userId", s[0], "sessionId", s[1]).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call("Tran_bindBankCard", "userId", s[0], "sessionId", s[1], "bankId", bank, "accountNo", "6222020200112233445", "openAccountLocation", "中山路支行");
        // The shell is built first because it sets up the application's static objects that the
        // older screens use.
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000074");
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        idleFor(300);
        purse.findViewById(R.id.purse_withdraw).performClick();
        ListView rows = Robolectric.buildActivity(ChangeWithdrawWayActivity.class, next()).setup().get().findViewById(R.id.withdraw_way_list);
        waitFor(() -> rows.getCount() == 1);
        shadowOf(rows).performItemClick(0);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next()).setup().get();
        waitFor(() -> text(withdraw, R.id.total_price).length() > 0);
        ((EditText) withdraw.findViewById(R.id.withdraw_price)).setText(".");
        withdraw.findViewById(R.id.submit).performClick();
        // A lone "." fails the amount check with this toast, and the screen stays open.
        assertEquals("提现金额精确到小数点后2位", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.withdraw_price)).setText("30");
        withdraw.findViewById(R.id.submit).performClick();
        waitFor(withdraw::isFinishing);
        // Only the valid 30 is withdrawn: 100 − 30 leaves 70.
        assertEquals(70.0, (Double) serverUser(me).get("wallet"), 0.001);
    }

    /**
     * The frozen list is opened from both the mine tab and the purse, and both show the same
     * pending withdrawals, newest first.
     */
    @Test
    public void frozenAmountsAreTheWithdrawalsStillPending() throws Exception {
        long me = user("13800000073", "阿亮");
        serverUser(me).put("wallet", 100.0);
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000073");
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> mine.findViewById(R.id.my_frozen).isShown());
        mine.findViewById(R.id.my_frozen).performClick();
        PriceDetailsActivity none = Robolectric.buildActivity(PriceDetailsActivity.class, next()).setup().get();
        idleFor(300);
        // With no withdrawals yet, the frozen list is empty.
        assertEquals(0, ((ListView) none.findViewById(R.id.price_details_list)).getCount());

        // The session the app stored at login, so the calls below act as the logged-in account.
        String[] s = session();
        String bank = call("Tran_bankInfoList", "userId", s[0], "sessionId", s[1]).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call("Tran_bindBankCard", "userId", s[0], "sessionId", s[1], "bankId", bank, "accountNo", "6222020200112233445", "openAccountLocation", "中山路支行");
        // The withdrawal call needs the bound card's own id from myBankCards, not the bank id.
        String card = call("Tran_myBankCards", "userId", s[0], "sessionId", s[1]).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Two pending withdrawals, 30 and 20.5; the rows show each as ￥ followed by the number as
        // a double, so 30 becomes ￥30.0.
        for (String amount : new String[]{"30", "20.5"}) call("Tran_changeCash", "userId", s[0], "sessionId", s[1], "money", amount, "bankAccountId", card);

        mine.findViewById(R.id.my_frozen).performClick();
        ListView fromMine = Robolectric.buildActivity(PriceDetailsActivity.class, next()).setup().get().findViewById(R.id.price_details_list);
        mine.findViewById(R.id.my_purse).performClick();
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class, next()).setup().get();
        purse.findViewById(R.id.purse_frozen_price_explanation).performClick();
        ListView fromPurse = Robolectric.buildActivity(PriceDetailsActivity.class, next()).setup().get().findViewById(R.id.price_details_list);
        // Both entry points must show the same two rows in the same order.
        for (ListView rows : new ListView[]{fromMine, fromPurse}) {
            waitFor(() -> rows.getChildCount() == 2);
            assertEquals("￥20.5", ((TextView) rows.getChildAt(0).findViewById(R.id.price_details_value)).getText().toString()); // 新的在前
            assertEquals("￥30.0", ((TextView) rows.getChildAt(1).findViewById(R.id.price_details_value)).getText().toString());
        }
    }

    /** 选择银行卡 → 添加支付宝: the account is bound to the server's 支付宝 entry and listed as 支付宝账号; 编辑 → delete empties the list. */
    @Test
    public void alipayAccountAddedAndRemoved() throws Exception {
        user("13800000072", "阿明");
        String[] me = login("13800000072");
        call("Verify_upRealNameInfo", "userId", me[0], "sessionId", me[1], "realName", "张三", "identityNum", "11010119900307123X",
                "personalImage", "a.png", "idFrontImage", "b.png", "idBackImage", "c.png");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000072");
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        idleFor(300);
        purse.findViewById(R.id.purse_withdraw).performClick();
        ActivityController<ChangeWithdrawWayActivity> cards = Robolectric.buildActivity(ChangeWithdrawWayActivity.class, next()).setup();
        cards.get().findViewById(R.id.add_way_alipay).performClick();
        AddWithdrawWayActivity add = Robolectric.buildActivity(AddWithdrawWayActivity.class, next()).setup().get();
        // The add screen fills in 支付宝 once the server's account types have loaded, and the account
        // field is typed only after that.
        waitFor(() -> text(add, R.id.add_bank_name).equals("支付宝"));
        ((EditText) add.findViewById(R.id.add_alipay_account)).setText("ming@example.com");
        add.findViewById(R.id.header_right).performClick();
        waitFor(add::isFinishing);
        // Pausing and resuming reloads the list, which then shows the new account with the 支付宝账号
        // prefix.
        cards.pause().resume();
        ListView rows = cards.get().findViewById(R.id.withdraw_way_list);
        waitFor(() -> shows(rows, "支付宝账号：ming@example.com"));
        cards.get().findViewById(R.id.header_right).performClick(); // 编辑
        // In edit mode each row shows a delete control, which is clicked once it is shown.
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.bank_delete).isShown());
        rows.getChildAt(0).findViewById(R.id.bank_delete).performClick();
        waitFor(() -> rows.getChildCount() == 0); // 删掉最后一个账户时服务器答“暂无数据”
    }
}
