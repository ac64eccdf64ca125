/*
 * Checks four rules of the mine tab, each on a fresh account made with MineTestCase's helpers. A
 * rent offer saved without a portrait stays under review, and its row refuses edits. The free
 * daily refresh of the pin works once per day and charges nothing. The support row appears for a
 * VIP. The function list appears when the server's config switches it on.
 */
package com.pelvano.rentme.ui.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Rules of the "mine" page: rent offer locked under review, pin to top once a day, VIP support row, function list switch. */
public class MineRulesTest extends MineTestCase {

    @Test
    public void rentOfferLockedWhileUnderReview() throws Exception {
        registerAndLogin();
        api("SimpleRent_modifyInfo", "price", "80", "timeScope", "09:00-18:00", "serviceTags", "#逛街#"); // 没有形象照：待审核
        MainActivity main = openMine();
        waitFor(() -> text(main, R.id.rent_status).equals("审核中"));
        click(main, R.id.zu_relative);
        assertEquals("出租信息正在审核中，暂时无法修改", toast());
        // started gives null, so tapping the locked row launched no screen.
        assertNull(started(main));
    }

    @Test
    public void pinToTopFreeRefreshOncePerDay() throws Exception {
        registerAndLogin();
        wallet(10);
        // A pin is ordered and paid from the wallet through the API first, so that the free
        // refresh is offered. That payment uses up the 10 placed in the wallet.
        String top = api("SimpleRent_submitIndexGoTop").getAsJsonObject("data").get("indexGoTopId").getAsString();
        String tran = api("SimpleRent_payIndexGoTop", "indexGoTopId", top).getAsJsonObject("data").get("tranOrderId").getAsString();
        assertEquals(1, api("Pay_walletPayTran", "tranOrderId", tran).get("code").getAsInt()); // 以前付过置顶费
        serverUser(myId).put("topTime", "2000-01-01 10:00:00"); // 那是以前的某一天
        MainActivity main = openMine();
        click(main, R.id.top_relative);
        waitFor(() -> popup() != null && popup().isShowing());
        assertEquals("温馨提示:您每天可以免费刷新一次，确认刷新吗！", ((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString());
        sure();
        waitFor(() -> "已为您置顶".equals(toast()));
        assertTrue(String.valueOf(serverUser(myId).get("topTime")).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // A second tap on the same day is refused with a toast, because topTime now carries
        // today's date.
        click(main, R.id.top_relative);
        waitFor(() -> "今天已经置顶过了".equals(toast()));
        // The wallet is still 0.0, so neither the free refresh nor the refused second tap charged
        // anything.
        assertEquals(0.0, (Double) serverUser(myId).get("wallet"), 0.001);
    }

    @Test
    public void supportRowOnlyForVip() throws Exception {
        register();
        // vip writes memberExpireTime on the server record that register found through myId. It
        // runs before logIn so the term is already stored when the app logs in.
        vip();
        logIn();
        MainActivity main = openMine();
        waitFor(() -> main.findViewById(R.id.rent_vip).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.service_relative).getVisibility());
        click(main, R.id.service_relative);
        assertEquals("本机未安装QQ应用", toast()); // 联系客服要用 QQ
    }

    @Test
    public void functionListWhenSwitchedOn() throws Exception {
        // The switch and one function record are put into the server's memory before MainActivity
        // starts. The wait below checks that the switch has reached the app's preferences.
        this.<Map<String, Object>>serverField("config").put("androidFunctionStatus", 1);
        this.<List<Object>>serverField("functions").add(serverRecord("functionName", "租友攻略", "functionLink", "http://www.rentapp.example/guide.html", "functionLogo", ""));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> PreferenceUtil.readIntValue(main, "androidFunctionStatus") == 1);
        click(main, R.id.mine_relative);
        RecyclerView functions = main.findViewById(R.id.function_list);
        // Position 0 with childId 0 taps the first row itself, which is the only function added
        // above.
        tap(functions, 0, 0);
        WebActivity web = follow(main, WebActivity.class);
        // The web screen's title is the function's name.
        assertEquals("租友攻略", text(web, R.id.header_title));
    }
}
