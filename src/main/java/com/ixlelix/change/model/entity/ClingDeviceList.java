package com.ixlelix.change.model.entity;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The devices found so far, one list for the whole app.
 */
public class ClingDeviceList {

    private static final ClingDeviceList INSTANCE = new ClingDeviceList();

    private final List<ClingDevice> mClingDeviceList = new ArrayList<>();

    private ClingDeviceList() {
    }

    public static ClingDeviceList getInstance() {
        return INSTANCE;
    }

    public synchronized void setClingDeviceList(Collection<ClingDevice> clingDeviceList) {
        mClingDeviceList.clear();
        if (clingDeviceList != null) {
            mClingDeviceList.addAll(clingDeviceList);
        }
    }

    public synchronized void addDevice(ClingDevice device) {
        mClingDeviceList.add(device);
    }

    public synchronized void removeDevice(ClingDevice device) {
        mClingDeviceList.remove(device);
    }

    /**
     * The entry that wraps this device, or null when it is not in the list.
     */
    public synchronized ClingDevice getClingDevice(Device device) {
        for (ClingDevice clingDevice : mClingDeviceList) {
            if (clingDevice.getDevice() != null && clingDevice.getDevice().equals(device)) {
                return clingDevice;
            }
        }
        return null;
    }
}
