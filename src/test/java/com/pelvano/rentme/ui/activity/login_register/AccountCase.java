package com.pelvano.rentme.ui.activity.login_register;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvano.rentme.AppTestCase;
import com.pelvano.rentme.R;
import com.pelvano.rentme.entry.ImageCaptcha;
import com.pelvano.rentme.ui.activity.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.robolectric.Shadows.shadowOf;

/**
 * Account tests' helpers: plain calls to the server stand-in's API, an account made there, a login through the
 * app's login screen, the main screen on the "mine" tab, the screens the app starts, and the image code the captcha
 * picture on a screen shows.
 */
public abstract class AccountCase extends AppTestCase {

    /** POSTs the form (name, value, ...) to the server stand-in and returns the envelope. */
    protected JsonObject api(String path, Object... form) throws Exception {
        return post(server, path, form);
    }

    /** An account made on the server (the registration job's state), as the app's calls make it. */
    protected void register(String phone, String password) throws Exception {
        JsonObject captcha = api("api/ImageCaptca_findImageCaptcha").getAsJsonObject("data");
        String token = captcha.get("imageCaptchaToken").getAsString();
        api("api/Login_registCaptcha", "userName", phone, "imageCaptchaToken", token, "imageCaptchaCode", server.imageCode(token));
        assertOk(api("api/Login_regist", "userName", phone, "passWord", password, "captcha", server.smsCode(phone)));
    }

    /** Logs in through the app's login screen; returns the screen once it has closed. */
    protected LoginActivity logIn(String phone, String password) throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login).performClick();
        waitFor(login::isFinishing);
        return login;
    }

    /** The main screen on the "mine" tab, once it shows the logged-in user's nick. */
    protected MainActivity mainOnMineTab(String nick) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_relative).performClick();
        TextView name = main.findViewById(R.id.person_name);
        waitFor(() -> nick.equals(name.getText().toString()));
        return main;
    }

    /** The app's next start of the given screen (other starts, e.g. permission requests, skipped). */
    protected static Intent next(Class<? extends Activity> screen) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not opened");
    }

    /** The screen of the given class the app started next, set up. */
    protected static <T extends Activity> T started(Class<T> screen) {
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    /** Hands a closed screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity caller, Activity screen) {
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The code drawn on the captcha picture the screen shows (what the user reads off it). */
    protected String imageCodeOn(final Activity activity) throws Exception {
        final Field f = activity.getClass().getDeclaredField("imageCaptcha");
        f.setAccessible(true);
        waitFor(() -> f.get(activity) != null);
        return server.imageCode(((ImageCaptcha) f.get(activity)).getImageCaptchaToken());
    }

    protected static void assertOk(JsonObject envelope) {
        if (envelope.get("code").getAsInt() != 1) {
            throw new AssertionError("server said " + envelope);
        }
    }
}
