/*
 * Drives the video screen's cast flow. setUp starts the app logged in as one seed user, then
 * builds ClingService and registers its binder with Robolectric, so the screen's bindService call
 * connects to it. The test opens VideoDesActivity for video 501 and taps the cast button. It
 * checks the dialog's no-device text, also after a refresh, then adds a Cling RemoteDevice
 * carrying an AVTransport service to the registry. Once the list shows that TV, tapping it must
 * set the service's TransportState to PLAYING and its AVTransportURI to the video's media file.
 * Each CollectApp.waitFor idles the main looper, because the app's updates arrive from other
 * threads.
 */
package com.ixlelix.change.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.service.ClingService;
import com.ixlelix.change.service.manager.ClingManager;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.video.VideoDesActivity;
import com.ixlelix.change.ui.fragment.home.VideoInfoFragment;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The video screen's cast button lists the TVs found (none: the dialog says so, also after a refresh); the TV chosen plays the video. */
@RunWith(RobolectricTestRunner.class)
public class CastJobTest {

    @Before
    public void setUp() throws Exception {
        CollectApp.start("13800000001");
        // The system runs the app's DLNA service when the screen binds it.
        Application app = RuntimeEnvironment.getApplication();
        // create() runs only the service's onCreate; onBind(null) supplies the binder that
        // Robolectric hands to any bindService call for this intent.
        ClingService service = Robolectric.buildService(ClingService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, ClingService.class),
                new ComponentName(app, ClingService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // Stops what setUp started through CollectApp.start, so the next test starts from scratch.
        StandInApp.stop();
    }

    @Test
    public void aTvAddedToTheNetworkCanBeChosenAndPlaysTheVideo() {
        VideoDesActivity video = Robolectric.buildActivity(VideoDesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDesActivity.class).putExtra("videoId", "501")).setup().get();
        // waitFor returns only on a non-null, non-false value, so orElse(null) keeps it polling
        // until a VideoInfoFragment is attached.
        CollectApp.waitFor("the video is shown", () -> video.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoInfoFragment).findFirst().orElse(null));

        video.findViewById(R.id.detail_player).findViewById(R.id.id_projection_screen).performClick();
        Dialog devices = ShadowDialog.getLatestDialog();
        TextView none = devices.findViewById(R.id.id_no_device);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("未发现可投屏设备，点击刷新", none.getText().toString());
        // a refresh that finds none says so again
        CollectApp.waitFor("the service is bound", () -> ClingManager.getInstance().getRegistry());
        none.performClick();
        // The registry has no devices yet, so the refresh must leave the no-device text showing.
        assertEquals(View.VISIBLE, none.getVisibility());

        // The test keeps this service object because its state variables are read below to see
        // what the app told the TV to do.
        RemoteService avTransport = new RemoteService(new UDAServiceType("AVTransport"));
        RemoteDevice tv = new RemoteDevice(new DeviceIdentity(new UDN("tv-1")), new UDADeviceType("MediaRenderer"),
                new DeviceDetails("客厅电视"), new RemoteService[]{avTransport});
        // Adding the device to the registry directly plays the part of network discovery; the
        // dialog's list is expected to pick it up.
        ClingManager.getInstance().getRegistry().addDevice(tv);
        ListView list = devices.findViewById(R.id.id_devices);
        // An empty list yields null so waitFor keeps polling. The row is built from the adapter's
        // getView, which works without the ListView laying out its children.
        View row = CollectApp.waitFor("the TV is listed", () -> list.getCount() == 0 ? null : list.getAdapter().getView(0, null, list));
        assertEquals("客厅电视", ((TextView) row.findViewById(R.id.id_tv_name)).getText().toString());
        // Once a device is listed, the no-device text must be hidden.
        assertEquals(View.GONE, none.getVisibility());

        list.performItemClick(row, 0, 0);
        // The check reads the AVTransport state on the same RemoteService object the device was
        // built with. In the URI pattern below, 501 ties the file to the videoId the screen was
        // opened with, while \d+ accepts any port.
        CollectApp.waitFor("the TV plays", () -> "PLAYING".equals(avTransport.getStateValue("TransportState")));
        // the video's media file, on the stand-in's media port
        assertTrue(String.valueOf(avTransport.getStateValue("AVTransportURI")).matches("http://127\\.0\\.0\\.1:\\d+/media/501\\.mp4"));
    }
}
