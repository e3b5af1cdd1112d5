package com.ixlelix.change.model.entity;

import org.fourthline.cling.model.meta.Device;

/**
 * A UPnP device found on the network, as the device list shows it.
 */
public class ClingDevice implements IDevice<Device> {

    private final Device mDevice;

    public ClingDevice(Device device) {
        this.mDevice = device;
    }

    @Override
    public Device getDevice() {
        return mDevice;
    }
}
