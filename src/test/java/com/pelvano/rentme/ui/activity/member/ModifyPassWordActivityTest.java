package com.pelvano.rentme.ui.activity.member;

import android.widget.EditText;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Job 6: change the password from the settings screen. */
public class ModifyPassWordActivityTest extends AccountCase {

    @Test
    public void changePassword() throws Exception {
        register("13800000041", "secret41");
        logIn("13800000041", "secret41");
        UserSettingActivity setting = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        setting.findViewById(R.id.modify_relative).performClick();
        ModifyPassWordActivity modify = started(ModifyPassWordActivity.class);
        ((EditText) modify.findViewById(R.id.et_old_pass)).setText("secret41");
        ((EditText) modify.findViewById(R.id.et_new_pass)).setText("newpass41");
        ((EditText) modify.findViewById(R.id.et_pass_again)).setText("newpass41");
        modify.findViewById(R.id.btn_commit).performClick();
        waitFor(modify::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("用户名或密码错误", api("api/Login_login", "userName", "13800000041", "passWord", "secret41").get("msg").getAsString());
        assertOk(api("api/Login_login", "userName", "13800000041", "passWord", "newpass41"));
        // the screen checks the old password against this one next time, and the login screen fills it in
        assertEquals("newpass41", PreferenceUtil.readStringValue(modify, "password"));
    }
}
