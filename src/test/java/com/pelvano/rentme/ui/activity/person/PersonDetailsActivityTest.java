/*
 * Drives PersonDetailsActivity under Robolectric against the test server that AppTestCase holds.
 * The People helper creates users, posts and uploads on that server and signs one user in before
 * the screen opens. Each test builds the screen through open or openLoaded and polls the
 * asynchronous views with waitFor. It then checks both what the screen shows and what the server
 * recorded, through people.data and people.call. Popups are reached through People and toasts
 * through ShadowToast.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18 (view a person's profile), 21 (share a profile) and 23 (send a friend request) on PersonDetailsActivity.
 */
public class PersonDetailsActivityTest extends AppTestCase {

    /**
     * JUnit runs this before each test, so every test starts from People's fresh state.
     */
    @Before
    public void fresh() throws Exception {
        People.fresh();
    }

    private PersonDetailsActivity open(long otherUserId) {
        // Storage permissions are granted before the build because setup() runs create, start and
        // resume in one go. That leaves no later point at which to grant them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The person is passed in the "otherUserId" extra, the same key SearchActivityTest expects
        // when a search row opens a profile.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", otherUserId);
        return Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
    }

    /** The profile, once her rent info has arrived. */
    private PersonDetailsActivity openLoaded(long otherUserId) throws Exception {
        PersonDetailsActivity a = open(otherUserId);
        TextView price = a.findViewById(R.id.person_price);
        // The price only reaches "88" after her rent info has been bound, and 88 is the price
        // viewProfile asserts for the person People.person creates. Waiting on it means the screen
        // has finished loading.
        waitFor(() -> "88".equals(price.getText().toString()));
        return a;
    }

    /** "加好友" on her profile, confirmed in the non-VIP prompt. */
    private void addFriend(PersonDetailsActivity a) throws Exception {
        // For a signed-in user the chat button starts the friend request. Before sending, it
        // raises the non-member prompt about 5 free uses a day, and nothing is sent until that
        // prompt's sure button is pressed.
        a.findViewById(R.id.person_chat).performClick();
        waitFor(() -> People.popupShows("非会员每日可使用5次,会员无限制"));
        People.popup().findViewById(R.id.sure).performClick();
    }

    @Test
    public void viewProfile() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        // The single post's image field is two upload ids joined by a comma, so the banner built
        // from her latest post should end with two pages.
        people.publish(her, "今天去爬山", people.upload(her) + "," + people.upload(her));
        People.User me = people.register("13800000002");
        People.signIn(me);

        PersonDetailsActivity a = open(her.id);
        // The banner's first child is used as its ViewPager, and the page count is polled because
        // the photos arrive asynchronously.
        ViewPager photos = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> photos.getAdapter().getCount() == 2); // 横幅：她最新动态的两张照片
        TextView price = a.findViewById(R.id.person_price), city = a.findViewById(R.id.person_city);
        RecyclerView dyns = a.findViewById(R.id.person_dyn_grid), tags = a.findViewById(R.id.tag_list);
        // City and post grid are awaited together. One published post should give exactly one grid
        // item.
        waitFor(() -> "广东广州".equals(city.getText().toString()) && dyns.getAdapter().getItemCount() == 1);
        assertEquals("88", price.getText().toString());
        assertEquals(2, tags.getAdapter().getItemCount());
        assertTrue(People.shows(a.findViewById(R.id.banner), "小美"));
        // 没租过TA：手机号不给，只有"租TA后可见"
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.tv_person_phone).getVisibility());
        shot(a, "person_details");
        // 访问被记下，资料缓存在本地
        assertEquals(1, people.data(her, "Interactive_visitorBySeeMeCount").getAsJsonObject().get("totalCount").getAsInt());
        // Reading the default Realm shows that the screen cached her profile locally under her id,
        // not only on screen.
        assertEquals("小美", new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(her.id).getNick());
    }

    @Test
    public void shareProfileReportsUnavailable() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.signIn(people.register("13800000002"));
        PersonDetailsActivity a = openLoaded(her.id);

        a.findViewById(R.id.person_more).performClick();
        // The more button opens an option list whose first row is share.
        People.pick(R.id.string_list, 0); // 分享
        // The wait holds until the current popup is the share grid rather than the option list.
        waitFor(() -> People.popup() != null && People.popup().findViewById(R.id.share_grid) != null);
        People.pick(R.id.share_grid, 0); // 微信好友：分享服务不可用
        // The test passes on the failure toast, so a share that cannot be carried out must be
        // reported to the user rather than dropped silently.
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendFriendRequest() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.signIn(people.register("13800000002"));
        PersonDetailsActivity a = openLoaded(her.id);

        addFriend(a);
        waitFor(() -> "已发送好友请求".equals(ShadowToast.getTextOfLatestToast()));
        // The request is read back from her account, which proves it reached the other user and
        // not only the sender's screen.
        JsonObject apply = people.data(her, "UserOrder_bothRosterApplyList", "pageNo", "1").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(her.id, apply.get("renterId").getAsLong());
        // A new request is expected to be stored with order status 0.
        assertEquals(0, apply.get("orderStatus").getAsInt());
    }

    @Test
    public void friendRequestsPerDayLimitedForNonVip() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.User me = people.register("13800000002");
        // Five free applications go straight to the server, each to a newly registered number from
        // 13900000000 to 13900000004. This uses up today's five before the screen is opened.
        for (int i = 0; i < 5; i++) // 今天已用完 5 次免费申请
            people.data(me, "UserOrder_submitOrderByFreeFriendApply", "renterId", "" + people.register("1390000000" + i).id, "remark", "");
        People.signIn(me);
        PersonDetailsActivity a = openLoaded(her.id);

        addFriend(a);
        // The sixth attempt, made through the screen, must be refused with the quota message.
        waitFor(() -> "今日好友申请次数已用完，开通会员不限次数".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing reached her either: her apply list answers code -1, the code SearchActivityTest
        // also sees for an empty page.
        assertEquals(-1, people.call(her, "UserOrder_bothRosterApplyList", "pageNo", "1").get("code").getAsInt());
    }

    @Test
    public void addFriendAsksToLogIn() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        // Nobody is signed in here, so adding a friend must send the user to log in.
        PersonDetailsActivity a = openLoaded(her.id);

        a.findViewById(R.id.person_chat).performClick();
        // The login screen is started for a result, so the for-result queue is polled instead of
        // the plain started-activity queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /** Followed, the profile reopened (the follow status is saved again) and unfollowed: her dynamic offers 关注 again, which follows. */
    @Test
    public void unfollowAfterReopeningLeavesNoFollowBehind() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        long dyn = people.publish(her, "今天去爬山");
        People.User me = people.register("13800000002");
        People.signIn(me);
        // The first profile follows her, and the server's attention status must turn to 1 before
        // the profile is reopened.
        openLoaded(her.id).findViewById(R.id.rent_collect).performClick();
        waitFor(() -> people.call(me, "Collect_attentionStatus", "otherUserId", "" + her.id).get("code").getAsInt() == 1);
        PersonDetailsActivity again = openLoaded(her.id);
        // The second profile must load the saved follow state and show the button as selected.
        waitFor(() -> again.findViewById(R.id.rent_collect).isSelected());
        again.findViewById(R.id.rent_collect).performClick();
        waitFor(() -> !again.findViewById(R.id.rent_collect).isSelected());
        // After the unfollow the server reports 0, so the follow is gone on the server and not
        // just on screen.
        assertEquals(0, people.call(me, "Collect_attentionStatus", "otherUserId", "" + her.id).get("code").getAsInt());

        // Her post's detail screen is opened by its discoverId. It must offer follow again, and a
        // tap there must follow her, which shows no stale follow state was left behind.
        DynDetailsActivity d = Robolectric.buildActivity(DynDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynDetailsActivity.class).putExtra("discoverId", dyn)).setup().get();
        TextView text = d.findViewById(R.id.dyn_text);
        // Waiting for the post text ensures the detail has loaded before the follow button's state
        // is read.
        waitFor(() -> text.getText().length() > 0);
        assertFalse(d.findViewById(R.id.rent_collect).isSelected());
        d.findViewById(R.id.rent_collect).performClick();
        waitFor(() -> people.call(me, "Collect_attentionStatus", "otherUserId", "" + her.id).get("code").getAsInt() == 1);
    }
}
