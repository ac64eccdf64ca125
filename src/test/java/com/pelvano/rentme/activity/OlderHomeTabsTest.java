/*
 * Tests the older home and nearby tabs against seeded users. person() registers each user, sets
 * their sex and age, and uploads one shared coordinate so that all of them are near each other.
 * The tests then open MainGroupActivity and read the list items of each tab. The home test uses
 * the filter popup and waits for the list to shrink; the nearby test logs in as one of three
 * people and checks that only the other two are listed.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;
import com.pelvano.rentme.model.NearbyRent;
import com.pelvano.rentme.model.SearchRent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older shell's 首页 and 附近 tabs (HomeActivity, NearbyActivity): the home filter popup (SelsectPW on pws_select)
 * narrows the list by sex and age and shows the chosen sex framed; 附近 lists the others, not the person asking.
 */
public class OlderHomeTabsTest extends OlderTestCase {

    /** Registers a person with sex (0 女, 1 男), age and a place; returns the id. */
    private long person(String phone, String nick, int sex, int age) throws Exception {
        long id = user(phone, nick);
        JsonObject l = call("Login_login", "userName", phone, "passWord", PASS).getAsJsonObject("data");
        String[] s = {l.get("id").getAsString(), l.get("sessionId").getAsString()};
        call("Member_modifyMemberInfo", "userId", s[0], "sessionId", s[1], "sex", "" + sex, "age", "" + age);
        // Every person gets longitude 120.1 and latitude 30.2, so each one shows up in the others'
        // nearby list.
        call("Nearby_upCoordinate", "userId", s[0], "sessionId", s[1], "longitude", "120.1", "latitude", "30.2");
        return id;
    }

    @Test
    public void homeFilterNarrowsTheListBySexAndAge() throws Exception {
        person("13800000111", "小红", 0, 22);
        person("13800000112", "小芳", 0, 35);
        person("13800000113", "阿强", 1, 24);
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        Activity home = tab(main, R.drawable.tab_home);
        ListView list = home.findViewById(R.id.search_list);
        waitFor(() -> list.getCount() == 5); // 两行表头，三个人

        home.findViewById(R.id.head_arrow).performClick();
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popup = pw.getContentView();
        View female = popup.findViewById(R.id.sex_female);
        // The current background state is captured before the tap; a different ConstantState after
        // it shows that the drawable switched to the chosen frame.
        Drawable.ConstantState unchosen = female.getBackground().getCurrent().getConstantState();
        female.performClick();
        assertNotSame(unchosen, female.getBackground().getCurrent().getConstantState()); // 选中的红框
        ((EditText) popup.findViewById(R.id.min_age)).setText("20");
        ((EditText) popup.findViewById(R.id.max_age)).setText("30");
        idleFor(200);
        shot(popup, "older-home-filter");
        popup.findViewById(R.id.sure).performClick();
        // Two headers plus one person remain: only the 22-year-old fits 女 and the 20–30 range,
        // since the 35-year-old is too old and the 24-year-old is 男.
        waitFor(() -> !pw.isShowing() && list.getCount() == 3);
        assertEquals("小红", ((SearchRent) list.getItemAtPosition(2)).nick);
    }

    @Test
    public void nearbyListsTheOthersNotMe() throws Exception {
        person("13800000121", "小红", 0, 22);
        person("13800000122", "阿强", 1, 24);
        person("13800000123", "阿明", 1, 26);
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn("13800000123");
        main.findViewById(R.id.nearby_tab).performClick();
        ListView list = tab(main, R.drawable.tab_nearby).findViewById(R.id.nearby_list);
        // Waits for a header plus two people, then idles, so that any late extra row, such as the
        // asker's own, would appear and fail the exact list below.
        waitFor(() -> list.getCount() >= 3);
        idleFor(300);
        List<String> nicks = new ArrayList<>();
        // Starts at 1 because the nearby list has a single header row.
        for (int i = 1; i < list.getCount(); i++) nicks.add(((NearbyRent) list.getItemAtPosition(i)).nick);
        assertEquals(Arrays.asList("小红", "阿强"), nicks);
    }
}
