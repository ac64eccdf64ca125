/*
 * Signs in a person made with the People helper, grants both storage permissions and opens the
 * mine tab. It then shows the share card with its QR code and saves it. Success is checked three
 * ways: the saved toast, the card hidden again, and an insert into the content resolver's external
 * images table.
 */
package com.pelvano.rentme.ui.fragment.mine;

import android.Manifest;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.person.People;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 21 (save images): my share card on the "mine" tab, with its QR code, saved to the gallery.
 */
public class ShareCardTest extends AppTestCase {

    @Before
    public void fresh() throws Exception {
        // Runs before each test, so each test starts from People's fresh state.
        People.fresh();
    }

    @Test
    public void saveShareCard() throws Exception {
        People people = new People(server);
        People.User me = people.person("13800000001", "小美");
        People.signIn(me);
        // Storage permissions are granted up front, so saving the image meets no permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(500);
        main.findViewById(R.id.mine_relative).performClick();
        // The test relies on MineFrag.newInstance() handing back the fragment the tab click
        // attached, because it reads that fragment's view straight away.
        View mine = MineFrag.newInstance().getView();
        waitFor(() -> People.shows(mine, "小美"));
        idleFor(500);

        mine.findViewById(R.id.share_relative).performClick();
        View card = mine.findViewById(R.id.share_card_relative);
        // Waiting for the account id on the card means the profile data has reached the card
        // before the QR code is checked.
        waitFor(() -> People.shows(card, "租号：" + me.id));
        assertNotNull(((ImageView) mine.findViewById(R.id.iv_code)).getDrawable());
        idleFor(300);
        mine.findViewById(R.id.save_linear).performClick();
        waitFor(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, card.getVisibility());
        // The save is proved by an insert whose URI starts with the external images URI, not by a
        // file on disk.
        assertTrue(shadowOf(main.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
    }
}
