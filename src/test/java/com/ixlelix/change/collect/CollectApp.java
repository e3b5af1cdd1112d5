package com.ixlelix.change.collect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.Supplier;

import standin.server.StandInServer;

/** The app on the stand-in server over Wi-Fi: log in as the app does, open a MainActivity tab, follow what a screen starts. */
final class CollectApp {
    private CollectApp() {
    }

    static void start(String phone) throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        if (phone != null) {
            UserDataManager.setUserData(ApiRetrofit.execute(IUserLoginService.class)
                    .login4(null, null, "86", null, "pw", null, "change123", null, phone, null).blockingFirst().getData());
        }
    }

    static void stop() {
        StandInServer.stop();
    }

    /** MainActivity with the given tab tapped; the view of that tab's fragment. */
    static View tab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.isVisible() && f.getView() != null).reduce((a, b) -> b).get().getView();
    }

    /** Taps the view and opens the activity the tap started (of that class), as the system would. */
    static <T extends Activity> T tapOpens(View view, Class<T> type) {
        view.performClick();
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The next activity of that class the app started (others started before it are skipped). */
    static Intent started(Class<? extends Activity> type) {
        return waitFor(type.getSimpleName() + " started", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(type.getName()))) {
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return i;
        });
    }

    /** Runs the main looper until the value is there (the app's requests answer on other threads); fails after 10 s. */
    static <T> T waitFor(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull(what + "; requests: " + StandInServer.received(), null);
        return null;
    }

    /** A shown TextView under root with exactly this text, or null. */
    static View text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The last request to this path that reached the server, or null. */
    static StandInServer.Received request(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }
}
