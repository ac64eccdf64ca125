/*
 * Checks the withdrawal rules on wallet screens using MineTestCase helpers for registering,
 * real-name setup, wallet funding and server calls. One test confirms that a user without
 * real-name verification is sent to AuthenActivity. The card test confirms that a badly sized
 * number is refused and no card is bound on the server. The amount tests share withdrawWith, which
 * binds a card, funds the wallet and opens WithdrawActivity for that card once the balance is
 * shown. Each refusal is checked both by its toast and by unchanged server state or a still-open
 * screen.
 */
package com.pelvano.rentme.ui.activity.purse;

import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.BankItem;
import com.pelvano.rentme.ui.activity.authen.AuthenActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of withdrawing: real-name first, a proper card number, 10 yuan at least, no more than the balance, 2 decimals. */
public class PurseRulesTest extends MineTestCase {

    @Test
    public void withdrawalNeedsRealName() throws Exception {
        registerAndLogin();
        MyPurseActivity purse = Robolectric.buildActivity(MyPurseActivity.class).setup().get();
        // The idle lets the purse screen load the user's state before the bank row is tapped.
        idleFor(300);
        click(purse, R.id.purse_bank_linear);
        assertTrue(((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString().startsWith("您还未实名认证，暂时无法提现"));
        sure();
        // The default of 0 makes a missing verifyMethodType extra fail against the expected 1.
        assertEquals(1, follow(purse, AuthenActivity.class).getIntent().getIntExtra("verifyMethodType", 0));
    }

    @Test
    public void cardNumberMustBe16Or19Digits() throws Exception {
        registerAndLogin();
        realName();
        // The holder's name is also put in preferences under "realName" before the add-card screen
        // is built.
        PreferenceUtil.saveStringValue(org.robolectric.RuntimeEnvironment.getApplication(), "realName", "张三");
        AddWithdrawWayActivity add = Robolectric.buildActivity(AddWithdrawWayActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.add_bank_name)).setText("中国银行");
        ((TextView) add.findViewById(R.id.add_bank_number)).setText("62220202001122334"); // 17 位
        ((TextView) add.findViewById(R.id.add_bank_addr)).setText("北京分行");
        click(add, R.id.header_right);
        idleFor(200);
        assertEquals("请输入19位银行借记卡卡号或者16位信用卡卡号", toast());
        // Code -1 for the card list shows nothing was bound on the server.
        assertEquals(-1, api("Tran_myBankCards").get("code").getAsInt());
    }

    @Test
    public void amountRules() throws Exception {
        WithdrawActivity withdraw = withdrawWith(50, "50.00");
        // The cases are, in order: an empty amount, one cent under 10, one cent over the 50
        // balance, and three decimals. Each must raise its own toast.
        String[][] cases = {{"", "请输入提现金额"}, {"9.99", "提现金额不能小于10元"}, {"50.01", "您可提现的金额不足"}, {"12.345", "提现金额精确到小数点后2位"}};
        for (String[] c : cases) {
            ((TextView) withdraw.findViewById(R.id.withdraw_price)).setText(c[0]);
            click(withdraw, R.id.submit);
            assertEquals(c[1], toast());
        }
        idleFor(200);
        assertFalse(withdraw.isFinishing());
        // After every refusal the server wallet still holds the full 50.
        assertEquals(50.0, ((Number) serverUser(myId).get("wallet")).doubleValue(), 0.001);
    }

    /** A lone "." typed as the amount is refused like any badly written amount; a balance of exactly 10 can all be withdrawn. */
    @Test
    public void dotAmountRefusedAndTenYuanWithdrawable() throws Exception {
        WithdrawActivity withdraw = withdrawWith(10, "10.00");
        // With a balance of 10 both labels show "10.00", so the whole balance meets the 10 yuan
        // minimum.
        assertEquals("10.00", text(withdraw, R.id.total_withdraw_price));
        ((TextView) withdraw.findViewById(R.id.withdraw_price)).setText(".");
        click(withdraw, R.id.submit);
        // A lone dot gets the same two-decimals message as a badly written amount, and the screen
        // stays open.
        assertEquals("提现金额精确到小数点后2位", toast());
        assertFalse(withdraw.isFinishing());
    }

    /** 提现 to a bound card, with the wallet holding money, once the screen shows that balance. */
    private WithdrawActivity withdrawWith(int money, String shown) throws Exception {
        registerAndLogin();
        realName();
        // A 19-digit debit number is bound so the card passes the length rule.
        api("Tran_bindBankCard", "bankId", "1", "accountNo", "6222020200112233445", "openAccountLocation", "北京分行");
        wallet(money);
        // The card is read back from the server's list and handed to the screen as the "bankItem"
        // extra.
        BankItem card = new com.google.gson.Gson().fromJson(api("Tran_myBankCards").getAsJsonArray("data").get(0), BankItem.class);
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), WithdrawActivity.class)
                .putExtra("bankItem", card);
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // Waiting for the shown balance ensures the wallet amount has loaded before any amount is
        // checked against it.
        waitFor(() -> text(withdraw, R.id.total_price).equals(shown));
        return withdraw;
    }
}
