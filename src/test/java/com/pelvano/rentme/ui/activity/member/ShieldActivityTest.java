/*
 * Tests blocking another user through People, which creates users on the server and drives lists
 * and popups. The first test shows her in the recommend list, blocks her from her profile menu and
 * waits for her to leave the list. It then checks the server's block list and unblocks her from
 * ShieldActivity, after which the server list and local Realm table are both empty. The second
 * test unblocks and re-blocks from one profile. The third unblocks one row while opening the
 * other, and checks that only he remains.
 */
package com.pelvano.rentme.ui.activity.member;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.app.MineApp;
import com.pelvano.rentme.db.ShieldPersonDb;
import com.pelvano.rentme.entry.ShieldPerson;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.People;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;
import com.pelvano.rentme.ui.fragment.home.RecommendFrag;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 19: block a user from their profile ("15天内不再推荐"): she leaves the home list; see her in the block list,
 * unblock her there.
 */
public class ShieldActivityTest extends AppTestCase {

    /**
     * Resets People's shared state before each test.
     */
    @Before
    public void fresh() throws Exception {
        People.fresh();
    }

    @Test
    public void blockAndUnblock() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.User me = people.register("13800000002");
        People.signIn(me);
        people.data(her, "Member_modifyMemberInfo", "provinceId", "11", "cityId", "89"); // 温州：首页无定位时的城市
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get(); // 主界面收屏蔽广播
        ShadowActivity.PermissionsRequest location = shadowOf(main).getLastRequestedPermission(); // 不给定位
        // The location request is answered with -1, denied, so the home list uses its default
        // city.
        main.onRequestPermissionsResult(location.requestCode, location.requestedPermissions, new int[]{-1});
        // Waits for MineApp.imCore, which main sets while starting, before the recommend list is
        // read.
        waitFor(() -> MineApp.imCore != null);
        RecyclerView recommend = RecommendFrag.newInstance().getView().findViewById(R.id.rent_list);
        waitFor(() -> People.shows(recommend, "小美"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", her.id);
        PersonDetailsActivity p = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        TextView price = p.findViewById(R.id.person_price);
        // A price of 88 shows the profile has loaded, so its menu has the right entries.
        waitFor(() -> "88".equals(price.getText().toString()));
        p.findViewById(R.id.person_more).performClick();
        People.pick(R.id.string_list, 2); // 15天内不再推荐
        waitFor(p::isFinishing);
        waitFor(() -> !People.shows(recommend, "小美")); // 首页推荐里不再有她
        // The server's block list now starts with her id.
        assertEquals(her.id, people.data(me, "Contact_shieldPersonList").getAsJsonArray().get(0).getAsJsonObject().get("otherUserId").getAsLong());

        ShieldActivity s = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        RecyclerView list = s.findViewById(R.id.shield_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(People.shows(list, "小美"));
        People.tap(list, 0, R.id.tv_cancel);
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        // call returns the whole reply; code -1 is what the block list gives once nothing is
        // blocked.
        assertEquals(-1, people.call(me, "Contact_shieldPersonList").get("code").getAsInt());
        // The local block table is emptied along with the server's.
        assertTrue(new ShieldPersonDb(Realm.getDefaultInstance()).getShieldPersons().isEmpty());
    }

    /** Her profile opened from the block list: unblocked from its menu, the menu then offers to block her again, and does. */
    @Test
    public void unblockOnProfileThenBlockAgain() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.User me = people.register("13800000002");
        // The block is made on the server before sign-in, and isShield tells the profile to offer
        // unblocking.
        people.data(me, "Contact_addShieldPerson", "otherUserId", "" + her.id);
        People.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class)
                .putExtra("otherUserId", her.id).putExtra("isShield", true);
        PersonDetailsActivity p = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        TextView price = p.findViewById(R.id.person_price);
        waitFor(() -> "88".equals(price.getText().toString()));

        p.findViewById(R.id.person_more).performClick();
        People.pick(R.id.string_list, 2); // 解除屏蔽
        // Result code 1021 is what the profile sets after unblocking; the screen stays open.
        waitFor(() -> shadowOf(p).getResultCode() == 1021);
        assertEquals(-1, people.call(me, "Contact_shieldPersonList").get("code").getAsInt());
        p.findViewById(R.id.person_more).performClick();
        // After unblocking, the menu's entry at index 2 becomes the block option again.
        waitFor(() -> People.popupShows("15天内不再推荐"));
        People.pick(R.id.string_list, 2);
        waitFor(p::isFinishing);
        assertEquals(her.id, people.data(me, "Contact_shieldPersonList").getAsJsonArray().get(0).getAsJsonObject().get("otherUserId").getAsLong());
    }

    @Test
    public void unblockOneThenOpenAnother() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000003", "小美");
        People.User him = people.person("13800000004", "小帅");
        People.User me = people.register("13800000005");
        People.signIn(me);
        people.data(me, "Contact_addShieldPerson", "otherUserId", String.valueOf(her.id));
        people.data(me, "Contact_addShieldPerson", "otherUserId", String.valueOf(him.id));
        // Local rows are written as blocking would store them; her later date puts her at row 0,
        // which the taps below rely on.
        ShieldPersonDb db = new ShieldPersonDb(Realm.getDefaultInstance()); // as blocking them stored it
        db.saveShieldPerson(new ShieldPerson(her.id, me.id, "2099-01-02 00:00:00", "小美", ""));
        db.saveShieldPerson(new ShieldPerson(him.id, me.id, "2099-01-01 00:00:00", "小帅", ""));

        ShieldActivity s = Robolectric.buildActivity(ShieldActivity.class).setup().get();
        RecyclerView list = s.findViewById(R.id.shield_list);
        assertEquals(2, list.getAdapter().getItemCount());
        People.tap(list, 0, R.id.tv_cancel); // unblock 小美
        // Row 1 is opened while the unblock of row 0 is still pending, so the answer must remove
        // her and not him.
        People.tap(list, 1, 0); // and look at 小帅 before the answer is back
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        assertTrue(People.shows(list, "小帅"));
        // The local table keeps only him.
        assertEquals(him.id, db.getShieldPersons().get(0).getOtherUserId());
    }
}
