/*
 * Checks two refusals on the profile editor, each on a new signed-in account. An age of 17 must
 * show the under-18 toast, keep the screen open and leave the server's age at 0. After real-name
 * verification, tapping sex must show a toast and open no picker popup.
 */
package com.pelvano.rentme.ui.activity.member;

import android.Manifest;
import android.widget.TextView;

import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rules of editing my profile: adults only, sex locked once real-name verified. */
public class ProfileRulesTest extends MineTestCase {

    /**
     * Runs before each test, so every test starts with its own registered, logged-in account.
     */
    @Before
    public void signedIn() throws Exception {
        registerAndLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void underEighteenIsRefused() throws Exception {
        MemberInfoActivity edit = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        ((TextView) edit.findViewById(R.id.mine_age)).setText("17");
        click(edit, R.id.save);
        // A fixed idle is used because nothing should finish; it gives any request time to be
        // sent.
        idleFor(200);
        assertEquals("年龄未满18岁", toast());
        assertFalse(edit.isFinishing());
        // The server's age is still 0, so nothing was saved.
        assertEquals(0, serverUser(myId).get("age"));
    }

    @Test
    public void sexLockedOnceRealNameVerified() throws Exception {
        realName();
        MemberInfoActivity edit = Robolectric.buildActivity(MemberInfoActivity.class).setup().get();
        // The idle lets the screen load the verification status before sex is tapped.
        idleFor(300); // 实名状态
        click(edit, R.id.mine_sex);
        assertEquals("您已通过实名认证，无法修改性别", toast());
        // No popup means the sex picker never opened.
        assertNull(popup());
    }
}
