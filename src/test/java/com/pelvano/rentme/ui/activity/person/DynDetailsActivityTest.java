/*
 * Exercises the dynamic details screen and the likers list against the test server, with People
 * creating users, posts and sign-ins. Each test publishes a post as one user and signs in as the
 * viewer. It then opens the details through open, which returns once the post text has loaded, and
 * works the like, comment, tip, menu or image-browser path. Paths that lead to payment end in
 * startedPayment, which takes the next started activity, checks that it is the payment screen and
 * returns its TranOrder. find searches a dialog's view tree for the browser's picture.
 */
package com.pelvano.rentme.ui.activity.person;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.UserLikeDb;
import com.pelvano.rentme.entry.TranOrder;
import com.pelvano.rentme.ui.activity.intermediary.IntermediaryFeeActivity;
import com.pelvano.rentme.ui.activity.liker.LikerListActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 17: open a dynamic; like, comment, tip, report, delete own; and job 21's saving of a dynamic's image.
 */
public class DynDetailsActivityTest extends AppTestCase {

    @Before
    public void fresh() throws Exception {
        People.fresh();
    }

    /**
     * Returns after dyn_text has some text, so callers can read the loaded post straight away.
     */
    private DynDetailsActivity open(Intent intent) throws Exception {
        DynDetailsActivity a = Robolectric.buildActivity(DynDetailsActivity.class, intent).setup().get();
        TextView text = a.findViewById(R.id.dyn_text);
        waitFor(() -> text.getText().length() > 0);
        return a;
    }

    private DynDetailsActivity open(long dynId) throws Exception {
        // The post id travels in the discoverId extra; the deep-link test passes friendDynId in a
        // URI instead.
        return open(new Intent(RuntimeEnvironment.getApplication(), DynDetailsActivity.class).putExtra("discoverId", dynId));
    }

    /** A finger on the like button: it likes when let go. */
    private static void press(View v) {
        // Both events share the start time t, and the up event comes 100 ms later at the same
        // point, so the view sees one short press.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The payment screen (job 37) opened with the server's payment order. */
    private TranOrder startedPayment(DynDetailsActivity a) throws Exception {
        // Waits for a started intent first, since it need not exist right after the click, and
        // only then takes it off the queue.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(IntermediaryFeeActivity.class.getName(), pay.getComponent().getClassName());
        return (TranOrder) pay.getSerializableExtra("tranOrder");
    }

    @Test
    public void likeAndComment() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        long dyn = people.publish(her, "今天去爬山");
        People.signIn(people.register("13800000002"));
        DynDetailsActivity a = open(dyn);
        assertEquals("今天去爬山", ((TextView) a.findViewById(R.id.dyn_text)).getText().toString());
        assertEquals("小美", ((TextView) a.findViewById(R.id.rent_name)).getText().toString());

        press(a.findViewById(R.id.good_btn));
        TextView goodNum = a.findViewById(R.id.dyn_good_num);
        RecyclerView likers = a.findViewById(R.id.like_list);
        // The like is checked in three places in turn: the screen's count and liker list, the
        // server's goodNum, and the local Realm record of liked posts.
        waitFor(() -> "1人喜欢".equals(goodNum.getText().toString()) && likers.getAdapter().getItemCount() == 1);
        assertEquals(1, people.data(her, "Interactive_dynDetail", "friendDynId", "" + dyn).getAsJsonObject().get("goodNum").getAsInt());
        assertTrue(new UserLikeDb(Realm.getDefaultInstance()).isHaveLiker(dyn));

        // 非会员评论要付费：选择支付，进入支付页
        ((EditText) a.findViewById(R.id.dyn_edit)).setText("真好看");
        a.findViewById(R.id.send_dyn).performClick();
        // The pay popup appears after the send, so the test waits for its pay button before
        // clicking it.
        waitFor(() -> People.popup() != null && People.popup().findViewById(R.id.btn_pay) != null);
        People.popup().findViewById(R.id.btn_pay).performClick();
        // The comment fee carried to the payment screen is 1.0.
        assertEquals(1.0, startedPayment(a).getTotalMoney(), 0);
    }

    /** 浏览的人: a page the server failed to give is asked for again at the next scroll to the end. */
    @Test
    @Config(qualifiers = "h320dp") // 一屏放不下一页：划上去时最后一行离开列表
    public void likerPageThatFailedLoadsAgain() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        long dyn = people.publish(her, "今天去爬山");
        // Twelve other users, 13800000010 to 13800000021, like the post. That gives 12 likers: 10
        // on the first page and 2 on the second.
        for (int i = 10; i < 22; i++) people.data(people.register("138000000" + i), "Interactive_dynDoLike", "friendDynId", "" + dyn);
        People.signIn(her);
        // The post's author signs in to view who liked it.
        LikerListActivity likers = Robolectric.buildActivity(LikerListActivity.class, new Intent().putExtra("discoverId", dyn)).setup().get();
        RecyclerView list = likers.findViewById(R.id.liker_list);
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The second page's Interactive_seeLikers request fails once; the next scroll to the end
        // must ask again and bring the count from 10 to 12.
        loadMoreFailingOnce(list, "Interactive_seeLikers");
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void tipGoesToPayment() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        long dyn = people.publish(her, "今天去爬山");
        People.signIn(people.register("13800000002"));
        DynDetailsActivity a = open(dyn);

        a.findViewById(R.id.reward).performClick();
        waitFor(() -> People.popupShows("看上了就打赏个红包吧"));
        People.popup().findViewById(R.id.send_money).performClick();
        double money = startedPayment(a).getTotalMoney();
        // The test accepts any total from 2 to 10 that the tip popup proposes.
        assertTrue(money >= 2 && money <= 10);
    }

    @Test
    public void ownDynamicCommentsFreeAndDeletes() throws Exception {
        People people = new People(server);
        People.User me = people.person("13800000001", "小美");
        long dyn = people.publish(me, "今天去爬山");
        People.signIn(me);
        DynDetailsActivity a = open(dyn);

        ((EditText) a.findViewById(R.id.dyn_edit)).setText("谢谢大家");
        // On the author's own post the comment goes straight to the list, without a pay popup.
        a.findViewById(R.id.send_dyn).performClick();
        RecyclerView reviews = a.findViewById(R.id.dyn_reviews_list);
        waitFor(() -> reviews.getAdapter().getItemCount() > 0 && People.shows(reviews, "谢谢大家"));
        // The heading's count includes the one new comment.
        assertEquals("留言（1）", ((TextView) a.findViewById(R.id.dyn_reviews_num)).getText().toString());

        a.findViewById(R.id.header_image).performClick();
        // On one's own post, row 1 of the menu deletes it.
        People.pick(R.id.string_list, 1); // 删除
        People.popup().findViewById(R.id.sure).performClick();
        waitFor(a::isFinishing);
        // The screen closes with result 1211 once the delete goes through, and the server then
        // reports the post as gone.
        assertEquals(1211, shadowOf(a).getResultCode());
        assertEquals("动态不存在或已删除", people.call(me, "Interactive_dynDetail", "friendDynId", "" + dyn).get("msg").getAsString());
    }

    @Test
    public void linkOpensDynamicAndMenuReports() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        long dyn = people.publish(her, "今天去爬山");
        People.signIn(people.register("13800000002"));
        // The post opens from a rentme deep link carrying friendDynId, rather than from the
        // discoverId extra.
        DynDetailsActivity a = open(new Intent(Intent.ACTION_VIEW, Uri.parse("rentme://dyn?friendDynId=" + dyn)));

        a.findViewById(R.id.header_image).performClick();
        // On someone else's post, the same row 1 reports it instead, and the report screen
        // receives the author's id as comUserId.
        People.pick(R.id.string_list, 1); // 举报
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(her.id, report.getLongExtra("comUserId", 0));
    }

    @Test
    public void saveImageFromBrowser() throws Exception {
        People people = new People(server);
        People.User her = people.person("13800000001", "小美");
        // The post carries an image uploaded by its author, shown in image_one.
        long dyn = people.publish(her, "今天去爬山", people.upload(her));
        People.signIn(people.register("13800000002"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The main screen is built first because it receives the broadcast that saves the picture.
        Robolectric.buildActivity(MainActivity.class).setup(); // 主界面收保存图片的广播
        DynDetailsActivity a = open(dyn);

        a.findViewById(R.id.image_one).performClick();
        // 浏览器在点击时打开；主界面随后的请求（附近的租友）还会弹进度框，之后最新的对话框未必是浏览器
        ViewGroup browser = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picture is attached after the dialog shows, so the test waits until find returns an
        // ImageView that is attached to a window.
        waitFor(() -> find(browser, ImageView.class) != null && find(browser, ImageView.class).isAttachedToWindow());
        ImageView picture = find(browser, ImageView.class);
        picture.performLongClick();
        // A long press on the picture asks whether to save it, and confirming leads to the saved
        // toast.
        assertTrue(People.popupShows("是否保存这张图片？"));
        People.popup().findViewById(R.id.sure).performClick();
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A depth-first search in pre-order that returns the first view of the given type, including
     * the root itself, or null when there is none.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
