/*
 * Tests paid questions on top of OrderTestCase. A person's details screen opens the question
 * screen, where an amount and text are entered and sent. Sending creates a question order on the
 * server before the fee screen opens for payment. The cases cover a private question paid through,
 * paging of answered questions after one failed page, a second question screen leaving the first
 * one's addressee alone, amounts that are too large or only a point, and a minimum and maximum
 * fixed at one amount.
 */
package com.pelvano.rentme.ui.fragment.question;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.activity.person.PersonQuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 31: asking a person a paid question (profile "提问" -> PersonQuestionActivity, page AskFrag), and its
 * red-packet amount rule.
 */
public class AskFragTest extends OrderTestCase {

    /** The renter's profile, its "提问" button, and the question screen it opens. */
    private PersonQuestionActivity askScreen(String[] renter) throws Exception {
        // Opens the renter's details screen with their id, which is renter[0], and taps its
        // question button. The question screen is then built from the intent of the
        // PersonQuestionActivity that the details screen started.
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class,
                new Intent().putExtra("otherUserId", Long.parseLong(renter[0]))).setup().get();
        details.findViewById(R.id.question).performClick();
        return Robolectric.buildActivity(PersonQuestionActivity.class, started(details, PersonQuestionActivity.class).intent).setup().get();
    }

    @Test
    public void askQuestion() throws Exception {
        String[] me = loginApp("13900000041"), renter = user("13900000042");
        PersonQuestionActivity ask = askScreen(renter);
        ((EditText) ask.findViewById(R.id.edit_money)).setText("5");
        ((EditText) ask.findViewById(R.id.send_content)).setText("周末一般做什么？");
        // After a private answer is chosen, the order below stores answerType 2.
        ask.findViewById(R.id.private_answer).performClick();
        idleFor(100); // 按键防连点：下一次点击要等主线程放开
        ask.findViewById(R.id.send_red).performClick();

        ShadowActivity.IntentForResult pay = started(ask, IntermediaryFeeActivity.class);
        // The fee screen is started for a result with request code 1160, and it is answered
        // further down with result code 1161.
        assertEquals(1160, pay.requestCode);
        JsonObject o = call(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(renter[0], o.get("renterId").getAsString());
        assertEquals(8, o.get("orderCategory").getAsInt());
        // The order already exists before payment, with category 8, status -50, and the typed
        // text.
        assertEquals(-50, o.get("orderStatus").getAsInt());
        assertEquals("周末一般做什么？", o.get("questionInfo").getAsString());
        assertEquals(2, o.get("answerType").getAsInt());
        // The order's total equals the 5 typed into the amount field.
        assertEquals(5.0, call(me, "UserOrder_payOrderForTran", "number", o.get("number").getAsString()).getAsJsonObject().get("totalMoney").getAsDouble(), 0.001);

        // Result 1161 without data is what the question screen takes as paid; it then shows its
        // toast and finishes.
        shadowOf(ask).receiveResult(pay.intent, 1161, null); // 付了
        assertEquals("提问成功，请等待TA的回答", ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isFinishing());
    }

    /** 历史回答: a page the server failed to give is asked for again at the next scroll to the end. */
    @Test
    public void historyPageThatFailedLoadsAgain() throws Exception {
        loginApp("13900000052");
        String[] asker = user("13900000053"), renter = user("13900000054");
        // Twelve questions are asked, paid and answered through the API. Each costs 2, so the
        // asker's wallet is given 2 before each payment.
        for (int i = 0; i < 12; i++) {
            String number = call(asker, "UserOrder_submitQuestion", "renterId", renter[0], "questionInfo", "问题" + i, "payMoney", "2",
                    "answerType", 1).getAsJsonObject().get("number").getAsString();
            giveWallet(asker, 2);
            payByWallet(asker, number);
            call(renter, "UserOrder_answerQuestion", "number", number, "answerResLink", "v" + i);
        }
        PersonQuestionActivity ask = askScreen(renter);
        ((ViewPager) ask.findViewById(R.id.child_view)).setCurrentItem(1); // 历史回答
        RecyclerView list = ask.findViewById(R.id.question_list);
        // The first page holds 10 items, so the remaining 2 of the 12 can only come from a later
        // page.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The helper is given the path of the paging call. The list must still reach 12
        // afterwards, which shows that the failed page was asked for again.
        loadMoreFailingOnce(list, "Interactive_personOtherDyn");
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    /** A second question screen, opened for another person, does not take over the first one's addressee. */
    @Test
    public void questionGoesToThePersonOfItsOwnScreen() throws Exception {
        String[] me = loginApp("13900000045"), first = user("13900000046"), second = user("13900000047");
        PersonQuestionActivity ask = askScreen(first);
        // The second screen is built after the first and left open, and the question is then sent
        // from the first screen.
        askScreen(second);
        ((EditText) ask.findViewById(R.id.edit_money)).setText("5");
        ((EditText) ask.findViewById(R.id.send_content)).setText("在吗");
        idleFor(100);
        ask.findViewById(R.id.send_red).performClick();

        started(ask, IntermediaryFeeActivity.class);
        JsonObject o = call(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100).getAsJsonArray().get(0).getAsJsonObject();
        // The newest order must name the first person, not the person of the screen opened last.
        assertEquals(first[0], o.get("renterId").getAsString());
    }

    @Test
    public void redPacketAboveMaximumIsRefused() throws Exception {
        String[] me = loginApp("13900000043");
        PersonQuestionActivity ask = askScreen(user("13900000044"));
        ((EditText) ask.findViewById(R.id.edit_money)).setText("10.5");
        ((EditText) ask.findViewById(R.id.send_content)).setText("在吗");
        ask.findViewById(R.id.send_red).performClick();
        idleFor(300);

        // 10.5 is over the 10 yuan limit, so the screen refuses it with a toast before any order
        // is made. The order list then fails with -1 and no data.
        assertEquals("红包金额不能大于10元", ShadowToast.getTextOfLatestToast());
        assertEquals("-1 暂无数据", fails(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100));
    }

    @Test
    public void redPacketOfOnlyAPointIsRefused() throws Exception {
        String[] me = loginApp("13900000048");
        PersonQuestionActivity ask = askScreen(user("13900000049"));
        ((EditText) ask.findViewById(R.id.edit_money)).setText(".");
        ((EditText) ask.findViewById(R.id.send_content)).setText("在吗");
        ask.findViewById(R.id.send_red).performClick();
        idleFor(300);

        // An amount of only a point is treated as an empty amount, and again no order is created.
        assertEquals("请填写红包金额", ShadowToast.getTextOfLatestToast());
        assertEquals("-1 暂无数据", fails(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100));
    }

    /** The red packet fixed at one amount (5 to 5 yuan): the question screen opens with it and sends it. */
    @Test
    @SuppressWarnings("unchecked")
    public void redPacketFixedAtOneAmount() throws Exception {
        // Both bounds are set to 5 in the server's config while holding the server object's lock,
        // before the app logs in.
        java.lang.reflect.Field f = server.getClass().getDeclaredField("config");
        f.setAccessible(true);
        synchronized (server) {
            ((java.util.Map<String, Object>) f.get(server)).put("sendRedPageMinMoney", 5);
            ((java.util.Map<String, Object>) f.get(server)).put("sendRedPageMaxMoney", 5);
        }
        String[] me = loginApp("13900000050"), renter = user("13900000051");
        // MainActivity's start-up copies the bounds into preferences. Waiting for
        // sendRedPageMaxMoney to read 5 makes sure the question screen opens only after that.
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> PreferenceUtil.readIntValue(RuntimeEnvironment.getApplication(), "sendRedPageMaxMoney") == 5);
        PersonQuestionActivity ask = askScreen(renter);
        // With the minimum and maximum both at 5, the amount field starts filled with 5.0, so no
        // amount is typed.
        assertEquals("5.0", ((EditText) ask.findViewById(R.id.edit_money)).getText().toString());
        ((EditText) ask.findViewById(R.id.send_content)).setText("在吗");
        idleFor(100);
        ask.findViewById(R.id.send_red).performClick();

        started(ask, IntermediaryFeeActivity.class);
        JsonObject o = call(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100).getAsJsonArray().get(0).getAsJsonObject();
        // The order's total is the fixed amount of 5.
        assertEquals(5.0, call(me, "UserOrder_payOrderForTran", "number", o.get("number").getAsString()).getAsJsonObject().get("totalMoney").getAsDouble(), 0.001);
    }
}
