/*
 * Contract for any wrapper that exposes an underlying device of type T.
 */
package com.ixlelix.change.model.entity;

public interface IDevice<T> {
    /**
     * 获取设备
     */
    T getDevice();
}
