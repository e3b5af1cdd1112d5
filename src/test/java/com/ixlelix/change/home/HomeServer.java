package com.ixlelix.change.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** Points the app at the stand-in server on 127.0.0.1, on Wi-Fi, and helps wait for its answers. */
final class HomeServer {
    private HomeServer() {
    }

    static void start() throws Exception {
        String base = StandInServer.start(0);
        DebugEnv.apply(base);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static void stop() {
        StandInServer.stop();
    }

    /**
     * Logs the seed user in with the server's login endpoint, gives it an avatar (the app's lenient
     * re-parse of CommonResponse.toString() cannot read empty strings) and hands its token to the app.
     */
    static void login() throws Exception {
        String token = post("/v4/user/login/4.0", "countryCode=86&telephone=13800000001&loginType=pw&password=change123")
                .getJSONObject("data").getString("authenticationToken");
        post("/v4/user/update/4.0", "accessToken=" + token + "&name=avatar&value=http://127.0.0.1/avatar.png");
        UserDataManager.setToken(token);
    }

    static JSONObject post(String path, String form) throws Exception {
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

    /** The last request with this method and path that reached the server, or null. */
    static StandInServer.Received received(String method, String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.method.equals(method) && r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** Whether a TextView under root shows exactly this text. */
    static boolean shows(android.view.View root, String text) {
        return find(root, text) != null;
    }

    /** The TextView under root that shows exactly this text, or null. */
    static android.view.View find(android.view.View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** MainActivity as the app starts it (a test names RealTabHostShadow in its @Config); the view of its first tab, home. */
    static android.view.View homeTab() {
        return Robolectric.buildActivity(MainActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentByTag("看").getView();
    }

    /** Waits until a list row under root shows the text, then taps that row. */
    static void tapRow(android.view.View root, String text) throws InterruptedException {
        waitFor("a row showing " + text, () -> find(root, text) != null);
        android.view.View row = find(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
    }

    /** Waits for the app to start an activity of that class and opens it as the system would. */
    static <T extends android.app.Activity> T opens(Class<T> type) throws InterruptedException {
        android.content.Intent[] started = new android.content.Intent[1];
        waitFor(type.getSimpleName() + " started", () -> {
            for (android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
