package com.ixlelix.change.service.manager;

import android.content.Context;

import com.ixlelix.change.model.entity.ClingDevice;
import com.ixlelix.change.service.ClingService;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDADeviceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.Registry;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The one casting manager of the app: the bound UPnP service, the device search, the renderers
 * found and the one chosen.
 */
public class ClingManager {

    public static final DeviceType DMR_DEVICE_TYPE = new UDADeviceType("MediaRenderer");
    public static final ServiceType AV_TRANSPORT_SERVICE = new UDAServiceType("AVTransport");
    public static final ServiceType RENDERING_CONTROL_SERVICE = new UDAServiceType("RenderingControl");

    private static final ClingManager INSTANCE = new ClingManager();

    private ClingService mUpnpService;
    private DeviceManager mDeviceManager;

    private ClingManager() {
    }

    public static ClingManager getInstance() {
        return INSTANCE;
    }

    public void setUpnpService(ClingService upnpService) {
        mUpnpService = upnpService;
    }

    /**
     * A new manager replaces the former one, which stops following its device.
     */
    public void setDeviceManager(DeviceManager deviceManager) {
        if (mDeviceManager != null && mDeviceManager != deviceManager) {
            mDeviceManager.destroy();
        }
        mDeviceManager = deviceManager;
    }

    /**
     * Null while no service is bound.
     */
    public Registry getRegistry() {
        return mUpnpService == null ? null : mUpnpService.getRegistry();
    }

    public ControlPoint getControlPoint() {
        return mUpnpService == null ? null : mUpnpService.getControlPoint();
    }

    /**
     * Asks the network for devices; those that answer reach the registry listeners.
     */
    public void searchDevices() {
        if (mUpnpService != null) {
            mUpnpService.getControlPoint().search();
        }
    }

    /**
     * The media renderers known now, or null while no service is bound or none is found.
     */
    public Collection<ClingDevice> getDmrDevices() {
        if (mUpnpService == null) {
            return null;
        }
        Collection<Device> devices = mUpnpService.getRegistry().getDevices(DMR_DEVICE_TYPE);
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        Collection<ClingDevice> clingDevices = new ArrayList<>();
        for (Device device : devices) {
            clingDevices.add(new ClingDevice(device));
        }
        return clingDevices;
    }

    public void setSelectedDevice(ClingDevice device) {
        if (mDeviceManager != null) {
            mDeviceManager.setSelectedDevice(device);
        }
    }

    public ClingDevice getSelectedDevice() {
        return mDeviceManager == null ? null : mDeviceManager.getSelectedDevice();
    }

    /**
     * Follows the chosen device's playback state (see DeviceManager).
     */
    public void registerAVTransport(Context context) {
        if (mDeviceManager != null) {
            mDeviceManager.registerAVTransport(mDeviceManager.getSelectedDevice(), context);
        }
    }

    public void registerRenderingControl(Context context) {
        if (mDeviceManager != null) {
            mDeviceManager.registerRenderingControl(mDeviceManager.getSelectedDevice(), context);
        }
    }
}
