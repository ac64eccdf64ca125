/*
 * Changes the account's bound phone number from settings. The flow types the new number and the
 * image code, requests an SMS code, waits until the server has issued one for the new number,
 * enters it and confirms. The server must then accept a login with the new number and the old
 * password. The device must also hold the new number in preferences and in the account's Realm
 * record.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.RentInfoDb;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.activity.member.UserSettingActivity;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;

/** Job 7: change the bound phone number from the settings screen. */
public class BangPhoneActivityTest extends AccountCase {

    @Test
    public void changeBoundPhone() throws Exception {
        register("13800000051", "secret51");
        // The user id is read while the old number is still bound, so the same Realm record can be
        // checked after the change.
        long userId = PreferenceUtil.readLongValue(logIn("13800000051", "secret51"), "userId");
        MainActivity main = mainOnMineTab("租友0051");
        main.findViewById(R.id.setting).performClick();
        UserSettingActivity setting = started(UserSettingActivity.class);
        setting.findViewById(R.id.bind_relative).performClick();
        BangPhoneActivity bang = started(BangPhoneActivity.class);
        assertEquals("更换绑定手机号", ((TextView) bang.findViewById(R.id.header_title)).getText().toString());

        ((EditText) bang.findViewById(R.id.register_name)).setText("13900000052");
        ((EditText) bang.findViewById(R.id.image_number)).setText(imageCodeOn(bang));
        bang.findViewById(R.id.phone_code).performClick();
        // The SMS code is sent asynchronously, so the test waits until the server holds one for
        // the new number.
        waitFor(() -> server.smsCode("13900000052") != null);
        ((EditText) bang.findViewById(R.id.register_code)).setText(server.smsCode("13900000052"));
        bang.findViewById(R.id.bang_phone).performClick();
        waitFor(bang::isFinishing);
        // Hands the finished screen's result back to settings, as returning from it would.
        returnResult(setting, bang);

        // A login with the new number and the unchanged password shows that the server changed the
        // account's user name.
        assertOk(api("api/Login_login", "userName", "13900000052", "passWord", "secret51"));
        assertEquals("13900000052", PreferenceUtil.readStringValue(bang, "username")); // what the login screen fills in
        // The cached profile row in Realm must carry the new number too, not only the server.
        assertEquals("13900000052", new RentInfoDb(Realm.getDefaultInstance()).getRentInfo(userId).getPhoneNum());
    }
}
