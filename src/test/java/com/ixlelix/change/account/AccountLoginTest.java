/*
 * Drives the SMS-code login, password login and account security screens under Robolectric,
 * against a local HTTP server that StandInServer starts before each test and stops after it. The
 * @Before method points ApiRetrofit at that server's URL, key id and key, so every request the
 * screens send goes there. The @After method stops the server and clears the stored user, so one
 * test's login cannot carry into the next. Tests tap views through click, which also runs the main
 * looper. They wait for asynchronous answers through waitFor, which keeps running the looper
 * between polls so callbacks posted from the io threads are delivered.
 */
package com.ixlelix.change.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ixlelix.change.R;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.activity.user.login.LoginMainActivity;
import com.ixlelix.change.ui.activity.user.security.ModifyPhoneActivity;
import com.ixlelix.change.ui.activity.user.security.SecurityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Log in by SMS code, and account security, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /**
     * One number is used throughout. The security test expects it as 138****0001, with the first
     * three and last four digits kept.
     */
    private static final String PHONE = "13800000001";

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server pick a free port, and the returned URL carries it.
        String url = StandInServer.start(0);
        // Retrofit base URLs must end with a slash, so one is added when it is missing. The
        // environment already held in ApiRetrofit.evn is passed back unchanged.
        ApiRetrofit.setBaseUrl(url.endsWith("/") ? url : url + "/", ApiRetrofit.evn);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Clearing the user resets the shared state that waitFor(UserDataManager::getUserData)
        // polls in the next test.
        UserDataManager.setUserData(null);
    }

    @Test
    public void smsLoginStoresTheUserAndEmptyPhoneGetsItsOwnMessage() throws Exception {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();

        // With the phone field empty, tapping login must show the phone prompt as a toast.
        click(activity, R.id.id_login_btn);
        assertEquals("请输入手机号", latestToastText());

        ((EditText) activity.findViewById(R.id.id_mobile_phone)).setText(PHONE);
        click(activity, R.id.id_get_code);
        // The server records the code for each country code and phone pair, so the test reads it
        // back instead of receiving an SMS. The result is null if no send-code request arrived
        // within 10 s.
        String code = waitFor(() -> StandInServer.lastSmsCode("86", PHONE));
        assertNotNull("the stand-in got the send-code request", code);

        // The agreement box is ticked before login, after the empty-phone check above has already
        // run without it.
        click(activity, R.id.agree_choice);
        ((EditText) activity.findViewById(R.id.id_code)).setText(code);
        click(activity, R.id.id_login_btn);

        // Login finishes on another thread. If no user is stored within 10 s, waitFor returns null
        // and this assertion fails.
        assertNotNull("logged in", waitFor(UserDataManager::getUserData));
        assertEquals("小变", UserDataManager.getUserData().getNickname());
    }

    @Test
    public void passwordTypedBeforeThePhoneStillLogsIn() throws Exception {
        LoginMainActivity activity = Robolectric.buildActivity(LoginMainActivity.class).setup().get();
        // Switches the code field to password entry. The password is then typed before the phone,
        // so the field order must not matter.
        click(activity, R.id.id_pass_login_btn);
        ((EditText) activity.findViewById(R.id.id_code)).setText("change123");
        ((EditText) activity.findViewById(R.id.id_mobile_phone)).setText(PHONE);
        click(activity, R.id.agree_choice);
        click(activity, R.id.id_login_btn);

        assertNotNull("logged in", waitFor(UserDataManager::getUserData));
    }

    @Test
    public void securityScreenMasksThePhoneAndOpensThePasswordCheck() {
        // SecurityActivity reads the phone and country code from these extras.
        Intent intent = new Intent().putExtra("phone", PHONE).putExtra("countryCode", "86");
        ActivityController<SecurityActivity> controller =
                Robolectric.buildActivity(SecurityActivity.class, intent.setClassName(
                        "com.ixlelix.change", SecurityActivity.class.getName())).setup();
        SecurityActivity activity = controller.get();

        // The masking keeps 3 leading and 4 trailing digits, so 13800000001 becomes 138****0001.
        assertEquals("138****0001", ((TextView) activity.findViewById(R.id.id_user_phone_tv)).getText().toString());
        click(activity, R.id.id_modify_pass);
        // getNextStartedActivity takes the intent this tap launched, so the asserts below check
        // exactly that launch.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModifyPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(PHONE, next.getStringExtra("phone"));
    }

    /** Taps a view, then lets the main looper run (ButterKnife's debouncing re-enables clicks there). */
    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polled by waitFor. A null result means the value is not ready yet.
     */
    private interface Probe<T> {
        T get();
    }

    /** Lets the io threads answer while the main looper runs, for at most 10 s. */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        // The deadline is 10,000 ms ahead. Each round runs the looper and then sleeps 50 ms, which
        // allows roughly 200 polls.
        long end = System.currentTimeMillis() + 10_000;
        T value;
        while ((value = probe.get()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle after the loop applies any UI work posted with the value before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("a toast was shown", toast);
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built from a custom view has no text of its own, so the text is searched for in
        // its views.
        if (text == null && toast.getView() != null) {
            text = findText(toast.getView());
        }
        assertTrue(text != null);
        return text;
    }

    private static String findText(View view) {
        // Depth-first search that returns the first non-empty TextView text in child order, or
        // null when there is none.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = findText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
