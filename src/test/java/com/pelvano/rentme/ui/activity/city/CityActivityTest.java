/*
 * Drives the home page's city choice end to end: renters are made on the server, the main screen
 * opens with location denied, a click on its city label starts the city picker, the picker's
 * permission request is granted, 杭州 is typed and clicked, and the picker's result is handed back
 * to the main screen. Robolectric passes no results between activities, so each test delivers the
 * result by hand, reusing the intent the click fired. The first test checks the label, the list
 * and the stored cityId; the second checks that a tag picked beforehand still narrows the list.
 */
package com.pelvano.rentme.ui.activity.city;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.City;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.People;
import com.pelvano.rentme.ui.fragment.home.RecommendFrag;
import com.pelvano.rentme.ui.fragment.home.RentersTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 11: choosing the city of the home lists.
 */
@Config(qualifiers = "h2000dp")
public class CityActivityTest extends RentersTestCase {

    /** The user picks 杭州 in the city list: the home page shows 杭州 and lists only its renters. */
    @Test
    public void chooseCityFiltersHomeList() throws Exception {
        // The two renters differ in their last argument, 89 for 小红 and 87 for 阿杭; the list shows
        // only 小红 before the pick and only 阿杭 after it, and the stored cityId ends as 87.
        renter("13800000001", "小红", 0, 22, 89);
        renter("13800000003", "阿杭", 0, 23, 87);
        MainActivity main = openMain();
        denyLocation(main);
        // getView() is non-null only for a fragment whose view exists, so this relies on
        // newInstance handing back the instance the main screen shows.
        RecyclerView list = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        waitFor(() -> texts(list, R.id.rent_name).equals(Collections.singletonList("小红")));

        main.findViewById(R.id.city_name).performClick();
        Intent pick = started(main);
        CityActivity cityScreen = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(cityScreen).getLastRequestedPermission();
        // A fresh int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested
        // permission is granted; the picker then shows 温州市 as the current city.
        cityScreen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        assertEquals("当前城市：温州市", ((TextView) cityScreen.findViewById(R.id.city_name)).getText().toString());
        ((EditText) cityScreen.findViewById(R.id.filter_edit)).setText("杭州");
        ListView cities = cityScreen.findViewById(R.id.country_lvcountry);
        // The filter text narrows the adapter to exactly one entry, so item 0 is 杭州市.
        assertEquals(1, cities.getAdapter().getCount());
        assertEquals("杭州市", ((City) cities.getAdapter().getItem(0)).getCityName());
        shadowOf(cities).performItemClick(0);
        assertEquals(1201, shadowOf(cityScreen).getResultCode());
        assertEquals(true, cityScreen.isFinishing());

        // The data is null, so the main screen must learn the chosen city from somewhere other
        // than the result intent; cityId in the preferences is checked below.
        shadowOf(main).receiveResult(pick, 1201, null);
        TextView city = main.findViewById(R.id.city_name);
        waitFor(() -> "杭州".equals(city.getText().toString()));
        waitFor(() -> texts(list, R.id.rent_name).equals(Arrays.asList("阿杭")));
        assertEquals(87, PreferenceUtil.readLongValue(main, "cityId"));
    }

    /** A tag chosen in the home filter (逛街) still holds after a city is picked, as the filter still shows it. */
    @Test
    public void pickedCityKeepsTagFilter() throws Exception {
        // Both renters carry 87, but only 阿杭 gets the 逛街 tag, so the tag filter alone leaves 阿杭
        // once 杭州 is picked.
        Account hang = renter("13800000003", "阿杭", 0, 23, 87);
        renter("13800000004", "小杭", 0, 24, 87);
        call(hang, "SimpleRent_modifyInfo", "price", "88", "serviceTags", "#逛街#", "timeScope", "周末");
        MainActivity main = openMain();
        denyLocation(main);
        click(main.findViewById(R.id.search_type));
        People.tap(People.popup().findViewById(R.id.tag_list), 3, 0); // 全部, 吃饭, 看电影, 逛街
        click(People.popup().findViewById(R.id.sure));

        main.findViewById(R.id.city_name).performClick();
        Intent pick = started(main);
        CityActivity cityScreen = Robolectric.buildActivity(CityActivity.class, pick).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(cityScreen).getLastRequestedPermission();
        cityScreen.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        ((EditText) cityScreen.findViewById(R.id.filter_edit)).setText("杭州");
        shadowOf((ListView) cityScreen.findViewById(R.id.country_lvcountry)).performItemClick(0);
        shadowOf(main).receiveResult(pick, 1201, null);
        RecyclerView list = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        // Waiting for a non-empty adapter as well as the label keeps the list from being read
        // before it reloads.
        waitFor(() -> "杭州".equals(((TextView) main.findViewById(R.id.city_name)).getText().toString()) && list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("阿杭"), texts(list, R.id.rent_name));
    }
}
