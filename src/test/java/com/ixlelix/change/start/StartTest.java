/*
 * Asserts how the app starts: the consent dialog on first launch and what accepting or declining
 * it does, then MainActivity's five tabs, tab selection from extras and links, a logged-in user's
 * pop-up, and step-calorie reporting across a recreate. Each test gets its own StandInServer from
 * startServer(), with the app pointed at it, and it is stopped again afterwards. Most tests call
 * setAppPrivacyCode(1) first, the value the first test shows accepting consent stores, so
 * MainActivity runs without the dialog. settle() and started() are shared helpers for waiting on
 * requests and for finding started intents.
 */
package com.ixlelix.change.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.CommWebViewActivity;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.splash.AppSettingManager;
import com.ixlelix.change.ui.activity.splash.SplashActivity;
import com.ixlelix.change.util.DebugEnv;
import com.ixlelix.change.util.JumpUtils;
import com.today.step.lib.TodayStepService;

import java.util.concurrent.TimeUnit;

import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start: launcher, privacy consent, MainActivity with its five tabs, deep links. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class StartTest {

    // Runs before each test, so requests recorded by StandInServer.received() belong to the
    // current test only.
    @Before
    public void startServer() throws Exception {
        DebugEnv.apply(StandInServer.start(0));
        ApiRetrofit.baseKeyId = StandInServer.KEY_ID;
        ApiRetrofit.baseKey = StandInServer.KEY;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /** Lets requests run on their threads (real time) and their answers reach the screen (main looper). */
    private static void settle() throws InterruptedException {
        // Two rounds of 50 ms is about 100 ms; callers loop it when they need to wait longer.
        for (int i = 0; i < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void firstStartAsksConsentAndConsentLeadsToMainWithFiveTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.content)).getText().toString().contains("隐私协议"));
        // Nothing may start while the dialog is still open.
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores 1; declining, in another test, leaves 0.
        assertEquals(1, AppSettingManager.getAppPrivacyCode());
        // the splash asks the server for its launch ad
        for (int i = 0; i < 50 && StandInServer.received().stream().noneMatch(r -> r.path.equals("/v4/launch")); i++) {
            settle();
        }
        // The loop above ends early on the first /v4/launch request or after 50 settles, about 5
        // seconds; this fails if none came.
        assertTrue(StandInServer.received().stream().anyMatch(r -> r.path.equals("/v4/launch")));
        // Four seconds of looper time, without a real wait, runs the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // The indicators are in the TabWidget only because RealTabHostShadow lets the framework's
        // TabHost code run.
        assertEquals(5, tabs.getTabCount());
        String[] titles = {"看", "买", "Change社群", "课", "我"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("看"));
    }

    /** The next activity the given one started of that class (answers of the server may start others between). */
    private static Intent started(Activity from, Class<?> type) {
        // Each getNextStartedActivity() call takes one intent off the queue, so intents of other
        // classes skipped here are gone, and a later call finds only newer ones.
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            // Intents without a component are skipped.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        // Reached once the queue is empty without a match.
        throw new AssertionError("no " + type.getSimpleName() + " started");
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clicks the dialog's cancel button instead of ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertTrue(splash.isFinishing());
        assertEquals(0, AppSettingManager.getAppPrivacyCode());
        // Even after 4 seconds of looper time, declining starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void schemeAndCurrentExtrasOpenWhatTheyName() {
        AppSettingManager.setAppPrivacyCode(1);
        Intent web = new Intent().putExtra(MainActivity.SCHEME, "change://web?url=http%3A%2F%2F127.0.0.1%2Fpage");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, web).setup();
        assertEquals("http://127.0.0.1/page", started(main.get(), CommWebViewActivity.class).getStringExtra("url"));
        // Closes this MainActivity before the links below are opened from a plain Activity.
        main.pause().stop().destroy();

        // links with the tab numbers of an older tab order name today's tabs: store 1, course 3
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.openActivity(from, "change://store");
        // The -1 default makes a missing "current" extra fail the check rather than pass as tab 0.
        assertEquals(1, started(from, MainActivity.class).getIntExtra("current", -1));
        JumpUtils.openActivity(from, "change://course");
        assertEquals(3, started(from, MainActivity.class).getIntExtra("current", -1));
    }

    @Test
    public void aStoreLinkFromAStartedScreenShowsTheRunningMainsShopTab() throws Exception {
        AppSettingManager.setAppPrivacyCode(1);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TabHost tabs = main.get().findViewById(android.R.id.tabhost);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtils.openActivity(screen, "change://store");
        Intent link = started(screen, MainActivity.class);
        // MainActivity runs once (singleTask): the link comes to the running one as a new intent
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                screen.getPackageManager().getActivityInfo(link.getComponent(), 0).launchMode);
        // Delivers the link to the already built MainActivity instead of building a second one, as
        // singleTask launching does.
        main.newIntent(link);
        settle();
        // Tab 1 must be selected and its fragment shown once the new intent is handled.
        assertEquals(1, tabs.getCurrentTab());
        assertTrue(main.get().getSupportFragmentManager().findFragmentByTag("买").isVisible());
    }

    @Test
    public void aCurrentExtraOpensThatTab() throws Exception {
        AppSettingManager.setAppPrivacyCode(1);
        // A "current" extra given at creation picks the first tab shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("current", 1)).setup().get();
        settle();
        assertEquals(1, ((TabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("买").isVisible());
    }

    @Test
    public void aLoggedInUserSeesTheirPopUp() throws Exception {
        AppSettingManager.setAppPrivacyCode(1);
        // Logs a user in before MainActivity starts, so it loads that user's pop-up.
        StandInApp.login("13800000001");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The pop-up is told apart from other shown dialogs by having an id_pop_info view.
        StandInApp.waitFor("the pop-up", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.id_pop_info) != null));
        Dialog pop = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.id_pop_info) != null).findFirst().get();
        assertEquals("新人礼包已到账", ((TextView) pop.findViewById(R.id.id_pop_info)).getText().toString());
    }

    @Test
    public void switchingTabsBackAndForthShowsEachTab() throws Exception {
        AppSettingManager.setAppPrivacyCode(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabWidget widget = main.findViewById(android.R.id.tabs);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        String[] tags = {"看", "买", "Change社群", "课", "我"};
        // Clicks go to the last tab, back to the first, to the second and back to the first, each
        // checked for the current index and a visible fragment.
        for (int tab : new int[]{4, 0, 1, 0}) {
            widget.getChildTabViewAt(tab).performClick();
            settle();
            assertEquals(tab, tabs.getCurrentTab());
            assertTrue(main.getSupportFragmentManager().findFragmentByTag(tags[tab]).isVisible());
        }
        // After leaving tab 1, its fragment is hidden, not removed.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("买").isHidden());
    }

    @Test
    public void afterTurningTheScreenTheDaysCaloriesAreSentOnce() throws Exception {
        AppSettingManager.setAppPrivacyCode(1);
        Application app = RuntimeEnvironment.getApplication();
        // Grants ACTIVITY_RECOGNITION so the app is not refused it.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        // the system runs the step service when the app binds it
        TodayStepService stepService = Robolectric.buildService(TodayStepService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, TodayStepService.class),
                new ComponentName(app, TodayStepService.class), stepService.onBind(null));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // the screen is turned
        main.recreate();
        settle();

        // Feeds 100 steps into the service as if they came from the sensor.
        TodayStepService.onStepsFromSensor(100);
        StandInApp.waitFor("the calories are sent", () -> StandInServer.received().stream()
                .anyMatch(r -> r.path.endsWith("/createHeatConsumption")));
        // The extra 300 ms and settle give any duplicate request time to arrive before the count
        // below.
        Thread.sleep(300);
        settle();
        // Exactly one request although MainActivity was created twice.
        assertEquals(1, StandInServer.received().stream().filter(r -> r.path.endsWith("/createHeatConsumption")).count());
        // Only one binding may remain once the first instance is gone.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }
}
