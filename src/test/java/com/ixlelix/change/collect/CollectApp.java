package com.ixlelix.change.collect;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.Supplier;

import standin.server.StandInServer;

/** The app on the stand-in server over Wi-Fi: log in as the app does, open a MainActivity tab, follow what a screen starts. */
final class CollectApp {
    private CollectApp() {
    }

    /** The stand-in server's app, with the seed user of this phone logged in (none when null). */
    static void start(String phone) throws Exception {
        if (phone == null) {
            StandInApp.start();
        } else {
            StandInApp.start(phone);
        }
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
}
