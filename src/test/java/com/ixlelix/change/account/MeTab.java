package com.ixlelix.change.account;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The app from its start: stand-in server on Wi-Fi, privacy accepted, MainActivity, a tap on the Me tab ("我"). */
final class MeTab {
    private MeTab() {
    }

    /** Starts the server; with login, the seed user 1001 (小变) is logged in as the login screen leaves it. */
    static void startServer(boolean login) throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppSettingManager.setAppPrivacyCode(1);
        if (login) {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + "/v4/user/login/4.0").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write("countryCode=86&telephone=13800000001&loginType=pw&password=change123".getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JSONObject home = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
                UserDataManager.setToken(home.getString("authenticationToken"));
                UserDataManager.setUserData(JSON.parseObject(home.toJSONString(), UserHomeUiEntity.class), false);
            }
        }
    }

    static void stop() {
        StandInServer.stop();
        UserDataManager.setUserData(null);
    }

    /** Starts MainActivity, lets its start-up requests answer, and taps its fifth tab. */
    static MainActivity open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("start-up answers", () -> sent("/v4/game/getGameConfig") != null && sent("/v4/device/apps/latest") != null);
        settle();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        settle();
        return main;
    }

    /** The Me tab's view as it is now. */
    static View me(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("我").getView();
    }

    /** Taps the view with this id under root and builds the activity of that type the tap started. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> A tap(Activity from, View root, int id, Class<A> type) throws InterruptedException {
        click(root, id);
        return (A) Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /**
     * Taps the view with this id under root that listens for taps (a badge wraps its target in a container
     * of the same id, which a finger's tap passes through), then lets ButterKnife's debouncing re-enable taps.
     */
    static void click(View root, int id) throws InterruptedException {
        View target = listening(root, v -> v.getId() == id);
        if (target == null) {
            throw new AssertionError("no view listens for taps under id " + root.getResources().getResourceEntryName(id));
        }
        target.performClick();
        settle();
    }

    static void click(Activity activity, int id) throws InterruptedException {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Taps the view under root that shows this text and listens for taps (e.g. a picker's confirm). */
    static void clickText(View root, String text) throws InterruptedException {
        View target = listening(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (target == null) {
            throw new AssertionError("no view listens for taps on " + text);
        }
        target.performClick();
        settle();
    }

    private static View listening(View view, java.util.function.Predicate<View> which) {
        if (which.test(view) && view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = listening(((ViewGroup) view).getChildAt(i), which);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next intent the activity started for this class (answers of the server may start others between). */
    static Intent started(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; requests: " + StandInServer.received());
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The last request with this path that reached the server, or null. */
    static StandInServer.Received sent(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root.isShown();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The latest toast's text, also for the app's Toasty toasts that carry their text in a custom view. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null || toast.getView() == null ? text : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
