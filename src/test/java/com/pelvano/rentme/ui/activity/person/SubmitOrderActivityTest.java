/*
 * Books a renter from their profile with the server helpers from OrderTestCase. fillForm stores
 * the service tags, opens the renter's profile and waits for the profile and rent info to be
 * cached. It then presses rent, builds SubmitOrderActivity from the intent the profile started and
 * fills in tag, date, time, address and phone before submitting. bookPerson checks that an
 * ordinary member's order stays pending and leads to IntermediaryFeeActivity with a fee to pay.
 * vipBooksWithoutFee checks that a VIP's order is placed at once, with status 0 and the order
 * details screen opened.
 */
package com.pelvano.rentme.ui.activity.person;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.entry.TagName;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import io.realm.Realm;
import stubserver.OrderTestCase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 30: booking a person from their profile (PersonDetailsActivity "租TA" -> SubmitOrderActivity), and the
 * information fee rule it rests on: an ordinary member's booking waits for the fee, a VIP's is placed free.
 */
public class SubmitOrderActivityTest extends OrderTestCase {

    /** The renter's profile, its booking form and the form filled in; the form's service tags are the ones the home screen stores. */
    private SubmitOrderActivity fillForm(String[] renter) throws Exception {
        TagNameDb tagNameDb = new TagNameDb(Realm.getDefaultInstance());
        for (JsonElement t : call(null, "SimpleRent_serviceTagList").getAsJsonArray()) // as HomeFrag.onReturnTagList
            tagNameDb.saveTagName(new TagName(t.getAsJsonObject().get("tagId").getAsLong(), t.getAsJsonObject().get("tagName").getAsString()));
        // Index 0 of a user array holds the id as text. It is parsed once for the intent extra and
        // the Realm lookups.
        long renterId = Long.parseLong(renter[0]);
        rentPrice(renter);
        PersonDetailsActivity details = Robolectric.buildActivity(PersonDetailsActivity.class,
                new Intent().putExtra("otherUserId", renterId)).setup().get();
        waitFor(() -> new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(renterId) != null // 资料和出租信息到了才能下单
                && new RentInfoDb(Realm.getDefaultInstance()).getRentInfo(renterId) != null);
        details.findViewById(R.id.person_rent).performClick();
        // The profile only records the started intent, so the form is built here from that same
        // intent.
        SubmitOrderActivity form = Robolectric.buildActivity(SubmitOrderActivity.class, started(details, SubmitOrderActivity.class).intent).setup().get();
        // The deposit reading 20.0 shows the form has its rent data. bookPerson later finds the
        // same 20.0 stored as bonafideMoney.
        waitFor(() -> ((TextView) form.findViewById(R.id.earnest_price)).getText().toString().equals("20.0"));

        form.findViewById(R.id.order_tag).performClick();
        ListView tags = popup().getContentView().findViewById(R.id.string_list);
        // Row 1 of the tag list is the tag bookPerson finds saved as the order's serviceTag.
        shadowOf(tags).performItemClick(1);
        form.findViewById(R.id.order_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date is set to 2 January of next year, since month 0 is January. This keeps the
        // order date in the future whenever the test runs.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle after accepting the date lets the time dialog appear. That dialog is accepted
        // unchanged, and bookPerson expects 08:00 from it.
        idleFor(100);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        ((EditText) form.findViewById(R.id.order_address)).setText("人民广场");
        ((EditText) form.findViewById(R.id.order_phone)).setText("13800000000");
        form.findViewById(R.id.submit).performClick();
        // The popups raised by submit are left open for each test to answer.
        idleFor(200);
        return form;
    }

    @Test
    public void bookPerson() throws Exception {
        String[] me = loginApp("13900000031"), renter = user("13900000032");
        SubmitOrderActivity form = fillForm(renter);
        assertEquals("￥100.0", ((TextView) form.findViewById(R.id.price)).getText().toString());
        RecyclerView tiers = form.findViewById(R.id.earnest_list); // 档位是租金的几成，诚意金由它算出
        // Tier 1 of the list reads as 50 percent of the rent.
        assertEquals("50.0%诚意金", ((TextView) tiers.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.earnest_test)).getText().toString());
        shot(form, "ac_submit_order");
        // The amounts screen must show 0.0 for the platform service charge.
        form.findViewById(R.id.earnest_main_linear).performClick(); // 金额详情：租金和信息费，平台不另收服务费
        EarnestActivity sums = Robolectric.buildActivity(EarnestActivity.class, started(form, EarnestActivity.class).intent).setup().get();
        assertEquals("￥0.0", ((TextView) sums.findViewById(R.id.rent_service_price)).getText().toString());
        // 非会员：先看信息费提示，再看下单须知
        popup().getContentView().findViewById(R.id.sure).performClick();
        popup().getContentView().findViewById(R.id.submit).performClick();

        // The fee screen must be started for result with request code 1160.
        assertEquals(1160, started(form, IntermediaryFeeActivity.class).requestCode);
        JsonObject o = call(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(renter[0], o.get("renterId").getAsString());
        // The order is saved but held at status -50, not 0, until the fee is paid.
        assertEquals(-50, o.get("orderStatus").getAsInt());
        assertEquals(11, o.get("orderCategory").getAsInt());
        assertEquals("看电影", o.get("serviceTag").getAsString());
        assertEquals("人民广场", o.get("orderAddress").getAsString());
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-01-02 08:00", o.get("orderTime").getAsString());
        assertEquals(20.0, o.get("bonafideMoney").getAsDouble(), 0.001);
        // The server asks for 5.0 to pay on this pending order, which is separate from the 20.0
        // deposit stored on it.
        assertEquals(5.0, call(me, "UserOrder_payOrderForTran", "number", o.get("number").getAsString()).getAsJsonObject().get("totalMoney").getAsDouble(), 0.001);
    }

    @Test
    public void vipBooksWithoutFee() throws Exception {
        String[] vip = user("13900000033"), renter = user("13900000034");
        // The account is made VIP before loginApp, so it is already VIP when the app signs in.
        vip(vip);
        String[] me = loginApp("13900000033");

        SubmitOrderActivity form = fillForm(renter);
        // 会员：没有信息费提示，直接是下单须知
        popup().getContentView().findViewById(R.id.submit).performClick();

        // With no fee prompt, submitting finishes the form, toasts success and opens the order
        // details screen.
        waitFor(form::isFinishing);
        assertEquals("下单成功，等待对方接单", ShadowToast.getTextOfLatestToast());
        started(form, OrderDetailsActivity.class);
        JsonObject o = call(me, "UserOrder_customerList", "pageNo", 1, "orderStatus", -100).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(0, o.get("orderStatus").getAsInt());
    }
}
