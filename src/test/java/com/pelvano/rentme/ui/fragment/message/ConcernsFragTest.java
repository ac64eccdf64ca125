/*
 * Tests following and unfollowing on the profile screen and on the message tab's 关注 and 粉丝 pages,
 * driving the app with Robolectric against the server from AppTestCase. Before each test, fresh()
 * makes three accounts, has 小明 follow me on the server and signs me in, so every page opens with
 * known data. messages() builds the main screen, opens the message tab and one ViewPager page, and
 * returns that page's list. rebuilt() recreates that same screen and finds the rebuilt page's
 * list. Each test checks the rows it sees and, where a follow changes, the server's reply or the
 * local Realm follow record.
 */
package com.pelvano.rentme.ui.fragment.message;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.UserCollectDb;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.People;
import com.pelvano.rentme.ui.activity.person.PersonDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 22: follow someone from their profile; my follows and my fans on the message tab ("关注", "粉丝").
 */
public class ConcernsFragTest extends AppTestCase {
    private People people;
    private People.User her, fan, me;
    private ActivityController<MainActivity> mainScreen;

    @Before
    public void fresh() throws Exception {
        People.fresh();
        people = new People(server);
        her = people.person("13800000001", "小美");
        fan = people.person("13800000003", "小明");
        me = people.register("13800000002");
        // The fan follows me on the server before the app starts, so the 粉丝 page already has a 小明
        // row without any tap in the app.
        people.data(fan, "Collect_attentionOther", "otherUserId", "" + me.id);
        // Signing in comes last, after the server data exists, so the app's session belongs to me.
        People.signIn(me);
    }

    /** The main screen on the message tab, page `page` (2 关注, 3 粉丝); returns that page's list. */
    private RecyclerView messages(int page) throws Exception {
        // The controller is kept in mainScreen so that rebuilt() can recreate this same screen;
        // messages() must therefore run before rebuilt().
        MainActivity main = (mainScreen = Robolectric.buildActivity(MainActivity.class).setup()).get();
        idleFor(500);
        // Opens the message tab; the pause lets MessageFrag attach, so that its getView() below
        // has a view to search.
        main.findViewById(R.id.msg_relative).performClick();
        idleFor(300);
        ((ViewPager) MessageFrag.newInstance().getView().findViewById(R.id.child_view)).setCurrentItem(page);
        idleFor(300);
        // Page 2 gives ConcernsFrag and any other page gives FansFrag; both lay out their rows in
        // a list with the id fans_list.
        return (page == 2 ? ConcernsFrag.newInstance() : FansFrag.newInstance()).getView().findViewById(R.id.fans_list);
    }

    /** The same list after the main screen is rebuilt (e.g. turned): the rebuilt pages are not newInstance()'s. */
    private RecyclerView rebuilt(int page) throws Exception {
        mainScreen.recreate();
        idleFor(500);
        // The page is looked up by the tag FragmentPagerAdapter gives its pages,
        // "android:switcher:<pager id>:<position>". If no MessageFrag exists this returns null and
        // the caller fails.
        for (Fragment f : mainScreen.get().getSupportFragmentManager().getFragments())
            if (f instanceof MessageFrag)
                return f.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.child_view + ":" + page).getView().findViewById(R.id.fans_list);
        return null;
    }

    @Test
    public void followAndSeeFollowsAndFans() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", her.id);
        PersonDetailsActivity p = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
        ImageView collect = p.findViewById(R.id.rent_collect);
        TextView price = p.findViewById(R.id.person_price);
        // Waits until the profile shows the price 88, so the follow click acts on a profile whose
        // data has arrived.
        waitFor(() -> "88".equals(price.getText().toString()));
        collect.performClick();
        waitFor(collect::isSelected);
        // One click must change both the server's fan count for her (1) and the local Realm follow
        // record.
        assertEquals(1, people.data(her, "Collect_myFansNum").getAsJsonObject().get("fansCount").getAsInt());
        assertTrue(new UserCollectDb(Realm.getDefaultInstance()).isHaveCollect(her.id));

        RecyclerView follows = messages(2);
        waitFor(() -> People.shows(follows, "小美"));
        assertEquals("1位关注用户", ((TextView) ConcernsFrag.newInstance().getView().findViewById(R.id.num)).getText().toString());
        ((ViewPager) MessageFrag.newInstance().getView().findViewById(R.id.child_view)).setCurrentItem(3);
        RecyclerView fans = FansFrag.newInstance().getView().findViewById(R.id.fans_list);
        waitFor(() -> People.shows(fans, "小明"));
    }

    @Test
    public void unfollowFromList() throws Exception {
        people.data(me, "Collect_attentionOther", "otherUserId", "" + her.id);
        RecyclerView follows = messages(2);
        waitFor(() -> People.shows(follows, "小美"));
        People.tap(follows, 0, R.id.delete_follow);
        // Waits until the row's button reads 关注 and no row still shows 取消关注.
        waitFor(() -> People.shows(follows, "关注") && !People.shows(follows, "取消关注"));
        assertEquals(-1, people.call(me, "Collect_myConcerns", "pageNo", "1").get("code").getAsInt());
        assertFalse(new UserCollectDb(Realm.getDefaultInstance()).isHaveCollect(her.id));
    }

    /** After the main screen is rebuilt (e.g. turned), the profile opened from 关注 updated the closed screen's page and threw. */
    @Test
    public void openAFollowAfterTheScreenIsRebuilt() throws Exception {
        people.data(me, "Collect_attentionOther", "otherUserId", "" + her.id);
        // Builds the first screen only so that rebuilt() has one to recreate; its list is not
        // used.
        messages(2);
        RecyclerView follows = rebuilt(2);
        waitFor(() -> People.shows(follows, "小美"));
        People.tap(follows, 0, 0);
        // Robolectric does not start the next screen by itself, so the profile is built here with
        // the same otherUserId extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", her.id);
        ImageView collect = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get().findViewById(R.id.rent_collect);
        waitFor(collect::isSelected); // 已关注
        idleFor(300);
        // The rebuilt page must still show her row once the profile's follow state has loaded.
        assertTrue(People.shows(follows, "小美"));
    }

    @Test
    public void followBackAFan() throws Exception {
        // The 小明 row comes from the follow made in fresh().
        RecyclerView fans = messages(3);
        waitFor(() -> People.shows(fans, "小明"));
        People.tap(fans, 0, R.id.add_follow);
        waitFor(() -> People.shows(fans, "取消关注"));
        // After following back, the first entry of my follows on the server is the fan.
        assertEquals(fan.id, people.data(me, "Collect_myConcerns", "pageNo", "1").getAsJsonArray().get(0).getAsJsonObject().get("userId").getAsLong());
    }

    /** After the main screen is rebuilt (e.g. turned), following back on the profile opened from 粉丝 updated the closed screen's page and threw. */
    @Test
    public void followBackOnTheProfileAfterTheScreenIsRebuilt() throws Exception {
        messages(3);
        RecyclerView fans = rebuilt(3);
        waitFor(() -> People.shows(fans, "小明"));
        People.tap(fans, 0, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", fan.id);
        ImageView collect = Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get().findViewById(R.id.rent_collect);
        // A fixed pause stands in for a condition to wait on, letting the profile load before the
        // click.
        idleFor(500);
        collect.performClick();
        waitFor(collect::isSelected);
        idleFor(300);
        assertTrue(new UserCollectDb(Realm.getDefaultInstance()).isHaveCollect(fan.id));
    }

    /** Unfollowing a fan already unfollowed elsewhere ("已经取消了"): the row then offers 关注 again. */
    @Test
    public void unfollowAFanAlreadyUnfollowedElsewhere() throws Exception {
        people.data(me, "Collect_attentionOther", "otherUserId", "" + fan.id);
        RecyclerView fans = messages(3);
        waitFor(() -> People.shows(fans, "取消关注"));
        // The follow is cancelled on the server behind the app's back, so the app's tap then
        // cancels one that is already gone.
        people.data(me, "Collect_cancelAttention", "otherUserId", "" + fan.id);
        People.tap(fans, 0, R.id.delete_follow);
        waitFor(() -> People.shows(fans, "关注") && !People.shows(fans, "取消关注"));
    }
}
