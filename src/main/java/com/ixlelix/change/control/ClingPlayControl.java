/*
 * Sends UPnP AVTransport and RenderingControl actions through the Cling library to the renderer
 * selected in ClingManager. Each command looks up the needed service on the selected device, wraps
 * the action in a Cling callback and hands it to the control point through execute. Replies are
 * turned into ClingResponse objects by succeed and fail, or into a BaseClingResponse for the two
 * queries. With no device, service or control point, the caller's callback fails at once on the
 * calling thread and nothing is sent. No command writes mCurrentState; callers record the state
 * through setCurrentState.
 */
package com.ixlelix.change.control;

import androidx.annotation.Nullable;

import com.ixlelix.change.control.callback.ControlCallback;
import com.ixlelix.change.control.callback.ControlReceiveCallback;
import com.ixlelix.change.model.entity.BaseClingResponse;
import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.model.entity.ClingResponse;
import com.ixlelix.change.service.manager.ClingManager;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

import java.util.Locale;

/**
 * Play commands sent to the device chosen in ClingManager. Results come back on the control
 * point's thread. The state (1 playing, 2 paused, 3 stopped) is what the screen last learnt from
 * the renderer; it starts stopped, so the first play sends the media address.
 */
public class ClingPlayControl implements IPlayControl {

    /**
     * The stopped value of the 1/2/3 state scheme; the only one named here.
     */
    private static final int STOP = 3;

    /**
     * Changed only by setCurrentState.
     */
    private int mCurrentState = STOP;

    public int getCurrentState() {
        return mCurrentState;
    }

    public void setCurrentState(int currentState) {
        mCurrentState = currentState;
    }

    /**
     * Hands the renderer a new address, then starts it.
     */
    @Override
    public void playNew(String url, @Nullable final ControlCallback callback) {
        // Looked up on every call, so choosing another device in ClingManager takes effect from
        // the next command.
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        // The empty string is the metadata sent with the address.
        execute(new SetAVTransportURI(service, url, "") {
            @Override
            public void success(ActionInvocation invocation) {
                // Play is sent only after the renderer accepted the new address. If setting the
                // address fails, no play is sent and the callback hears only that failure, so it
                // is told once either way.
                play(callback);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void play(@Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        // Sends no address, so the renderer plays whatever media it already holds.
        execute(new Play(service) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void pause(@Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        execute(new Pause(service) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void stop(@Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        execute(new Stop(service) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void seek(int position, @Nullable ControlCallback callback) {
        // Widens the int to long; the unit stays milliseconds.
        seek((long) position, callback);
    }

    /**
     * @param position milliseconds from the start
     */
    @Override
    public void seek(long position, @Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        // Integer division drops the sub-second part, e.g. 3725500 ms gives 3725 s.
        long seconds = position / 1000;
        // 3725 s formats as "01:02:05". %02d sets a minimum width, so hours past 99 just grow:
        // 360000 s gives "100:00:00".
        String target = String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
        execute(new Seek(service, target) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void getVolume(@Nullable final ControlReceiveCallback callback) {
        final Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        // The volume arrives in received, not success.
        execute(new GetVolume(service) {
            @Override
            public void received(ActionInvocation invocation, int currentVolume) {
                if (callback != null) {
                    // Pairs the invocation with the volume value.
                    callback.receive(new BaseClingResponse<>(invocation, currentVolume));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                // fail takes a ControlCallback, so the ControlReceiveCallback is passed as one and
                // learns of the error through its fail method.
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void setVolume(int volume, @Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        // The volume goes to the renderer unchanged; no range check or clamping happens here.
        execute(new SetVolume(service, volume) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void setMute(boolean mute, @Nullable final ControlCallback callback) {
        final Service service = findService(ClingManager.RENDERING_CONTROL_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        execute(new SetMute(service, mute) {
            @Override
            public void success(ActionInvocation invocation) {
                succeed(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    @Override
    public void getPositionInfo(@Nullable final ControlReceiveCallback callback) {
        final Service service = findService(ClingManager.AV_TRANSPORT_SERVICE);
        if (service == null) {
            fail(callback, "No device");
            return;
        }
        execute(new GetPositionInfo(service) {
            @Override
            public void received(ActionInvocation invocation, PositionInfo positionInfo) {
                if (callback != null) {
                    // The PositionInfo is handed over as Cling built it; callers read track times
                    // from it.
                    callback.receive(new BaseClingResponse<>(invocation, positionInfo));
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                fail(callback, invocation, operation, defaultMsg);
            }
        }, callback);
    }

    /**
     * The service of the chosen device, or null when none is chosen or it lacks the service.
     */
    private Service findService(ServiceType serviceType) {
        // Either the ClingDevice or the Cling device inside it can be null; both count as no
        // device.
        ClingDevice device = ClingManager.getInstance().getSelectedDevice();
        if (device == null || device.getDevice() == null) {
            return null;
        }
        return device.getDevice().findService(serviceType);
    }

    private void execute(ActionCallback actionCallback, @Nullable ControlCallback callback) {
        // With no control point the action is dropped and the callback fails synchronously, before
        // this method returns.
        ControlPoint controlPoint = ClingManager.getInstance().getControlPoint();
        if (controlPoint == null) {
            fail(callback, "No UPnP service");
            return;
        }
        // Returns at once; the action callback's methods run later on the control point's thread,
        // so callers must switch to the main thread before touching views.
        controlPoint.execute(actionCallback);
    }

    @SuppressWarnings("unchecked")
    private static void succeed(@Nullable ControlCallback callback, ActionInvocation invocation) {
        // A null callback means the caller wants no result; the reply is discarded.
        if (callback != null) {
            callback.success(new ClingResponse(invocation));
        }
    }

    @SuppressWarnings("unchecked")
    private static void fail(@Nullable ControlCallback callback, ActionInvocation invocation,
                             UpnpResponse operation, String defaultMsg) {
        // Carries the invocation, the UPnP response and the library's message, so the receiver can
        // tell a network error from a refused action.
        if (callback != null) {
            callback.fail(new ClingResponse(invocation, operation, defaultMsg));
        }
    }

    private static void fail(@Nullable ControlCallback callback, String message) {
        // Local failures pass null invocation and response, so a ClingResponse from this path
        // holds only the message and readers must allow for the nulls.
        fail(callback, null, null, message);
    }
}
