/*
 * Toggles invisible mode twice from the settings screen, each time waiting for the toast. It
 * checks the row's selected state and onlineStatus in both the local Realm row and the server
 * record: 0 after going invisible, 1 after coming back.
 */
package com.pelvano.rentme.ui.activity.member;

import com.pelvano.rentme.R;
import com.pelvano.rentme.db.MemberInfoDb;
import com.pelvano.rentme.ui.activity.main.MainActivity;
import com.pelvano.rentme.ui.fragment.mine.MineTestCase;

import org.junit.Test;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 48: a VIP goes invisible and back online (MineFrag -> UserSettingActivity online_relative). */
public class OnlineStatusTest extends MineTestCase {

    @Test
    public void goInvisibleAndBack() throws Exception {
        register();
        // The account is made a VIP before login, since SettingRulesTest shows invisible mode is
        // refused otherwise.
        vip();
        logIn();
        MainActivity main = openMine();
        click(main, R.id.setting);
        UserSettingActivity setting = follow(main, UserSettingActivity.class);
        click(setting, R.id.online_relative);
        waitFor(() -> "您已隐身".equals(toast()));
        assertTrue(setting.findViewById(R.id.online_relative).isSelected());
        assertEquals(0, new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(myId).getOnlineStatus());
        assertEquals(0, serverUser(myId).get("onlineStatus"));

        // The same row switches back, so one control toggles both ways.
        click(setting, R.id.online_relative);
        waitFor(() -> "您已上线".equals(toast()));
        assertFalse(setting.findViewById(R.id.online_relative).isSelected());
        assertEquals(1, new MemberInfoDb(Realm.getDefaultInstance()).getMemberInfo(myId).getOnlineStatus());
        assertEquals(1, serverUser(myId).get("onlineStatus"));
    }
}
