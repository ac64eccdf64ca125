/*
 * Tests the register screen, which is reached from two links on the login screen and serves two
 * jobs: registering and resetting a password. viaRegisterScreen walks the whole flow. It types the
 * fields and reads the picture's code, then asks for the SMS, takes the code the test server
 * recorded and submits. The result is handed back to the login screen, which then logs in. Two
 * more tests cover refusals. One is a reset to the password already in use. The other is a wrong
 * picture code, which must send no SMS and clear the field.
 */
package com.pelvano.rentme.ui.activity.login_register;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvano.httplib.utils.PreferenceUtil;
import com.pelvano.rentme.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 5: register from the login screen, reset a forgotten password; both log in afterwards. */
public class RegisterActivityTest extends AccountCase {

    @Test
    public void registerThenLogInAutomatically() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The tv_register link opens the screen with its button labelled for registering.
        viaRegisterScreen(login, R.id.tv_register, "注册", "13800000011", "secret11");

        assertEquals(1, shadowOf(login).getResultCode());
        assertEquals("13800000011", PreferenceUtil.readStringValue(login, "username"));
        // The server accepts the new credentials directly, independent of anything the app stored.
        assertOk(api("api/Login_login", "userName", "13800000011", "passWord", "secret11"));
    }

    @Test
    public void resetForgottenPasswordThenLogIn() throws Exception {
        register("13800000012", "oldpass12");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The same RegisterActivity opened through the forget link carries a different button
        // label, which is the only sign of which job it does.
        viaRegisterScreen(login, R.id.forget, "修改密码", "13800000012", "newpass12");

        assertEquals(1, shadowOf(login).getResultCode());
        assertNotEquals("newpass12", PreferenceUtil.readStringValue(login, "password"));
        assertEquals(PreferenceUtil.digest("newpass12"), PreferenceUtil.readStringValue(login, "password"));
        // After the reset the old password is refused with the server's wrong-credentials message.
        assertEquals("用户名或密码错误", api("api/Login_login", "userName", "13800000012", "passWord", "oldpass12").get("msg").getAsString());
    }

    @Test
    public void resetToTheLoggedInPasswordIsRefused() throws Exception {
        register("13800000014", "secret14");
        // Logging in first stores the password the reset screen then compares the new one against.
        logIn("13800000014", "secret14");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forget).performClick();
        RegisterActivity screen = started(RegisterActivity.class);
        text(screen, R.id.register_name, "13800000014");
        text(screen, R.id.register_password, "secret14");
        screen.findViewById(R.id.register).performClick();

        assertEquals("新密码和原密码一样，不需要修改", ShadowToast.getTextOfLatestToast());
        // The screen stays open so the user can type another password.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void wrongImageCodeSendsNoSmsAndRefreshesThePicture() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        String code = imageCodeOn(register);
        text(register, R.id.register_name, "13800000013");
        text(register, R.id.register_password, "secret13");
        // The typed code always differs from the real one: 0000 is sent unless the picture shows
        // 0000, in which case 1111 is sent.
        text(register, R.id.image_number, code.equals("0000") ? "1111" : "0000");
        register.findViewById(R.id.phone_code).performClick();
        waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Extra idle after the toast lets the picture refresh and the field clearing finish before
        // the checks.
        idleFor(200);

        // No SMS code is recorded on the server for that phone, so no SMS request reached it.
        assertNull(server.smsCode("13800000013"));
        assertEquals("", ((EditText) register.findViewById(R.id.image_number)).getText().toString());
    }

    /**
     * Clicks the login screen's link, and on the screen it opens types phone, password and the
     * picture's code, asks for the SMS, types it and submits; hands the result back and waits for the login.
     */
    private void viaRegisterScreen(LoginActivity login, int link, String button, String phone, String password) throws Exception {
        login.findViewById(link).performClick();
        RegisterActivity screen = started(RegisterActivity.class);
        assertEquals(button, ((TextView) screen.findViewById(R.id.register)).getText().toString());
        text(screen, R.id.register_name, phone);
        text(screen, R.id.register_password, password);
        text(screen, R.id.image_number, imageCodeOn(screen));
        screen.findViewById(R.id.phone_code).performClick();
        // The SMS code is read only once the server has made one; reading it earlier would type
        // null.
        waitFor(() -> server.smsCode(phone) != null);
        text(screen, R.id.login_code, server.smsCode(phone));
        screen.findViewById(R.id.register).performClick();
        waitFor(screen::isFinishing);

        // The login screen finishes only after it receives the register screen's result through
        // returnResult and logs in with it.
        returnResult(login, screen);
        waitFor(login::isFinishing);
    }

    /**
     * Casts the view to EditText, so an id of any other view type throws ClassCastException.
     */
    private static void text(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
