/*
 * Checks that WebActivity shows the right header title and loads the right address when opened
 * from the Mine page's notice row or from the settings screen's rows. assertPage reads the header
 * text and Robolectric's last loaded URL of the WebView. The link test opens the page with a title
 * and URL in the intent and calls the WebViewClient's shouldOverrideUrlLoading directly. It then
 * looks at the next started intent to see which links leave the app.
 */
package com.pelvano.rentme.ui.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.member.UserSettingActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 50: notices and agreements open in WebActivity (MineFrag notice, settings about us / agreement). */
public class WebActivityTest extends MineTestCase {

    @Test
    public void readNoticeAndAgreements() throws Exception {
        // No login is needed; the notice and the settings pages open for any user.
        MainActivity main = openMine();
        click(main, R.id.notice_relative);
        assertPage(follow(main, WebActivity.class), "租我公告", "http://www.service.example/api/AppCommon_noticePage");
        click(main, R.id.setting);
        UserSettingActivity setting = follow(main, UserSettingActivity.class);
        click(setting, R.id.us_relative);
        assertPage(follow(setting, WebActivity.class), "关于我们", "http://www.rentapp.example/mobile/about_us.html");
        // Both pages are opened from the same settings screen, and each follow picks up the newest
        // WebActivity started from it.
        click(setting, R.id.rule_relative);
        assertPage(follow(setting, WebActivity.class), "用户协议及隐私政策", "http://www.rentapp.example/reg_protocol.html");
    }

    /** Phone numbers and apk / tmast links go to other apps; other links stay in the page. */
    @Test
    public void linksLeaveTheApp() throws Exception {
        // The extras webTitle and webUrl are what WebActivity reads its header title and first
        // address from.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("webTitle", "活动").putExtra("webUrl", "http://www.rentapp.example/a.html");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // A tel: link is handled by the client (it returns true) and turned into a dial intent, so
        // the page does not load it.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4001234567"));
        assertEquals(Intent.ACTION_DIAL, started(web).getAction());
        // A link ending in .apk also leaves the app, as an intent carrying that same URL as its
        // data.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.rentapp.example/rentme.apk"));
        assertEquals(Uri.parse("http://www.rentapp.example/rentme.apk"), started(web).getData());
        // An ordinary link returns true as well, but no intent starts. The view loads it itself,
        // so it becomes the last loaded URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://www.rentapp.example/b.html"));
        assertNull(started(web));
        assertEquals("http://www.rentapp.example/b.html", shadowOf(view).getLastLoadedUrl());
    }

    private static void assertPage(WebActivity web, String title, String url) {
        assertEquals(title, text(web, R.id.header_title));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
