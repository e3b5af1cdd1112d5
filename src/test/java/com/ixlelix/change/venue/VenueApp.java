package com.ixlelix.change.venue;

import android.app.Activity;
import android.view.View;
import android.widget.TabWidget;

import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;

import org.robolectric.Robolectric;

/** The app from its start against the stand-in server: a seed user logged in, MainActivity, a tap on the Me tab. */
final class VenueApp {
    private VenueApp() {
    }

    static void start(String phone) throws Exception {
        StandInApp.start();
        AppSettingManager.setAppPrivacyCode(1);
        StandInApp.login(phone);
    }

    /** Starts MainActivity and taps the Me tab ("我"); then taps the view with this id there and builds what it started. */
    static <A extends Activity> A fromMeTab(int id, Class<A> type) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(MainActivity.TAB_INDEX4).performClick();
        StandInApp.settle();
        View me = main.getSupportFragmentManager().findFragmentByTag("我").getView();
        return tap(main, me.findViewById(id), type);
    }

    /** Taps the view and builds the activity of that type the tap started. */
    static <A extends Activity> A tap(Activity from, View view, Class<A> type) throws InterruptedException {
        view.performClick();
        StandInApp.settle();
        return Robolectric.buildActivity(type, StandInApp.started(from, type)).setup().get();
    }
}
