/*
 * Walks through real-name verification from the "mine" tab. The user fills in a name and ID
 * number, picks three photos through the album screen, and submits. The server must then report
 * the account as checked, with the front image stored under its files/ path, and the tab must show
 * the success text. A second test opens the screen while logged out. The login result is handed
 * back to the screen, which then shows the status and name already on the server.
 */
package com.pelvano.rentme.ui.activity.authen;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;
import com.pelvano.rentme.ui.activity.image.AlbumActivity;
import com.pelvano.rentme.ui.activity.login_register.AccountCase;
import com.pelvano.rentme.ui.activity.login_register.LoginActivity;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: verify my real name with three ID photos, from the "mine" tab. */
public class AuthenActivityTest extends AccountCase {

    @Test
    public void verifyRealName() throws Exception {
        register("13800000061", "secret61");
        LoginActivity login = logIn("13800000061", "secret61");
        MainActivity main = mainOnMineTab("租友0061");
        main.findViewById(R.id.authen_relative).performClick();
        // The test picks up the activity that the tap started and lets it run.
        AuthenActivity authen = started(AuthenActivity.class);
        ((EditText) authen.findViewById(R.id.et_name)).setText("张三");
        ((EditText) authen.findViewById(R.id.et_identityNum)).setText("11010119900307123X");
        // Camera and storage permissions are granted before the photo slots are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // n numbers the photo files id0, id1 and id2, one for each slot, so no photo overwrites
        // another.
        int n = 0;
        // One pass per slot: front, back, and the hand-held photo.
        for (int slot : new int[]{R.id.iv_positive, R.id.iv_verso, R.id.iv_hand}) {
            authen.findViewById(slot).performClick();
            // the album hands back the photo picked (camera and gallery are the device's)
            shadowOf(authen).receiveResult(next(AlbumActivity.class), 1241, new Intent().putExtra("imagePath", photo(n++)));
            idleFor(100); // ButterKnife takes the next tap once the main looper has run
        }
        // a tap while the photos are still being compressed only says so; the user taps again
        waitFor(() -> {
            // Each poll taps again. A tap that comes while compression is still running leaves the
            // button enabled, so polling goes on until one tap is taken and the button turns
            // disabled.
            authen.findViewById(R.id.btn_commit).performClick();
            return !authen.findViewById(R.id.btn_commit).isEnabled();
        });
        waitFor(authen::isFinishing);
        // Hands the verification screen's result back to the main screen, the way returning from
        // it would.
        returnResult(main, authen);

        // The status is read straight from the server with the session the login left in
        // preferences.
        JsonObject status = api("api/Verify_realNameVerifyStatus", "userId", PreferenceUtil.readLongValue(login, "userId"),
                "sessionId", PreferenceUtil.readStringValue(login, "sessionId")).getAsJsonObject("data");
        // isChecked 1 is the verified state that the main screen then shows as its success text.
        assertEquals(1, status.get("isChecked").getAsInt());
        // The uploaded front image must be stored on the server, under its files/ path.
        assertTrue(status.get("idFrontImage").getAsString().startsWith(server.url() + "files/"));
        TextView authenText = main.findViewById(R.id.authen_text);
        // The "mine" tab must refresh its verification label after the result comes back.
        waitFor(() -> "认证成功".equals(authenText.getText().toString()));
    }

    /** Opened logged out, the screen asks for a login; once logged in it shows the account's verified status. */
    @Test
    public void statusShownAfterLoggingInFromTheScreen() throws Exception {
        register("13800000062", "secret62");
        // Logs in through the API only, so the device itself stays logged out when the screen
        // opens.
        JsonObject me = api("api/Login_login", "userName", "13800000062", "passWord", "secret62").getAsJsonObject("data");
        // The real-name data is put on the server directly, so the screen has a verified record to
        // show later.
        assertOk(postAs(server, "api/Verify_upRealNameInfo", me.get("id").getAsLong(), me.get("sessionId").getAsString(), "realName", "李四",
                "identityNum", "11010119900307123X", "personalImage", "p.png", "idFrontImage", "f.png", "idBackImage", "b.png"));
        AuthenActivity authen = Robolectric.buildActivity(AuthenActivity.class).setup().get();
        // Opened without a login, the screen must start LoginActivity; that intent is kept so its
        // result can be returned.
        Intent toLogin = next(LoginActivity.class);
        LoginActivity login = logIn("13800000062", "secret62");
        // Passes the login screen's own result code back, as if returning from it.
        shadowOf(authen).receiveResult(toLogin, shadowOf(login).getResultCode(), null);
        // After the login the screen must fetch the account's status and show the approved text,
        // then fill in the stored name.
        waitFor(() -> "审核通过".equals(((TextView) authen.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("李四", ((EditText) authen.findViewById(R.id.et_name)).getText().toString());
    }

    /**
     * Writes a 40x30 PNG into the cache directory and returns its absolute path, which is what the
     * album screen hands back as imagePath.
     */
    private static String photo(int n) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "id" + n + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getAbsolutePath();
    }
}
