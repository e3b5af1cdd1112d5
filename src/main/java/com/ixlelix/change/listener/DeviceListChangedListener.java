/*
 * Callback pair notified when a single IDevice enters or leaves a device list.
 */
package com.ixlelix.change.listener;

import com.ixlelix.change.model.entity.IDevice;

/**
 * 设备列表数据变化监听
 */

public interface DeviceListChangedListener {
    void onDeviceAdded(IDevice device);
    void onDeviceRemoved(IDevice device);
}
