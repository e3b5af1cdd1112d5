/*
 * Contract for reading and replacing a response value of type T.
 */
package com.ixlelix.change.model.entity;

public interface IResponse<T> {
    /**
     * 获取响应
     */
    T getResponse();

    /**
     * 设置响应
     */
    void setResponse(T t);
}
