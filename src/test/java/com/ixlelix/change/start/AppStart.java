/*
 * Drives the app's launch path once under Robolectric and prints the visible text of each screen
 * rather than asserting on it. start() starts StandInServer on port 0 and points the app at it
 * through DebugEnv and ApiRetrofit's static key fields, all before any activity is built. It then
 * builds SplashActivity, clicks the consent dialog's ok button, advances the main looper's clock
 * so the splash starts its next activity, and builds MainActivity from that intent. settle() lets
 * background requests answer, print()/walk() dump the view tree, and stopServer() runs after the
 * test.
 */
package com.ixlelix.change.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.SplashActivity;
import com.ixlelix.change.util.DebugEnv;

import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start, run under Robolectric (mvn -B test -Dtest=AppStart): the launcher
 * SplashActivity, its privacy dialog accepted, then MainActivity; prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; the returned address is what the app is
        // pointed at.
        String server = StandInServer.start(0);
        System.out.println("== Stand-in server at " + server);
        DebugEnv.apply(server);
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", splash.getWindow().getDecorView());
        // The privacy dialog is expected to be shown during setup(); if none was, this is null and
        // the next line throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        print("Privacy dialog", dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.ok).performClick();
        System.out.println("-> tapped \"" + ((TextView) dialog.findViewById(R.id.ok)).getText() + "\"");
        settle();
        print("SplashActivity after consent", splash.getWindow().getDecorView());
        // Advances the paused main looper's clock by 3 seconds, running delayed posts from the
        // splash without really waiting.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // Null if the splash started nothing, in which case the next line throws.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("-> started " + next.getComponent().getClassName());

        // Building MainActivity from the splash's own intent keeps whatever extras the splash put
        // in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View tab = tabs.getChildTabViewAt(i);
            // A tab both measured and laid out at width 0 is tagged " (hidden)"; each entry reads
            // as "index:title".
            titles.append(i).append(':').append(((TextView) tab.findViewById(R.id.text)).getText())
                    .append(tab.getWidth() == 0 && tab.getLayoutParams().width == 0 ? " (hidden)" : "").append("  ");
        }
        System.out.println("== MainActivity tabs: " + titles);
        System.out.println("== Requests that reached the server: " + StandInServer.received());
        // The home fragment is looked up by the first tab's title, which serves as its tag; if it
        // is missing, getClass() throws.
        print("Home tab (" + main.getSupportFragmentManager().findFragmentByTag("看").getClass().getSimpleName() + ")",
                main.findViewById(R.id.frameLayout));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Lets the requests run on their threads (real time) and their answers reach the screen (main looper). */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 100 ms give about 2 seconds of real time, with the main looper drained
        // after each sleep.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(String title, View root) {
        System.out.println("== " + title);
        walk(root, "  ");
    }

    private static void walk(View v, String indent) {
        // An invisible or gone view drops its whole subtree from the output.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text are skipped, so only views showing something are printed.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The indent is passed on unchanged, so every printed line sits at the same depth
                // whatever the nesting.
                walk(g.getChildAt(i), indent);
            }
        }
    }
}
