/*
 * Logs out from the settings screen after a real login. It then checks that the Mine tab shows
 * not-logged-in, that the stored userId and sessionId are cleared, that the local member row is
 * gone, and that the server now refuses the old session.
 */
package com.pelvano.rentme.ui.activity.member;

import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Job 8: log out from the settings screen. */
public class UserSettingActivityTest extends AccountCase {

    @Test
    public void logOut() throws Exception {
        register("13800000031", "secret31");
        LoginActivity login = logIn("13800000031", "secret31");
        long userId = PreferenceUtil.readLongValue(login, "userId");
        String sessionId = PreferenceUtil.readStringValue(login, "sessionId");
        // mainOnMineTab opens main on the Mine tab, expecting the nick made from this phone.
        MainActivity main = mainOnMineTab("租友0031");
        main.findViewById(R.id.setting).performClick();
        UserSettingActivity setting = started(UserSettingActivity.class);
        setting.findViewById(R.id.exit).performClick();
        waitFor(setting::isFinishing);
        // The idle after settings finishes lets main refresh its name.
        idleFor(200);

        assertEquals("未登录", ((TextView) main.findViewById(R.id.person_name)).getText().toString());
        // A cleared login reads back as userId 0 and an empty sessionId.
        assertEquals(0, PreferenceUtil.readLongValue(main, "userId"));
        assertEquals("", PreferenceUtil.readStringValue(main, "sessionId"));
        assertNull(new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(userId));
        // Code 2 from myInfo with the old session shows the server ended it too.
        assertEquals(2, api("api/Member_myInfo", "userId", userId, "sessionId", sessionId).get("code").getAsInt());
    }
}
