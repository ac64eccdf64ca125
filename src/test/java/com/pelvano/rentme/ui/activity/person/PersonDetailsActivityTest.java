package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 18 (view a person's profile), 21 (share a profile) and 23 (send a friend request) on PersonDetailsActivity.
 */
public class PersonDetailsActivityTest extends AppTestCase {

    private PersonDetailsActivity open(long otherUserId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonDetailsActivity.class).putExtra("otherUserId", otherUserId);
        return Robolectric.buildActivity(PersonDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void viewProfile() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        people.publish(her, "今天去爬山");
        People.User me = people.register("13800000002");
        People.signIn(me);

        PersonDetailsActivity a = open(her.id);
        TextView price = a.findViewById(R.id.person_price), city = a.findViewById(R.id.person_city);
        RecyclerView dyns = a.findViewById(R.id.person_dyn_grid), tags = a.findViewById(R.id.tag_list);
        waitFor(() -> "广东广州".equals(city.getText().toString()) && dyns.getAdapter().getItemCount() == 1);
        assertEquals("88", price.getText().toString());
        assertEquals(2, tags.getAdapter().getItemCount());
        assertTrue(People.shows(a.findViewById(R.id.banner), "小美"));
        // 访问被记下，资料缓存在本地
        assertEquals(1, people.data(her, "Interactive_visitorBySeeMeCount").getAsJsonObject().get("totalCount").getAsInt());
        assertEquals("小美", new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(her.id).getNick());
    }

    @Test
    public void shareProfileReportsUnavailable() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.signIn(people.register("13800000002"));
        PersonDetailsActivity a = open(her.id);
        TextView price = a.findViewById(R.id.person_price);
        waitFor(() -> "88".equals(price.getText().toString()));

        a.findViewById(R.id.person_more).performClick();
        People.pick(R.id.string_list, 0); // 分享
        waitFor(() -> People.popup() != null && People.popup().findViewById(R.id.share_grid) != null);
        People.pick(R.id.share_grid, 0); // 微信好友：分享服务不可用
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sendFriendRequest() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        People.signIn(people.register("13800000002"));
        PersonDetailsActivity a = open(her.id);
        TextView price = a.findViewById(R.id.person_price);
        waitFor(() -> "88".equals(price.getText().toString()));

        a.findViewById(R.id.person_chat).performClick();
        idleFor(2000);
        System.out.println("DBG popup=" + People.popup() + " toast=" + ShadowToast.getTextOfLatestToast()+" shown="+ (People.popup()==null?null:((TextView) People.popup().findViewById(R.id.dialog_msg)).getText()+" "+People.popup().findViewById(R.id.dialog_msg).isShown()));
        waitFor(() -> People.popupShows("非会员每日可使用5次,会员无限制"));
        People.popup().findViewById(R.id.sure).performClick();
        waitFor(() -> "已发送好友请求".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject apply = people.data(her, "UserOrder_bothRosterApplyList", "pageNo", "1").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(her.id, apply.get("renterId").getAsLong());
        assertEquals(0, apply.get("orderStatus").getAsInt());
    }
}
