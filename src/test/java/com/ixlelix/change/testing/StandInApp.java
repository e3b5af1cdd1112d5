package com.ixlelix.change.testing;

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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The job tests' shared steps: the app pointed at the stand-in server on Wi-Fi, a seed user's login, waits and finds. */
public final class StandInApp {
    private StandInApp() {
    }

    /** Starts the stand-in server and points the app at it, on Wi-Fi. */
    public static void start() throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Starts as {@link #start()} and logs the seed user with this phone in. */
    public static void start(String phone) throws Exception {
        start();
        login(phone);
    }

    /** Logs the seed user with this phone in (password change123) and keeps it as the app's user. */
    public static void login(String phone) {
        UserDataManager.setUserData(ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, phone, null).blockingFirst().getData(), false);
    }

    public static void stop() {
        StandInServer.stop();
        UserDataManager.setUserData(null);
    }

    /** Posts the form to the server as a client outside the app would, and hands back its JSON answer. */
    public static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(body);
        }
        return JSON.parseObject(body.toString("UTF-8"));
    }

    /** Gets the page at this url as a web view would, and hands back its text. */
    public static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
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
    public static StandInServer.Received sent(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The next intent the activity started for this class (answers of the server may start others between). */
    public static Intent started(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    /** Lays the activity out on a phone-sized screen, so lists bind their rows. */
    public static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** A finger's tap at the middle of the view, laid out on a phone-sized screen: whatever view lies there takes it. */
    public static void tapCentre(Activity activity, View view) {
        View root = layout(activity);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger drags up the middle of the screen, as a user scrolls a list to its end. */
    public static void dragUp(View root) {
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 540, 1500, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, 540, 1500 - i * 60, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, 540, 900, 0));
    }

    /** Taps a share button: the title of the mini-program card the app hands the share SDK, or the toast shown instead. */
    public static String shareCard(Activity activity, View share) throws InterruptedException {
        com.umeng.socialize.ShareAction.takeSharedForTests();
        ShadowToast.reset();
        tapCentre(activity, share);
        com.umeng.socialize.media.BaseMediaObject[] card = new com.umeng.socialize.media.BaseMediaObject[1];
        waitFor("the share", () -> (card[0] = com.umeng.socialize.ShareAction.takeSharedForTests()) != null || toast() != null);
        return card[0] != null ? card[0].getTitle() : toast();
    }

    /** The latest toast's text, also for the app's Toasty toasts that carry their text in a custom view. */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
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

    /** Whether a TextView under root shows exactly this text. */
    public static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** The first TextView under root showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
