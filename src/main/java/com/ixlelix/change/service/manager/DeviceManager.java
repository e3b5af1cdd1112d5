/*
 * Keeps one selected ClingDevice and, for it, at most one polling Runnable on a main-looper
 * Handler that calls the UPnP GetTransportInfo action through ClingManager's control point. Every
 * change to the watch state happens on that main thread: registerAVTransport, destroy and the
 * action's success handler each post their work to mHandler, so those requests run in the order
 * they were made. A watch is known by the identity of the Runnable in mTransportWatcher, so a
 * stopped or replaced watch neither reschedules itself nor delivers late replies. Calling
 * setSelectedDevice before registerAVTransport queues the stop of the old watch ahead of the start
 * of the new one.
 */
package com.ixlelix.change.service.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixlelix.change.control.ISubscriptionControl;
import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.model.entity.IDevice;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;

/**
 * Holds the device chosen for casting and follows its playback: while registered, the renderer's
 * transport state is read every second and each change is broadcast to the screen
 * (com.ixlelix.change.action.playing, paused_playback, stopped, transitioning).
 */
public class DeviceManager implements ISubscriptionControl<Device> {

    /**
     * Counted from each run of the watcher, not from the reply, so a slow reply can arrive after
     * the next request has gone out.
     */
    private static final long POLL_INTERVAL_MS = 1000;

    private ClingDevice mSelectedDevice;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The live watch, or null when none runs; the runnable checks its identity before
     * rescheduling, and so does the reply before broadcasting.
     */
    private Runnable mTransportWatcher;
    /**
     * Last state seen in a reply, whether or not it led to a broadcast; null makes the next
     * recognised state broadcast.
     */
    private String mLastTransportState;

    public ClingDevice getSelectedDevice() {
        return mSelectedDevice;
    }

    /**
     * Choosing another device ends the watch on the former one.
     */
    public void setSelectedDevice(ClingDevice selectedDevice) {
        // Selecting the same device again keeps the running watch; a different device, or null,
        // queues a stop.
        if (mSelectedDevice != selectedDevice) {
            destroy();
        }
        mSelectedDevice = selectedDevice;
    }

    @Override
    public void registerAVTransport(IDevice<Device> device, Context context) {
        // Returns before anything is posted, so an earlier watch, if any, keeps running.
        if (device == null || device.getDevice() == null) {
            return;
        }
        final Service service = device.getDevice().findService(ClingManager.AV_TRANSPORT_SERVICE);
        // A renderer without an AVTransport service is not followed.
        if (service == null) {
            return;
        }
        // The watcher can outlive the caller's screen, so it keeps the application context rather
        // than the one passed in.
        final Context appContext = context.getApplicationContext();
        mHandler.post(() -> {
            // Runs on the main thread after anything already queued, such as a destroy from
            // setSelectedDevice, and ends the previous watch before this one starts.
            stopWatching();
            // Cleared so the new device's first state is broadcast even when it equals the last
            // state of the old device.
            mLastTransportState = null;
            mTransportWatcher = new Runnable() {
                @Override
                public void run() {
                    readTransportState(service, appContext);
                    // Reschedules only while it is still the current watch; after stopWatching or
                    // a newer registration this run is the last.
                    if (mTransportWatcher == this) {
                        mHandler.postDelayed(this, POLL_INTERVAL_MS);
                    }
                }
            };
            // The first read happens at once, inside this posted task, not after a delay.
            mTransportWatcher.run();
        });
    }

    /**
     * No screen listens to volume changes of the renderer, so there is nothing to follow.
     */
    @Override
    public void registerRenderingControl(IDevice<Device> device, Context context) {
    }

    @Override
    public void destroy() {
        // Posted rather than run directly, so it takes effect after tasks already queued and
        // touches the watch only on the main thread.
        mHandler.post(this::stopWatching);
    }

    private void stopWatching() {
        if (mTransportWatcher != null) {
            // Drops the pending next run; a reply already in flight is filtered by the identity
            // check in readTransportState.
            mHandler.removeCallbacks(mTransportWatcher);
            mTransportWatcher = null;
        }
    }

    private void readTransportState(Service service, final Context context) {
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (controlPoint == null) {
            // The service is gone: nothing left to follow.
            stopWatching();
            return;
        }
        // Captured now so the reply can tell whether the watch it belongs to is still current.
        final Runnable watcher = mTransportWatcher;
        controlPoint.execute(new ActionCallback(new ActionInvocation(service, "GetTransportInfo")) {
            @Override
            public void success(ActionInvocation invocation) {
                // The result is handed to mHandler, so fields are only read and written on the
                // main thread.
                Object state = invocation.getOutput("CurrentTransportState");
                if (state != null) {
                    mHandler.post(() -> {
                        // Drops replies to a watch that has since been stopped or replaced.
                        if (mTransportWatcher == watcher) {
                            onTransportState(state.toString(), context);
                        }
                    });
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
            }
        });
    }

    private void onTransportState(String state, Context context) {
        // Only changes are broadcast: replies PLAYING, PLAYING, STOPPED give two broadcasts,
        // playing then stopped.
        if (mTransportWatcher == null || state.equals(mLastTransportState)) {
            return;
        }
        // Stored before the switch, so an unrecognised state also counts as a change: PLAYING,
        // NO_MEDIA_PRESENT, PLAYING sends playing twice and nothing for the middle one.
        mLastTransportState = state;
        String action;
        switch (state) {
            case "PLAYING":
                action = "com.ixlelix.change.action.playing";
                break;
            case "PAUSED_PLAYBACK":
                action = "com.ixlelix.change.action.paused_playback";
                break;
            case "STOPPED":
                action = "com.ixlelix.change.action.stopped";
                break;
            case "TRANSITIONING":
                action = "com.ixlelix.change.action.transitioning";
                break;
            default:
                return;
        }
        // The intent carries no extras; receivers learn the state from the action alone.
        context.sendBroadcast(new Intent(action));
    }
}
