/*
 * Response wrapper whose payload is the Cling ActionInvocation itself, so getResponse and
 * setResponse read and replace the same field the constructors fill.
 */
package com.ixlelix.change.model.entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class ClingResponse implements IResponse<ActionInvocation> {
    private ActionInvocation mActionInvocation;
    /**
     * Filled only by the three-argument constructor, and no getter here exposes it or defaultMsg.
     */
    private UpnpResponse operation;
    private String defaultMsg;

    public ClingResponse(ActionInvocation actionInvocation) {
        mActionInvocation = actionInvocation;
    }

    @Override
    public ActionInvocation getResponse() {
        return mActionInvocation;
    }

    @Override
    public void setResponse(ActionInvocation response) {
        this.mActionInvocation = response;
    }

    public ClingResponse(ActionInvocation action, UpnpResponse operation,
                         String defaultMsg) {
        mActionInvocation = action;
        this.operation = operation;
        this.defaultMsg = defaultMsg;
    }
}
