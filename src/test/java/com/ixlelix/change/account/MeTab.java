package com.ixlelix.change.account;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;

import org.robolectric.Robolectric;

/** The app from its start: stand-in server on Wi-Fi, privacy accepted, MainActivity, a tap on the Me tab ("我"). */
final class MeTab {
    private MeTab() {
    }

    /** Starts the server; with login, the seed user 1001 (小变) is logged in. */
    static void startServer(boolean login) throws Exception {
        StandInApp.start();
        AppSettingManager.setAppPrivacyCode(1);
        if (login) {
            StandInApp.login("13800000001");
        }
    }

    /** Starts MainActivity, lets its start-up requests answer, and taps its fifth tab. */
    static MainActivity open() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandInApp.waitFor("start-up answers", () -> StandInApp.sent("/v4/game/getGameConfig") != null && StandInApp.sent("/v4/device/apps/latest") != null);
        StandInApp.settle();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        StandInApp.settle();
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
        return (A) Robolectric.buildActivity(type, StandInApp.started(from, type)).setup().get();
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
        StandInApp.settle();
    }

    static void click(Activity activity, int id) throws InterruptedException {
        click(activity.getWindow().getDecorView(), id);
    }

    /** Taps the shown view under root that shows this text and listens for taps (e.g. a picker's confirm). */
    static void clickText(View root, String text) throws InterruptedException {
        View target = listening(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        if (target == null) {
            throw new AssertionError("no view listens for taps on " + text);
        }
        target.performClick();
        StandInApp.settle();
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

    /** Whether a TextView under root shows exactly this text and is shown. */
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
}
