/*
 * Edits the profile from the Mine tab. It sets nick and age, picks an avatar through an album
 * result and saves, then checks the result code, the server's user record, the Mine tab's name
 * after the result is delivered, and the local Realm row.
 */
package com.pelvano.rentme.ui.activity.member;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 41: edit my profile (MineFrag -> MemberInfoActivity, avatar from the album, saved on the server). */
public class MemberInfoActivityTest extends MineTestCase {

    @Test
    public void editProfile() throws Exception {
        registerAndLogin();
        MainActivity main = openMine();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        click(main, R.id.user_relative);
        MemberInfoActivity edit = follow(main, MemberInfoActivity.class);
        ((TextView) edit.findViewById(R.id.mine_nick)).setText("小明");
        ((TextView) edit.findViewById(R.id.mine_age)).setText("25");
        click(edit, R.id.logo_relative);
        // getNextStartedActivity takes the intent launched by the avatar row, which must target
        // AlbumActivity.
        Intent album = shadowOf(edit).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        shadowOf(edit).receiveResult(album, 1241, new Intent().putExtra("imagePath", pictureFile()));
        idleFor(300); // 压缩
        click(edit, R.id.save);
        waitFor(edit::isFinishing);

        // 1011 is the result code the edit screen sets after a save.
        assertEquals(1011, shadowOf(edit).getResultCode());
        Map<String, Object> me = serverUser(myId);
        assertEquals("小明", me.get("nick"));
        // The age typed as text "25" is stored on the server as the integer 25.
        assertEquals(25, me.get("age"));
        assertTrue(String.valueOf(me.get("image")).startsWith(server.url() + "files/"));
        deliver(main, edit);
        // The Mine tab refreshes after it receives the result, so its name is polled rather than
        // read once.
        waitFor(() -> text(main, R.id.person_name).equals("小明"));
        assertEquals("小明", new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(myId).getNick());
    }
}
