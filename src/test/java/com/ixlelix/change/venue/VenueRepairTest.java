package com.ixlelix.change.venue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.base.MainActivity;
import com.ixlelix.change.ui.activity.user.VenueRepairActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** The equipment repair report, from the Me tab's entry: venue, area and text are checked in that order, then the report reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class VenueRepairTest {

    @Before
    public void startServer() throws Exception {
        VenueApp.start("13800000001");
    }

    @After
    public void stopServer() {
        // JUnit runs @After even when the test fails, so the server started in @Before is always
        // stopped.
        StandInApp.stop();
    }

    @Test
    public void reportNeedsVenueAreaAndTextThenReachesTheServer() throws Exception {
        // the Me tab shows the repair entry once the server says reporting is open
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(MainActivity.TAB_INDEX4).performClick();
        // Checks for null before checking visibility, because findViewById gives null until the
        // tab's content holds the entry.
        StandInApp.waitFor("the repair entry", () -> main.findViewById(R.id.venue_repair) != null
                && main.findViewById(R.id.venue_repair).getVisibility() == View.VISIBLE);
        // VenueApp.tap returns the activity of the given class that the tap started, so the test
        // can drive it directly.
        VenueRepairActivity repair = VenueApp.tap(main, main.findViewById(R.id.venue_repair), VenueRepairActivity.class);
        // Waits until the venue list request has reached the server. Without this, the venue wheel
        // opened later could have no rows for pickFirst to confirm.
        settle(() -> sent("/v4/venue/getAllVenue") != null);
        // at 1080x1920: title, the 场馆 row, the 区域 row, then 提交 inside the screen, each row tall enough to tap
        View venue = repair.findViewById(R.id.venue_layout), area = repair.findViewById(R.id.area_layout), submit = repair.findViewById(R.id.submit_btn);
        // Lays the activity out before any size is read. Unlaid views report 0 for top and height,
        // so the 48 px height checks would fail.
        StandInApp.layout(repair);
        // Example: each row must be at least 48 px tall, and submit's bottom must be at or above
        // 1920, the height of the screen it is laid out on.
        assertTrue(venue.getTop() >= repair.findViewById(R.id.title_layout).getBottom() && venue.getHeight() >= 48
                && area.getTop() >= venue.getBottom() && area.getHeight() >= 48 && submit.getTop() >= area.getBottom() && submit.getBottom() <= 1920);

        // With nothing chosen, submit shows the venue toast first. Tapping the area row before a
        // venue is picked shows its own toast instead of opening a wheel.
        click(repair, R.id.submit_btn);
        assertEquals("请选择报修场馆", ShadowToast.getTextOfLatestToast());
        click(repair, R.id.area_layout);
        assertEquals("请先选择场馆", ShadowToast.getTextOfLatestToast());

        click(repair, R.id.venue_layout);
        pickFirst();
        assertEquals("体育中心", ((TextView) repair.findViewById(R.id.venue_tv)).getText().toString());
        // Picking a venue triggers the area list request. The area wheel needs that answer before
        // it has a row to confirm.
        settle(() -> sent("/v4/venue/getVenueAreaList") != null);
        click(repair, R.id.submit_btn);
        assertEquals("请选择场馆区域", ShadowToast.getTextOfLatestToast());

        click(repair, R.id.area_layout);
        pickFirst();
        assertEquals("篮球馆", ((TextView) repair.findViewById(R.id.area_tv)).getText().toString());
        click(repair, R.id.submit_btn);
        assertEquals("请输入报修内容", ShadowToast.getTextOfLatestToast());
        // A null here shows that an empty text stopped the report before any commit request was
        // sent.
        assertEquals(null, sent("/v4/repairRecord/repairCommit"));

        ((EditText) repair.findViewById(R.id.content_et)).setText("  篮球架松动  ");
        click(repair, R.id.submit_btn);
        // The commit answer arrives from another thread, so the test polls until the activity
        // finishes rather than idling once.
        settle(repair::isFinishing);
        assertTrue("closes after the report", repair.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        StandInServer.Received report = sent("/v4/repairRecord/repairCommit");
        assertNotNull(report);
        assertEquals("1", report.params.get("venueId"));
        assertEquals("11", report.params.get("areaId"));
        assertEquals("篮球架松动", report.params.get("repairInfo"));
    }

    /** Confirms the wheel dialog on its first row. */
    private static void pickFirst() {
        // The latest dialog is the wheel opened by the click just before, because each row tap
        // opens a new one.
        Dialog wheel = ShadowDialog.getLatestDialog();
        assertTrue(wheel.isShowing());
        assertEquals("确定", ((TextView) wheel.findViewById(R.id.ok)).getText().toString());
        wheel.findViewById(R.id.ok).performClick();
        // Runs the main-looper work that the confirm button posted, so the picked name is on
        // screen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans every received request and keeps the last one whose path matches, so a repeated call
     * yields the newest. Gives null when none matched.
     */
    private static StandInServer.Received sent(String path) {
        StandInServer.Received last = null;
        for (StandInServer.Received r : StandInServer.received()) {
            if (r.path.equals(path)) {
                last = r;
            }
        }
        return last;
    }

    /**
     * Idling after the click runs the handlers it posted, so a toast or dialog it raises is
     * already visible to the next assertion.
     */
    private static void click(VenueRepairActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The condition settle polls. It is checked on the test thread between looper runs.
     */
    private interface Done {
        boolean yet();
    }

    /** Lets requests run on their threads and their answers reach the screen, for at most 10 s. */
    private static void settle(Done done) throws InterruptedException {
        // The deadline is 10 s from now. On timeout the loop just ends without failing, so the
        // caller's own assertion reports the problem.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.yet() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition can hold as soon as the server records a request, before its answer is
        // handled. The extra 100 ms and idle let that answer reach the screen.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
