package com.pelvano.rentme.ui.fragment.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10, 13, 15 and 16: the lists of the home page (recommended renters, popularity ranking,
 * dynamics square, video square) against the server stand-in.
 */
public class HomeListsTest extends RentersTestCase {

    /** Job 10: without location the home page falls back to 温州 and lists that city's renters, most popular first. */
    @Test
    public void browseRecommendedRenters() throws Exception {
        Account hong = renter("13800000001", "小红", 0, 22, 89);
        Account ming = renter("13800000002", "小明", 1, 25, 89);
        renter("13800000003", "阿杭", 0, 23, 87);
        ok(account("13800000009"), "Collect_attentionOther", "otherUserId", hong.id);

        MainActivity main = openMain();
        denyLocation(main);
        TextView city = main.findViewById(R.id.city_name);
        waitFor(() -> "温州".equals(city.getText().toString()));
        RecyclerView list = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        idleFor(3000);
        System.out.println("DBG items=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount() + " size=" + list.getWidth() + "x" + list.getHeight() + " shown=" + list.isShown() + " cityId=" + com.pelvano.httplib.base.BaseActivity.cityId);
        shot(main, "dbg");
        waitFor(() -> texts(list, R.id.rent_name).size() == 2);
        assertEquals(Arrays.asList("小红", "小明"), texts(list, R.id.rent_name));
        RecyclerView hot = RecommendFrag.newInstance().getView().findViewById(R.id.hot_rent_list);
        assertEquals(Arrays.asList("小红"), texts(hot, R.id.rent_name));
        shot(main, "job10-recommend");

        tap(row(list, R.id.rent_name, "小明"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ming.id, next.getLongExtra("otherUserId", 0));
    }
}
