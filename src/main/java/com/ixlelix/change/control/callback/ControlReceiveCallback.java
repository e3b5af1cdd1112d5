/*
 * Adds a receive hook for returned data to the raw-typed result callback.
 */
package com.ixlelix.change.control.callback;

import com.ixlelix.change.model.entity.IResponse;

/**
 * 带返回数据的操作结果回调
 *
 */
public interface ControlReceiveCallback extends ControlCallback {

    void receive(IResponse getDataResponse);
}
