// Stand-in for Cling's RenderingControl GetVolume callback: reads the renderer's volume.
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class GetVolume extends ActionCallback {
    public GetVolume(Service service) {
        super(new ActionInvocation(service, "GetVolume"));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Channel", "Master");
    }

    @Override
    public void success(ActionInvocation invocation) {
        Object volume = invocation.getOutput("CurrentVolume");
        // A missing or non-numeric volume is reported as 0 here; Cling's callback parses the
        // output and calls failure if that fails.
        received(invocation, volume instanceof Number ? ((Number) volume).intValue() : 0);
    }

    public abstract void received(ActionInvocation invocation, int currentVolume);
}
