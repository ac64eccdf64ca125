/*
 * Robolectric tests that open three data-binding screens (the discover list, the camera's photo
 * picker and the user search) with the intent extras they read, drive them with clicks, text edits
 * and touch drags, and check what they draw against the server's state. Each test first creates
 * users and dynamics over HTTP through the Social helpers and signs in where the screen needs it.
 * It then builds the activity and polls with waitFor until the expected text or count appears. A
 * @Before step fills ARouter's cache before any screen is built, and the camera test registers
 * Photos so that the picker lists a fixed set of files.
 */
package com.zb;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.Social;
import com.zb.lib_base.model.MemberInfo;
import com.zb.module_camera.activity.CameraActivity;
import com.zb.module_camera.databinding.CameraMainBinding;
import com.zb.module_card.activity.DiscoverListActivity;
import com.zb.module_home.activity.SearchActivity;
import com.zb.module_home.databinding.HomeSearchBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The data-binding modules' three screens, opened with the extras their @Autowired fields name.
 */
public class ModuleScreensTest extends AppTestCase {

    /**
     * The Robolectric application, used for preferences, intents, sign-in and the picture files.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * ARouter can't scan the dex files for its route table on the JVM: its cache holds the table of
     * arouter-api itself, as after an earlier start of this version.
     */
    @Before
    public void routeTable() throws Exception {
        // The version name and code are read from the running package so that the cached
        // LAST_VERSION entries equal the app's own and ARouter reads ROUTER_MAP as it stands.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // commit() writes synchronously, so the cache is in place before the test's activity is
        // built.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putString("LAST_VERSION_NAME", info.versionName).putInt("LAST_VERSION_CODE", info.versionCode)
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"))).commit();
    }

    @Test
    public void discoverListFollowsAndListsDynamics() throws Exception {
        Social.User me = Social.user(server, "13800000001"), her = Social.user(server, "13800000002");
        Social.dyn(server, her, "海边的早上");
        Social.dyn(server, her, "山里的晚上");
        // me follows her before the screen opens, so the screen starts in the followed state and
        // isAttention is passed as true to match.
        Social.call(server, me, "api/Collect_attentionOther", "otherUserId", "" + her.id);
        Social.signIn(app, me);
        // The MemberInfo extra is parsed with Gson from the server's own otherInfo reply.
        MemberInfo info = new Gson().fromJson(Social.call(server, me, "api/Contact_otherInfo", "otherUserId", "" + her.id), MemberInfo.class);
        Activity a = Robolectric.buildActivity(DiscoverListActivity.class, new Intent(app, DiscoverListActivity.class)
                .putExtra("userId", her.id).putExtra("isAttention", true).putExtra("memberInfo", info)).setup().get();
        View root = a.getWindow().getDecorView();
        // Waits until the header name and both dynamics are drawn, since they arrive from
        // asynchronous requests.
        waitFor(() -> Social.shows(root, "租友0002") && Social.shows(root, "山里的晚上") && Social.shows(root, "海边的早上"));
        assertTrue(Social.shows(root, "已关注"));

        // Tapping "已关注" unfollows and the button turns to "+ 关注"; the status endpoint then answers
        // code 0, and after the second tap it answers 1.
        Social.find(root, "已关注").performClick();
        waitFor(() -> Social.shows(root, "+ 关注"));
        assertEquals(0, Social.envelope(server, me, "api/Collect_attentionStatus", "otherUserId", "" + her.id).get("code").getAsInt());
        Social.find(root, "+ 关注").performClick();
        waitFor(() -> Social.shows(root, "已关注"));
        assertEquals(1, Social.envelope(server, me, "api/Collect_attentionStatus", "otherUserId", "" + her.id).get("code").getAsInt());
    }

    @Test
    public void discoverListLikesAndUnlikesADynamic() throws Exception {
        Social.User me = Social.user(server, "13800000001"), her = Social.user(server, "13800000002");
        // The first dynamic's id is kept for the likers queries below.
        long dyn = Social.dyn(server, her, "海边的早上");
        Social.dyn(server, her, "山里的晚上");
        Social.signIn(app, me);
        Activity a = Robolectric.buildActivity(DiscoverListActivity.class, new Intent(app, DiscoverListActivity.class)
                .putExtra("userId", her.id)).setup().get();
        View root = a.getWindow().getDecorView();
        waitFor(() -> Social.shows(root, "海边的早上") && Social.shows(root, "山里的晚上"));
        shot(a, "discover-list");
        assertFalse(Social.shows(root, "刷新")); // 有动态时不显示

        // In good_layout, child 0 is the tappable like icon and child 1 the count text, which goes
        // from 0 to 1 and back.
        likeOf(root, "海边的早上").getChildAt(0).performClick();
        waitFor(() -> "1".equals(((TextView) likeOf(root, "海边的早上").getChildAt(1)).getText().toString()));
        assertEquals(1, Social.call(server, me, "api/Interactive_seeLikers", "friendDynId", "" + dyn).getAsJsonArray().size());
        likeOf(root, "海边的早上").getChildAt(0).performClick();
        waitFor(() -> "0".equals(((TextView) likeOf(root, "海边的早上").getChildAt(1)).getText().toString()));
        assertEquals(-1, Social.envelope(server, me, "api/Interactive_seeLikers", "friendDynId", "" + dyn).get("code").getAsInt()); // 没人赞了
    }

    // the like icon and count under the dynamic with this text
    private static ViewGroup likeOf(View root, String text) {
        // The search starts from the dynamic text's parent, so it finds the good_layout of that
        // one row rather than the first one in the window.
        return ((View) Social.find(root, text).getParent()).findViewById(com.zb.module_card.R.id.good_layout);
    }

    /** The phone's pictures, as MediaStore lists them. */
    public static class Photos extends ContentProvider {
        /**
         * Static so the test can fill it before Robolectric creates the provider; it lives across
         * tests in the JVM and is cleared by the camera test.
         */
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One DATA column, with one row per path in list order; projection, selection,
            // arguments and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void cameraPicksSeveralPhotosInOrder() throws Exception {
        // Cleared first because the static list keeps entries from any earlier run in the same
        // JVM.
        Photos.paths.clear();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            Photos.paths.add(Social.picture(app, name).getAbsolutePath());
        }
        // "media" is MediaStore's authority, so the picker's image queries reach Photos.
        Robolectric.buildContentProvider(Photos.class).create("media");
        Activity a = Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class)
                .putExtra("isMore", true).putExtra("showBottom", true)).setup().get();
        View root = a.getWindow().getDecorView();
        assertTrue(Social.shows(root, "拍照"));
        // The content view's first child is the inflated layout root, and binding it gives typed
        // access to imagesList.
        CameraMainBinding binding = DataBindingUtil.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // Position 2 (c.png) is picked first and then position 0 (a.png), so the badges read 1 and
        // 2, and the result at the end lists c then a in that order.
        thumbnail(binding.imagesList, 2).performClick();
        thumbnail(binding.imagesList, 0).performClick();
        assertTrue(Social.shows(root, "1") && Social.shows(root, "2"));
        View cell = (View) thumbnail(binding.imagesList, 1).getParent(); // 没选的那张也看得见
        // Polls until the unpicked cell draws exactly this colour at its centre.
        waitFor(() -> centre(cell) == 0xff3366cc);

        Social.find(root, "完成").performClick();
        assertTrue(a.isFinishing());
        assertEquals(Arrays.asList(Photos.paths.get(2), Photos.paths.get(0)),
                shadowOf(a).getResultIntent().getStringArrayListExtra("images"));
    }

    // the colour drawn at the middle of the view
    private static int centre(View view) {
        // The view must already be laid out, because createBitmap throws on a zero width or
        // height.
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bmp));
        return bmp.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static View thumbnail(RecyclerView list, int position) {
        // Idling runs pending adapter and layout work first; otherwise
        // findViewHolderForAdapterPosition can return null and the cast below would fail.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((ViewGroup) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(0);
    }

    @Test
    public void searchFindsTypedNameAndPages() throws Exception {
        // Twelve users with phones ending 10 to 21, plus one more; the first search page shows 10
        // rows and the next load brings the count to 13.
        for (int i = 10; i < 22; i++) {
            Social.user(server, "139000000" + i);
        }
        Social.user(server, "13700000001");
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        HomeSearchBinding binding = DataBindingUtil.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
        // The empty-state text stays hidden before any search.
        assertFalse(binding.tvNoData.isShown());

        binding.edSearch.setText("租友00");
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 10);
        assertTrue(Social.shows(root, "租友0021"));
        View row = binding.recyclerView.getChildAt(0); // 男：只有男的性别图标
        assertTrue(row.findViewById(com.zb.module_home.R.id.male_sex_linear).isShown() && !row.findViewById(com.zb.module_home.R.id.female_sex_linear).isShown());
        // The list is scrolled to the first page's last row and idled, then an upward drag from
        // 80% to 20% of the refresh layout's height triggers the next page's load.
        binding.recyclerView.scrollToPosition(9);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(binding.refresh, binding.refresh.getHeight() * 0.8f, binding.refresh.getHeight() * 0.2f);
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() == 13);
        assertFalse(binding.tvNoData.isShown());

        // A query with no match empties the list and shows tvNoData with a non-empty message.
        binding.edSearch.setText("没有这个人");
        waitFor(() -> binding.tvNoData.isShown());
        assertEquals(0, binding.recyclerView.getAdapter().getItemCount());
        assertFalse(binding.tvNoData.getText().toString().isEmpty());
    }

    @Test
    public void searchRetypedBeforeTheReplyListsEachOnce() throws Exception {
        for (int i = 10; i < 15; i++) {
            Social.user(server, "139000000" + i);
        }
        Activity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        HomeSearchBinding binding = DataBindingUtil.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));

        // Three edits go in before any reply comes back; if stale replies were appended, the count
        // would pass 5.
        binding.edSearch.setText("租友00");
        binding.edSearch.setText("租友0");
        binding.edSearch.setText("租友00");
        waitFor(() -> binding.recyclerView.getAdapter().getItemCount() >= 5);
        // Idling for a second lets any late replies land before the count is checked once more.
        idleFor(1000);
        assertEquals(5, binding.recyclerView.getAdapter().getItemCount());
    }

    // a finger pulls from fromY to toY
    private static void drag(View view, float fromY, float toY) {
        // All three events share downTime t: the move comes 30 ms after the down and the up 60 ms
        // after it, at the view's horizontal centre.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_MOVE, x, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
    }
}
