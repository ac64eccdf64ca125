/*
 * Changes the password twice from the settings screen. Each round reopens the change screen, waits
 * for it to finish and checks the toast. It also checks that the stored value is not the new plain
 * password. Finally only the last password logs in on the server.
 */
package com.pelvano.rentme.ui.activity.member;

import android.widget.EditText;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Job 6: change the password from the settings screen. */
public class ModifyPassWordActivityTest extends AccountCase {

    @Test
    public void changePassword() throws Exception {
        register("13800000041", "secret41");
        logIn("13800000041", "secret41");
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // twice: the second change's old password is checked against what the first one stored
        for (String[] pass : new String[][]{{"secret41", "newpass41"}, {"newpass41", "again41"}}) {
            // Each round clicks the settings row again, so each change runs in a new
            // ModifyPassWordActivity.
            setting.findViewById(R.id.modify_relative).performClick();
            ModifyPassWordActivity modify = started(ModifyPassWordActivity.class);
            ((EditText) modify.findViewById(R.id.et_old_pass)).setText(pass[0]);
            ((EditText) modify.findViewById(R.id.et_new_pass)).setText(pass[1]);
            ((EditText) modify.findViewById(R.id.et_pass_again)).setText(pass[1]);
            modify.findViewById(R.id.btn_commit).performClick();
            // The toast is checked only after the screen finishes, once the server has answered.
            waitFor(modify::isFinishing);

            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            // kept for that check, but not as the password itself
            assertNotEquals(pass[1], PreferenceUtil.readStringValue(modify, "password"));
        }
        // The password set in the first round is now refused, and only the second round's password
        // works.
        assertEquals("用户名或密码错误", api("api/Login_login", "userName", "13800000041", "passWord", "newpass41").get("msg").getAsString());
        assertOk(api("api/Login_login", "userName", "13800000041", "passWord", "again41"));
    }
}
