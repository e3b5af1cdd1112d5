package com.ixlelix.change.venue;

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

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.model.response.user.UserHomeUiEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/** The app from its start against the stand-in server: a seed user logged in, MainActivity, a tap on the Me tab. */
final class VenueApp {
    private VenueApp() {
    }

    static void start(String phone) throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppSettingManager.setAppPrivacyCode(1);
        UserHomeUiEntity user = ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, phone, null).blockingFirst().getData();
        UserDataManager.setUserData(user, false);
    }

    static void stop() {
        StandInServer.stop();
        UserDataManager.setUserData(null);
    }

    /** Starts MainActivity and taps the Me tab ("我"); then taps the view with this id there and builds what it started. */
    static <A extends Activity> A fromMeTab(int id, Class<A> type) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(MainActivity.TAB_INDEX4).performClick();
        settle();
        View me = main.getSupportFragmentManager().findFragmentByTag("我").getView();
        return tap(main, me.findViewById(id), type);
    }

    /** Taps the view and builds the activity of that type the tap started. */
    static <A extends Activity> A tap(Activity from, View view, Class<A> type) throws InterruptedException {
        view.performClick();
        settle();
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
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

    /** Lays the activity out on a phone-sized screen, so lists bind their rows. */
    static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** The latest toast's text, also of the app's own toasts (Toasty) that show it in a view. */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return texts(toast.getView());
    }

    private static String texts(View view) {
        StringBuilder all = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The first TextView under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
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
