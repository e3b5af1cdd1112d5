package com.ixlelix.change.course;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.protocol.IUserLoginService;
import com.ixlelix.change.util.DebugEnv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.Supplier;

import standin.server.StandInServer;

/** Points the app at the stand-in server on Wi-Fi, logs a seed user in, and follows the screens it opens. */
final class Server {
    private Server() {
    }

    static void start(String phone) throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        UserDataManager.setUserData(ApiRetrofit.execute(IUserLoginService.class)
                .login4(null, null, "86", null, "pw", null, "change123", null, phone, null).blockingFirst().getData(), false);
    }

    /** Runs the main looper until the supplier gives a value (the app's requests answer on other threads). */
    static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        T value;
        while ((value = probe.get()) == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what + "; requests: " + StandInServer.received());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return value;
    }

    /** The last request to this path, or null. */
    static StandInServer.Received received(String path) {
        StandInServer.Received found = null;
        for (StandInServer.Received r : StandInServer.received()) {
            found = r.path.equals(path) ? r : found;
        }
        return found;
    }

    /** Waits for the screen `from` starts next (skipping others) and builds it. */
    static <A extends Activity> A follow(Activity from, Class<A> screen) throws InterruptedException {
        Intent next = waitFor(screen.getSimpleName() + " to start", () -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    return i;
                }
            }
            return null;
        });
        assertNotNull(next);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
