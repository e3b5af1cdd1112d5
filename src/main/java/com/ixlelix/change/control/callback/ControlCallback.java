package com.ixlelix.change.control.callback;

import com.ixlelix.change.model.entity.IResponse;

/**
 * 操作结果回调
 *
 */
public interface ControlCallback<T> {

    /**
     * 操作结果成功
     *
     * @param response
     */
    void success(IResponse<T> response);

    /**
     * 操作结果失败
     *
     * @param response
     */
    void fail(IResponse<T> response);
}
