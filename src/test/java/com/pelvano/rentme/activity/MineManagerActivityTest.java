/*
 * Covers the mine tab's own screens, driven by touch against a test server. Each test creates
 * users and seeds data through direct server posts, sets up the older shell activity, logs in, and
 * then clicks through the screens. Each next activity is built by hand from the intent the
 * previous one started (next() or getNextStartedActivityForResult). Where a screen was started for
 * a result, its result code and intent are handed back with receiveResult. Popups are reached
 * through the latest popup window, so each lookup must follow the click that opened the wanted
 * popup. Results are checked both on screen and by reading the server's data back.
 */
package com.pelvano.rentme.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older screens' own calls: on the mine tab (MineManagerActivity) 出租信息 asks the server whether the profile
 * is full, 我的地址 lists and adds service addresses, 我的服务 lists my skill services; a person's skill service is
 * booked and their album seen from their older profile.
 */
public class MineManagerActivityTest extends OlderTestCase {

    /** The older shell's mine tab, logged in as phone. */
    private Activity mine(String phone) throws Exception {
        // The shell is set up before logIn, as the other tests here do. The tab counts as loaded
        // once its balance text 0.00 shows, so callers get a mine tab whose first load has
        // finished.
        MainGroupActivity main = Robolectric.buildActivity(MainGroupActivity.class).setup().get();
        logIn(phone);
        main.findViewById(R.id.mine_tab).performClick();
        Activity mine = tab(main, R.drawable.tab_mine);
        waitFor(() -> shows(mine.getWindow().getDecorView(), "0.00"));
        return mine;
    }

    @Test
    public void rentInfoOpensOnceTheProfileIsFull() throws Exception {
        user("13800000011", "阿明");
        Activity mine = mine("13800000011");
        // The new user's profile is empty, so this first tap must be refused with the toast and
        // route to the profile editor.
        mine.findViewById(R.id.mine_info_relative).performClick();
        waitFor(() -> "请完善个人信息！".equals(ShadowToast.getTextOfLatestToast())); // 资料不全（code 7）：打开资料编辑
        assertEquals(MemberInfoActivity.class.getName(), next().getComponent().getClassName());

        // Filling images, age, region and height straight on the server is what lets the second
        // tap open the rent info screen. The test relies on the tap asking the server again rather
        // than reusing the first answer.
        String[] me = session();
        post(server, "api/Member_modifyMemberInfo", "userId", me[0], "sessionId", me[1], "image", "a.png", "singleImage", "b.png",
                "age", "22", "provinceId", "19", "cityId", "199", "height", "170");
        mine.findViewById(R.id.mine_info_relative).performClick();
        assertEquals(RentInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void addressesAddedAndListed() throws Exception {
        user("13800000012", "阿明");
        Activity mine = mine("13800000012");
        String[] me = session();
        // One address is stored on the server before the list opens, so the list starts with
        // exactly one row.
        post(server, "api/UserAddress_newAddress", "userId", me[0], "sessionId", me[1], "name", "阿明", "mobile", "13800000012",
                "street", "中山路1号", "provinceId", "199");
        mine.findViewById(R.id.user_addr_relative).performClick();
        UserAddressActivity list = Robolectric.buildActivity(UserAddressActivity.class, next()).setup().get();
        ListView rows = list.findViewById(R.id.addr_list);
        waitFor(() -> rows.getCount() == 1);

        list.findViewById(R.id.add_new_addr).performClick();
        // Adding is started for a result. The form's result code is passed back by hand after it
        // finishes, and the test waits for the list to grow to two only after that.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        ModifyAddrActivity form = Robolectric.buildActivity(ModifyAddrActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.user_name)).setText("阿红");
        ((EditText) form.findViewById(R.id.user_phone)).setText("13800000013");
        ((EditText) form.findViewById(R.id.user_addr)).setText("解放路2号");
        // The city field opens two list popups in turn, province then city. Picking row 0 of each
        // must give a city id above zero, which is checked below.
        form.findViewById(R.id.rl_user_city).performClick();
        pick(0); // 省
        pick(0); // 市
        form.findViewById(R.id.header_right).performClick();
        waitFor(form::isFinishing);
        // Only the result code is handed back; the result intent is null.
        shadowOf(list).receiveResult(add, shadowOf(form).getResultCode(), null);

        waitFor(() -> rows.getCount() == 2);
        // The new address is expected at index 1 of the server's list, after the one posted before
        // the list opened. Its phone comes back under the key phone.
        JsonObject added = post(server, "api/UserAddress_addressList", "userId", me[0], "sessionId", me[1])
                .getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("13800000013", added.get("phone").getAsString());
        assertTrue(added.get("cityId").getAsLong() > 0);
        assertTrue(shows(rows, "解放路2号"));
    }

    /** Publishes a skill service as the older publish screen sends it; returns its id. */
    private long publish(String[] who, String title, String image, int price) throws Exception {
        // Sends the fields as the older publish screen does: price as text, an hourly unit, and
        // the service hours carried in the address field.
        post(server, "api/SkillServe_publishSkillServe", "userId", who[0], "sessionId", who[1], "tagId", "1", "title", title,
                "content", "一起" + title, "images", image, "price", "" + price, "timeUnit", "小时", "consumerOrRenter", "1",
                "address", "09:00-18:00", "provinceId", "199", "cityId", "0");
        // The id is read from index 0 of my service list, which assumes the newest service comes
        // first. So each call returns the service it just published.
        return post(server, "api/SkillServe_mySkillServeList", "userId", who[0], "sessionId", who[1]).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("skillServeId").getAsLong();
    }

    /** Job: book a person's skill service from their older profile (AppointmentInfo's skill row, PersonSkill, SkillOrderSubmit). */
    @Test
    public void bookASkillService() throws Exception {
        long renterId = user("13800000021", "小红");
        String[] renter = login("13800000021");
        // The uploaded image's URL is reused as the renter's avatar and as the image of both
        // services.
        String image = upload(server, "api/YmUpload_image", "a.png", png()).getAsJsonObject("data").get("url").getAsString();
        post(server, "api/Member_modifyMemberInfo", "userId", renter[0], "sessionId", renter[1], "image", image);
        publish(renter, "看电影", image, 60);
        long skillId = publish(renter, "逛街", image, 50);
        user("13800000022", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup(); // 旧版界面在它们的外壳里运行
        logIn("13800000022");
        String[] me = session();
        post(server, "api/UserAddress_newAddress", "userId", me[0], "sessionId", me[1], "name", "阿明", "mobile", "13800000022",
                "street", "中山路1号", "provinceId", "199");

        AppointmentInfoActivity profile = Robolectric.buildActivity(AppointmentInfoActivity.class,
                new Intent().putExtra("otherUserId", renterId)).setup().get();
        // The profile loads asynchronously, and the skill row must be shown before it can be
        // tapped.
        waitFor(() -> profile.findViewById(R.id.skill_linear).isShown() && profile.findViewById(R.id.appoint_logo) != null);
        idleFor(500); // 头像
        profile.findViewById(R.id.skill_linear).performClick();
        PersonSkillActivity skills = Robolectric.buildActivity(PersonSkillActivity.class, next()).setup().get();
        ListView rows = skills.findViewById(R.id.skill_list);
        waitFor(() -> rows.getCount() == 2);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.call_other).performClick(); // 新的在前：逛街
        // Booking first asks for confirmation in a popup. The popup's sure button starts the order
        // screen picked up by next().
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure).performClick();

        SkillOrderSubmitActivity submit = Robolectric.buildActivity(SkillOrderSubmitActivity.class, next()).setup().get();
        waitFor(() -> shows(submit.getWindow().getDecorView(), "项目：逛街"));
        submit.findViewById(R.id.service_addr_relative).performClick();
        // The service address is chosen on the address list, started for a result. After one row
        // is clicked, that screen's result code and intent are passed back to the submit screen.
        Intent pickAddress = shadowOf(submit).getNextStartedActivityForResult().intent;
        UserAddressActivity addresses = Robolectric.buildActivity(UserAddressActivity.class, pickAddress).setup().get();
        ListView addrRows = addresses.findViewById(R.id.addr_list);
        waitFor(() -> addrRows.getCount() == 1);
        shadowOf(addrRows).performItemClick(0);
        shadowOf(submit).receiveResult(pickAddress, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        submit.findViewById(R.id.submit).performClick();
        waitFor(() -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dialog_msg)).getText().toString().startsWith("温馨提示:交易费用50.0元")); // 担保费
        // The order is read back from the customer's list at index 0. Its title, its address and
        // its skill id must match the service booked and the address picked, and its category is
        // expected to be 3.
        JsonObject order = post(server, "api/UserOrder_customerList", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        assertEquals(3, order.get("orderCategory").getAsInt());
        assertEquals("逛街", order.get("title").getAsString());
        assertEquals("中山路1号", order.get("customerAddress").getAsString());
        assertEquals(skillId, order.get("skillServeId").getAsLong());
    }

    /** Job: a person's album from their older profile (查看相册, PersonPhotosActivity) shows the photos they posted. */
    @Test
    public void seeAPersonsAlbum() throws Exception {
        long renterId = user("13800000041", "小红");
        String[] renter = login("13800000041");
        // Two uploads are posted as one dynamic, joined by a comma. The album should therefore
        // show one row whose grid has two cells.
        String a = upload(server, "api/YmUpload_image", "a.png", png()).getAsJsonObject("data").get("url").getAsString();
        String b = upload(server, "api/YmUpload_image", "b.png", png()).getAsJsonObject("data").get("url").getAsString();
        post(server, "api/Interactive_publishDyn", "userId", renter[0], "sessionId", renter[1], "text", "周末", "images", a + "," + b);
        user("13800000042", "阿明");
        Robolectric.buildActivity(MainGroupActivity.class).setup();
        logIn("13800000042");

        AppointmentInfoActivity profile = Robolectric.buildActivity(AppointmentInfoActivity.class,
                new Intent().putExtra("otherUserId", renterId)).setup().get();
        profile.findViewById(R.id.seve_photos).performClick();
        PersonPhotosActivity album = Robolectric.buildActivity(PersonPhotosActivity.class, next()).setup().get();
        ListView dyns = album.findViewById(R.id.lv_photos);
        // Both the single row and its two cells must exist before the widths are read, since the
        // cells fill in after the list does.
        waitFor(() -> dyns.getChildCount() == 1 && ((GridView) dyns.getChildAt(0).findViewById(R.id.gv_photos)).getChildCount() == 2);
        GridView photos = dyns.getChildAt(0).findViewById(R.id.gv_photos);
        waitFor(() -> photo(photos, 0) == 8 && photo(photos, 1) == 8); // 上传的 8×8 图
    }

    @Test
    public void mySkillTakenOffSale() throws Exception {
        user("13800000031", "小红");
        String[] renter = login("13800000031");
        String image = upload(server, "api/YmUpload_image", "a.png", png()).getAsJsonObject("data").get("url").getAsString();
        // Two services are published so that taking one off sale leaves exactly one on sale.
        publish(renter, "看电影", image, 60);
        publish(renter, "逛街", image, 50);
        Activity mine = mine("13800000031");
        mine.findViewById(R.id.mine_skill_relative).performClick();
        MySkillActivity skills = Robolectric.buildActivity(MySkillActivity.class, next()).setup().get();
        ListView rows = skills.findViewById(R.id.skill_list);
        waitFor(() -> rows.getCount() == 2);
        // The row shows the price of 50 joined to the 小时 unit that publish sent, and the status
        // 出售中.
        assertTrue(shows(rows, "逛街") && shows(rows, "50元/小时") && shows(rows, "出售中"));

        rows.getChildAt(0).findViewById(R.id.operation_record).performClick(); // 新的在前：逛街
        waitFor(() -> "下架".equals(ShadowToast.getTextOfLatestToast()));
        // The public list of the renter's services is asked for without a session. Only 看电影 should
        // remain, because 逛街, the newer one, was taken off sale.
        JsonObject onSale = post(server, "api/SkillServe_personSkillServeList", "otherUserId", renter[0]);
        assertEquals(1, onSale.getAsJsonArray("data").size());
        assertEquals("看电影", onSale.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
    }

    /** Job: publish a skill service from 我的服务 with a template; a publish the server refuses can be fixed and sent again. */
    @Test
    public void publishASkillFromATemplate() throws Exception {
        user("13800000032", "小红");
        Activity mine = mine("13800000032");
        mine.findViewById(R.id.mine_skill_relative).performClick();
        MySkillActivity skills = Robolectric.buildActivity(MySkillActivity.class, next()).setup().get();
        skills.findViewById(R.id.skill_publish).performClick();
        // Choosing a template from the model list opens the publish form filled from it. The
        // template's price is 0, as the first publish attempt shows.
        SkillModelActivity model = Robolectric.buildActivity(SkillModelActivity.class, next()).setup().get();
        ListView templates = model.findViewById(R.id.skill_model_list);
        waitFor(() -> templates.getAdapter() != null && templates.getCount() > 0);
        shadowOf(templates).performItemClick(0);
        PushSkillActivity push = Robolectric.buildActivity(PushSkillActivity.class, next()).setup().get();
        ((EditText) push.findViewById(R.id.skill_intro)).setText("陪你逛街");
        // A real PNG is written to the cache dir and announced through the orderImages broadcast,
        // the way the album picker hands chosen images to the form.
        java.io.File photo = new java.io.File(push.getCacheDir(), "a.png");
        java.nio.file.Files.write(photo.toPath(), png());
        push.sendBroadcast(new Intent("orderImages").putExtra("images", photo.getPath())); // 相册选好的照片
        // One photo makes the grid count 2, yet the server records an imageSize of 1 below.
        waitFor(() -> ((GridView) push.findViewById(R.id.skill_pics_grid)).getAdapter().getCount() == 2);
        push.findViewById(R.id.service_time_relative).performClick();
        // The service hours are set by writing the popup's start and end fields directly and then
        // saving.
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) times.findViewById(R.id.start_date)).setText("09:00");
        ((TextView) times.findViewById(R.id.end_date)).setText("18:00");
        times.findViewById(R.id.save).performClick();
        push.findViewById(R.id.publish_btn).performClick(); // 模板带来的价格是 0
        // The refused publish leaves the form open, so the price can be typed and the same form
        // sent again.
        waitFor(() -> "请填写服务、价格并上传照片".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) push.findViewById(R.id.price_edit)).setText("50");
        push.findViewById(R.id.publish_btn).performClick();
        waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        String[] me = session();
        JsonObject k = post(server, "api/SkillServe_mySkillServeList", "userId", me[0], "sessionId", me[1]).getAsJsonArray("data")
                .get(0).getAsJsonObject();
        // The stored price must be the one typed on the second try, not the template's 0.
        assertEquals(50, k.get("price").getAsInt());
        assertEquals(1, k.get("imageSize").getAsInt());
    }

    /** The width of the bitmap the grid's cell at position shows, 0 while it shows none. */
    private static int photo(GridView grid, int position) {
        Drawable d = ((ImageView) grid.getChildAt(position).findViewById(R.id.iv_photo)).getDrawable();
        // Anything but a bitmap drawable, null included, counts as 0. Waiting for 8 therefore
        // means the downloaded image has replaced any placeholder.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : 0;
    }

    private static byte[] png() throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // An 8 by 8 bitmap compressed to PNG gives real image bytes, and 8 is the width photo()
        // later reads back from the grid.
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Picks a row of the string list popup shown last. */
    private static void pick(int position) {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView l = pw.getContentView().findViewById(R.id.string_list);
        // performItemClick needs a row view, so one is built from the adapter for that position,
        // and the position is also passed as the row id.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
    }
}
