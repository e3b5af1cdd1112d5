/*
 * Contract for holding, replacing and releasing a control point of type T.
 */
package com.ixlelix.change.model.entity;

public interface IControlPoint<T> {
    /**
     * 获取ControlPoint
     */
    T getControlPoint();

    void setControlPoint(T controlPoint);

    /**
     * 释放
     */
    void destroy();
}
