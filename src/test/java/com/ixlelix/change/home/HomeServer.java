package com.ixlelix.change.home;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import com.ixlelix.change.data.UserDataManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;

import org.robolectric.Robolectric;

import standin.server.StandInServer;

/** The home area's steps against the stand-in server (started by testing.StandInApp). */
final class HomeServer {
    private HomeServer() {
    }

    static void stop() {
        StandInServer.stop();
    }

    /**
     * Logs the seed user in with the server's login endpoint, gives it an avatar (a commenter's picture
     * to open) and hands its token to the app.
     */
    static void login() throws Exception {
        String token = StandInApp.post("/v4/user/login/4.0", "countryCode=86&telephone=13800000001&loginType=pw&password=change123")
                .getJSONObject("data").getString("authenticationToken");
        StandInApp.post("/v4/user/update/4.0", "accessToken=" + token + "&name=avatar&value=http://127.0.0.1/avatar.png");
        UserDataManager.setToken(token);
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

    /** MainActivity as the app starts it (a test names RealTabHostShadow in its @Config); the view of its first tab, home. */
    static android.view.View homeTab() {
        return homeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** The view of this MainActivity's home tab. */
    static android.view.View homeTab(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("看").getView();
    }

    /** Waits until a list row under root shows the text, then taps that row. */
    static void tapRow(android.view.View root, String text) throws InterruptedException {
        StandInApp.waitFor("a row showing " + text, () -> StandInApp.text(root, text) != null);
        android.view.View row = StandInApp.text(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
    }

    /** Waits for the app to start an activity of that class and opens it as the system would. */
    static <T extends android.app.Activity> T opens(Class<T> type) throws InterruptedException {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** Waits for the app to start an activity of that class; the intent it started it with. */
    static android.content.Intent started(Class<?> type) throws InterruptedException {
        android.content.Intent[] started = new android.content.Intent[1];
        StandInApp.waitFor(type.getSimpleName() + " started", () -> {
            for (android.content.Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }
}
