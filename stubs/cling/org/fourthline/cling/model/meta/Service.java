// Stand-in for Cling's Service: a UPnP service of a device. No network is reached: an action runs on the
// in-memory state of the service (AVTransport: uri/state/position; RenderingControl: volume/mute).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.types.ServiceType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Service {
    private final ServiceType serviceType;
    private Device device;
    /**
     * Cling's Service holds no variable values and runs no actions; in this stub every service,
     * whatever its type, starts with both the transport and the rendering variables.
     */
    private final Map<String, Object> state = new ConcurrentHashMap<>();

    protected Service(ServiceType serviceType) {
        this.serviceType = serviceType;
        state.put("TransportState", "NO_MEDIA_PRESENT");
        state.put("RelTime", "00:00:00");
        state.put("Volume", 50);
        state.put("Mute", Boolean.FALSE);
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    public Device getDevice() {
        return device;
    }

    void setDevice(Device device) {
        this.device = device;
    }

    /** The value of a state variable (TransportState, AVTransportURI, RelTime, Volume, Mute). */
    public Object getStateValue(String name) {
        return state.get(name);
    }

    /** Runs an action on this service; null on success (outputs set on the invocation), else the failure. */
    public UpnpResponse invoke(ActionInvocation invocation) {
        String action = invocation.getActionName();
        switch (action) {
            case "SetAVTransportURI":
                state.put("AVTransportURI", String.valueOf(invocation.getInput("CurrentURI")));
                state.put("TransportState", "STOPPED");
                state.put("RelTime", "00:00:00");
                return null;
            case "Play":
                if (!state.containsKey("AVTransportURI")) {
                    return new UpnpResponse(701, "Transition not available");
                }
                state.put("TransportState", "PLAYING");
                return null;
            case "Pause":
                state.put("TransportState", "PAUSED_PLAYBACK");
                return null;
            case "Stop":
                state.put("TransportState", "STOPPED");
                return null;
            case "Seek":
                state.put("RelTime", String.valueOf(invocation.getInput("Target")));
                return null;
            case "GetPositionInfo":
                invocation.setOutput("RelTime", state.get("RelTime"));
                invocation.setOutput("TrackURI", state.get("AVTransportURI"));
                return null;
            case "GetTransportInfo":
                invocation.setOutput("CurrentTransportState", state.get("TransportState"));
                return null;
            case "SetVolume":
                state.put("Volume", invocation.getInput("DesiredVolume"));
                return null;
            case "GetVolume":
                invocation.setOutput("CurrentVolume", state.get("Volume"));
                return null;
            case "SetMute":
                state.put("Mute", invocation.getInput("DesiredMute"));
                return null;
            default:
                return new UpnpResponse(401, "Invalid Action");
        }
    }
}
