/*
 * Exercises the casting stack under Robolectric. ClingService is bound and handed to the
 * ClingManager singleton, and a MediaRenderer with an AVTransport service is added to the registry
 * by hand. The first test checks that the listener and ClingDeviceList see the device, that
 * playNew on the chosen device sets the transport's URI and PLAYING state, and that
 * registerAVTransport leads to a playing broadcast. The second test checks that a play command
 * with no selected device reports fail. The selected device and service live on the singleton, so
 * tearDown clears them and destroys the service after each test.
 */
package com.ixlelix.change.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixlelix.change.control.ClingPlayControl;
import com.ixlelix.change.control.callback.ControlCallback;
import com.ixlelix.change.listener.BrowseRegistryListener;
import com.ixlelix.change.listener.DeviceListChangedListener;
import com.ixlelix.change.model.entity.ClingDeviceList;
import com.ixlelix.change.model.entity.IDevice;
import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.model.entity.IResponse;
import com.ixlelix.change.service.manager.ClingManager;
import com.ixlelix.change.service.manager.DeviceManager;

import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ClingStackTest {

    /**
     * Kept so tearDown can destroy the service; it stays null in a test that never builds it, such
     * as the second one.
     */
    private ServiceController<ClingService> controller;

    @After
    public void tearDown() {
        // ClingManager is a singleton, so without this reset the device chosen in one test would
        // still be selected in the next, whatever order the tests run in.
        ClingManager.getInstance().setSelectedDevice(null);
        ClingManager.getInstance().setUpnpService(null);
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void aDeviceAddedByTheTestIsFoundAndChoosingItPlaysTheVideoThere() throws Exception {
        // create runs the service's onCreate; onBind with an empty intent returns the LocalBinder
        // that gives direct access to the service.
        controller = Robolectric.buildService(ClingService.class).create();
        ClingService service = ((ClingService.LocalBinder) controller.get().onBind(new Intent())).getService();
        ClingManager manager = ClingManager.getInstance();
        manager.setUpnpService(service);
        manager.setDeviceManager(new DeviceManager());
        manager.searchDevices();
        // With no network devices, getDmrDevices returns null rather than an empty collection,
        // hence assertNull.
        assertNull("no device is found on its own", manager.getDmrDevices());
        List<IDevice> shown = new ArrayList<>();
        BrowseRegistryListener browseListener = new BrowseRegistryListener();
        browseListener.setOnDeviceListChangedListener(new DeviceListChangedListener() {
            @Override
            public void onDeviceAdded(IDevice device) {
                shown.add(device);
            }

            @Override
            public void onDeviceRemoved(IDevice device) {
                shown.remove(device);
            }
        });
        // The listener is added before the device, so onDeviceAdded fires for it.
        manager.getRegistry().addListener(browseListener);

        // The MediaRenderer type and the single AVTransport service are what the checks below
        // expect getDmrDevices and the play action to use.
        RemoteService avTransport = new RemoteService(new UDAServiceType("AVTransport"));
        RemoteDevice tv = new RemoteDevice(new DeviceIdentity(new UDN("tv-1")), new UDADeviceType("MediaRenderer"),
                new DeviceDetails("Living room TV"), new RemoteService[]{avTransport});
        // The device goes in through the service's registry and is heard through the manager's;
        // nothing waits before the next line, so the listener must already have run.
        service.getRegistry().addDevice(tv);
        assertEquals(1, shown.size());
        assertEquals(tv, shown.get(0).getDevice());
        assertTrue(ClingDeviceList.getInstance().getClingDevice(tv) != null);
        Collection<ClingDevice> devices = manager.getDmrDevices();
        assertEquals(1, devices.size());
        ClingDevice chosen = devices.iterator().next();
        assertEquals("Living room TV", chosen.getDevice().getDetails().getFriendlyName());

        manager.setSelectedDevice(chosen);
        ClingPlayControl playControl = new ClingPlayControl();
        // A fresh ClingPlayControl reports state 3 before any command.
        assertEquals(3, playControl.getCurrentState());
        // The latch lets the test block until either callback runs, on whatever thread, for at
        // most five seconds.
        CountDownLatch done = new CountDownLatch(1);
        List<String> results = new ArrayList<>();
        playControl.playNew("http://127.0.0.1/video/7.mp4", new ControlCallback() {
            @Override
            public void success(IResponse response) {
                results.add("success");
                done.countDown();
            }

            @Override
            public void fail(IResponse response) {
                results.add("fail");
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("success", results.get(0));
        // The state variables are read from the same RemoteService object the device was built
        // with, so the play action must have written into it.
        assertEquals("http://127.0.0.1/video/7.mp4", avTransport.getStateValue("AVTransportURI"));
        assertEquals("PLAYING", avTransport.getStateValue("TransportState"));

        // Following the renderer tells the screen that it plays.
        manager.registerAVTransport(RuntimeEnvironment.getApplication());
        boolean told = false;
        // Up to 200 rounds, each idling the main looper and sleeping 10 ms, give the subscription
        // roughly two seconds to post its broadcast.
        for (int i = 0; i < 200 && !told; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                // The or-assignment keeps told true once any recorded broadcast carries the
                // playing action.
                told |= "com.ixlelix.change.action.playing".equals(intent.getAction());
            }
            Thread.sleep(10);
        }
        assertTrue(told);
    }

    @Test
    public void withoutAChosenDeviceTheCommandFails() {
        List<String> results = new ArrayList<>();
        // No device is selected here, so play must report fail; the assertion right after needs
        // the callback to have run before play returns.
        new ClingPlayControl().play(new ControlCallback() {
            @Override
            public void success(IResponse response) {
                results.add("success");
            }

            @Override
            public void fail(IResponse response) {
                results.add("fail");
            }
        });
        assertEquals("fail", results.get(0));
    }
}
