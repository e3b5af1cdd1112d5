/*
 * Generic holder for the result of a Cling UPnP action invocation. It keeps the ActionInvocation
 * and a typed payload exposed through IResponse, plus an optional UpnpResponse and message for the
 * failure case.
 */
package com.ixlelix.change.model.entity;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;

public class BaseClingResponse<T> implements IResponse<T> {

    protected ActionInvocation mActionInvocation;
    /**
     * Payload returned by getResponse; it stays null when the object is built with the
     * invocation-only or the three-argument constructor.
     */
    protected T info;
    protected UpnpResponse operation;
    protected String defaultMsg;

    public BaseClingResponse(ActionInvocation actionInvocation) {
        mActionInvocation = actionInvocation;
    }

    @Override
    public T getResponse() {
        return info;
    }

    @Override
    public void setResponse(T response) {
        this.info = response;
    }

    public BaseClingResponse(ActionInvocation action, UpnpResponse operation,
                             String defaultMsg) {
        mActionInvocation = action;
        this.operation = operation;
        this.defaultMsg = defaultMsg;
    }

    public BaseClingResponse(ActionInvocation actionInvocation, T info) {
        mActionInvocation = actionInvocation;
        this.info = info;
    }
}
