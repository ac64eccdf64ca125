/*
 * Tests keyword search for renters, built on RentersTestCase helpers that seed renters and open
 * the main screen. The first test reaches SearchActivity from the main page's search-type popup.
 * It checks that a keyword matches names across all seeded renters and that tapping a result opens
 * that person's profile. The second test starts SearchActivity directly and checks that the list
 * and the no-data view swap when a search finds nothing and then finds a match.
 */
package com.pelvano.rentme.ui.activity.person;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.home.RentersTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 12: searching renters by keyword, reached from the home page's filter panel.
 */
@Config(qualifiers = "h2000dp")
public class SearchActivityTest extends RentersTestCase {

    /** A keyword finds renters in every city; a tap opens the profile. */
    @Test
    public void searchRentersByKeyword() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        renter("13800000002", "小明", 1, 35, 87);
        renter("13800000003", "老王", 1, 50, 89);
        MainActivity main = openMain();
        click(main.findViewById(R.id.search_type));
        // The search-type tap opens a popup window, and its renter-search row is what launches the
        // search screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.search_rent_linear).performClick();
        // The main screen only records the launch. The test builds SearchActivity itself from that
        // intent so that the same extras reach it.
        Intent open = started(main);
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());

        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ((EditText) search.findViewById(R.id.search_content)).setText("小");
        click(search.findViewById(R.id.search));
        RecyclerView list = search.findViewById(R.id.search_list);
        // The keyword 小 matches 小红 and 小明 but not 老王, so exactly two rows are expected. The order
        // asserted next is the order the list shows.
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        assertEquals(Arrays.asList("小明", "小红"), texts(list, R.id.rent_name));

        tap(row(list, R.id.rent_name, "小红"));
        Intent next = started(search);
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes a missing "otherUserId" extra fail the comparison with her real
        // id.
        assertEquals(hong.id, next.getLongExtra("otherUserId", 0));
    }

    /** A keyword nobody matches (empty page, code -1) shows the no-data view; a later match shows the list again. */
    @Test
    public void noMatchShowsEmptyState() throws Exception {
        renter("13800000001", "小红", 0, 22, 89);
        // Built with no intent at all, so the search screen must work without any extras from the
        // main screen.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.search_list);
        ((EditText) search.findViewById(R.id.search_content)).setText("没有这个人");
        click(search.findViewById(R.id.search));
        // Waiting on the list turning GONE ensures the empty response has been handled before
        // no_data is checked.
        waitFor(() -> list.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_data).getVisibility());

        ((EditText) search.findViewById(R.id.search_content)).setText("小红");
        click(search.findViewById(R.id.search));
        // A later search that matches must bring the list back and hide no_data again, so the
        // empty state does not stick.
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.no_data).getVisibility());
        assertEquals(Arrays.asList("小红"), texts(list, R.id.rent_name));
    }
}
