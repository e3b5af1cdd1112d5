// Stand-in for Cling's AVTransport GetPositionInfo callback: reads where the renderer is.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {
    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service, "GetPositionInfo"));
        getActionInvocation().setInput("InstanceID", 0L);
    }

    @Override
    public void success(ActionInvocation invocation) {
        // Only RelTime and TrackURI are read here; Cling's callback fills PositionInfo from every
        // GetPositionInfo output.
        Object relTime = invocation.getOutput("RelTime");
        Object trackUri = invocation.getOutput("TrackURI");
        received(invocation, new PositionInfo(relTime == null ? null : relTime.toString(),
                trackUri == null ? null : trackUri.toString()));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
