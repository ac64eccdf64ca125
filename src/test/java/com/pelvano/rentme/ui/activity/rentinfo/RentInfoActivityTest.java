/*
 * Covers the rent-offer editor opened from the Mine page: a price, a time range set in a popup of
 * two time pickers, and service tags picked in ServiceTagActivity. Before opening the editor, each
 * test gives the user an image through the API and waits until Realm holds service tags. The first
 * test saves and then checks the server's user record and the Mine page's status. The second
 * starts from an offer with two tags, removes both and checks that saving is refused.
 */
package com.pelvano.rentme.ui.activity.rentinfo;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.TagNameDb;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 42: set up my rent offer (MineFrag -> RentInfoActivity with TimeScopePW and ServiceTagActivity). */
public class RentInfoActivityTest extends MineTestCase {

    @Test
    public void setUpRentOffer() throws Exception {
        registerAndLogin();
        api("Member_modifyMemberInfo", "image", server.url() + "files/f1_YM0000.png"); // 已有头像（工作 41）
        MainActivity main = openMine();
        // The test waits until Realm holds at least one service tag, since the tag grid below is
        // expected to list them.
        waitFor(() -> new TagNameDb(Realm.getDefaultInstance()).getTagNames().size() > 0); // 首页取来的服务标签
        click(main, R.id.zu_relative);
        RentInfoActivity rent = follow(main, RentInfoActivity.class);
        ((TextView) rent.findViewById(R.id.mine_price)).setText("120");
        click(rent, R.id.mine_time_scope);
        View times = popup().getContentView();
        // Each of the two pickers is confirmed with the positive button without changing its time.
        // The accepted defaults give the 08:00-22:00 range checked after save.
        for (int id : new int[]{R.id.start_date, R.id.end_date}) {
            click(times.findViewById(id));
            Dialog picker = ShadowDialog.getLatestDialog();
            ((TimePickerDialog) picker).onClick(picker, DialogInterface.BUTTON_POSITIVE);
        }
        click(times.findViewById(R.id.save));
        assertEquals("08:00-22:00", text(rent, R.id.mine_time_scope));
        click(rent, R.id.tag_select_relative);
        ServiceTagActivity tags = follow(rent, ServiceTagActivity.class);
        // Tapping the first hot tag selects it; on the server that tag ends up as "#吃饭#".
        tap((RecyclerView) tags.findViewById(R.id.hot_tag_grid), 0, 0);
        click(tags, R.id.header_right);
        // Handing the tag screen back to the editor brings the chosen tags into it before save is
        // pressed.
        deliver(rent, tags);
        click(rent, R.id.save);

        // Saving shows a confirmation popup. The test waits until that popup has its sure button
        // before reading its message.
        waitFor(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(R.id.sure) != null);
        assertTrue(((TextView) popup().getContentView().findViewById(R.id.dialog_msg)).getText().toString().startsWith("审核通过后才可显示"));
        sure();
        // After sure, the editor has set result code 1031, and the server holds the price, range
        // and tags as strings.
        assertEquals(1031, shadowOf(rent).getResultCode());
        Map<String, Object> me = serverUser(myId);
        assertEquals("120", me.get("price"));
        assertEquals("08:00-22:00", me.get("timeScope"));
        // Tags are stored as one string, with '#' before the first tag and after each tag.
        assertEquals("#吃饭#", me.get("serviceTags"));
        deliver(main, rent);
        // Once the editor is handed back to MainActivity, the Mine page shows the offer's review
        // status.
        waitFor(() -> text(main, R.id.rent_status).equals("已通过"));
    }

    /** Both tags of my offer taken off in 选取标签: the offer shows no tag any more (they stayed drawn) and 保存 asks for one. */
    @Test
    public void tagsTakenOffLeaveNone() throws Exception {
        registerAndLogin();
        api("Member_modifyMemberInfo", "image", server.url() + "files/f1_YM0000.png"); // 有形象照，出租资料即过审
        api("SimpleRent_modifyInfo", "price", "88", "timeScope", "08:00-22:00", "serviceTags", "#吃饭#看电影#");
        MainActivity main = openMine();
        waitFor(() -> new TagNameDb(Realm.getDefaultInstance()).getTagNames().size() > 0);
        // The test waits for the rent status on the Mine page so that the offer has been fetched
        // before the editor opens.
        waitFor(() -> text(main, R.id.rent_status).length() > 0); // 出租资料已取到（出租资料界面读我的一页存下的那份）
        click(main, R.id.zu_relative);
        RentInfoActivity rent = follow(main, RentInfoActivity.class);
        RecyclerView chosen = rent.findViewById(R.id.selected_tag_list);
        // "#吃饭#看电影#" splits into two chosen tags, so the list starts with two rows.
        assertEquals(2, chosen.getAdapter().getItemCount());
        click(rent, R.id.tag_select_relative);
        ServiceTagActivity tags = follow(rent, ServiceTagActivity.class);
        // Tapping hot-grid rows 0 and 1 takes both tags off; this relies on those two rows being
        // the offer's two tags.
        tap((RecyclerView) tags.findViewById(R.id.hot_tag_grid), 0, 0);
        tap((RecyclerView) tags.findViewById(R.id.hot_tag_grid), 1, 0);
        click(tags, R.id.header_right);
        deliver(rent, tags);
        assertEquals(0, chosen.getAdapter().getItemCount());
        click(rent, R.id.save);
        // With no tag left, save is refused with a toast instead of the confirmation popup.
        assertEquals("请选择服务范围！", toast());
    }
}
