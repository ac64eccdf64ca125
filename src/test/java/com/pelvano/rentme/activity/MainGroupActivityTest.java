/*
 * Opens the older shell for a registered user, waits for the home list to load from the server and
 * scrolls to the first renter. It then checks the city table read on first start and the default
 * city label. Finally it switches tabs and checks that returning to home reuses the same tab
 * activity.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.CityDb;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The older shell: opens on the home tab's list of renters from the server, and switches to its other tabs.
 */
public class MainGroupActivityTest extends OlderTestCase {

    @Test
    public void opensOnTheHomeListAndSwitchesTabs() throws Exception {
        user("13800000001", "小红");
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        Activity home = tab(main, R.drawable.tab_home);
        ListView list = home.findViewById(R.id.search_list);
        // The count must exceed the two fixed rows, meaning at least one renter has arrived.
        waitFor(() -> list.getCount() > 2);
        // 列表前两行是下拉头和分类格子；滑到第一位出租者
        list.setSelection(2);
        // Lets the scroll lay out; shows() only matches views that are actually shown.
        idleFor(200);
        assertTrue(shows(home.getWindow().getDecorView(), "小红"));
        shot(main, "older-1-home");
        // 首次启动时城市表从 assets/ycscity.xml 读入；没有定位时显示“全国”
        assertEquals(351, CityDb.getInstance(main).getCities().size());
        assertEquals("全国", ((TextView) home.findViewById(R.id.select_city)).getText().toString());

        main.findViewById(R.id.nearby_tab).performClick();
        assertNotNull(tab(main, R.drawable.tab_nearby));
        main.findViewById(R.id.msg_tab).performClick();
        idleFor(300);
        // This user has no chats, so the message tab shows its empty view.
        assertTrue(tab(main, R.drawable.tab_msg).findViewById(R.id.msg_no_data).isShown());
        main.findViewById(R.id.home_tab).performClick();
        // The tab screen is kept under its icon id, so going back to home gives the same instance.
        assertEquals(home, tab(main, R.drawable.tab_home));
    }
}
