// Stand-in for Cling's RenderingControl SetVolume callback: sets the renderer's volume (0-100).
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetVolume extends ActionCallback {
    public SetVolume(Service service, long newVolume) {
        super(new ActionInvocation(service, "SetVolume"));
        getActionInvocation().setInput("InstanceID", 0L);
        getActionInvocation().setInput("Channel", "Master");
        // The value is cast to int unchecked; Cling's unsigned two-byte value rejects numbers
        // outside 0-65535.
        getActionInvocation().setInput("DesiredVolume", (int) newVolume);
    }

    @Override
    public void success(ActionInvocation invocation) {
    }
}
