// Stand-in for Cling's ActionCallback: runs one action invocation and reports success or failure.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback implements Runnable {
    protected final ActionInvocation actionInvocation;
    protected ControlPoint controlPoint;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public ActionInvocation getActionInvocation() {
        return actionInvocation;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void setControlPoint(ControlPoint controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public void run() {
        Service service = actionInvocation.getService();
        if (service == null) {
            failed(new UpnpResponse(404, "No service"));
            return;
        }
        Device device = service.getDevice();
        // With no control point the registry check is skipped and the action runs anyway, while
        // Cling throws IllegalStateException for a remote service run outside a control point.
        if (controlPoint != null && device instanceof RemoteDevice
                && !controlPoint.getRegistry().getDevices().contains(device)) {
            failed(new UpnpResponse(404, "Device gone"));
            return;
        }
        UpnpResponse failure = service.invoke(actionInvocation);
        if (failure == null) {
            success(actionInvocation);
        } else {
            failed(failure);
        }
    }

    private void failed(UpnpResponse response) {
        String message = response.getResponseDetails();
        actionInvocation.setFailure(message);
        failure(actionInvocation, response, message);
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
