// Stand-in for Cling's RegistryImpl: keeps devices in memory (the network adds none; a test may add one).
package org.fourthline.cling.registry;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.UDN;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistryImpl implements Registry {
    private final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();
    private final List<RemoteDevice> devices = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(RegistryListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(RegistryListener listener) {
        listeners.remove(listener);
    }

    @Override
    public Collection<RegistryListener> getListeners() {
        return new ArrayList<>(listeners);
    }

    @Override
    public void addDevice(RemoteDevice device) {
        if (device == null || devices.contains(device)) {
            return;
        }
        devices.add(device);
        // Listeners run here on the caller's thread before addDevice returns; Cling's registry
        // hands these callbacks to an executor instead.
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceAdded(this, device);
        }
    }

    @Override
    public boolean removeDevice(RemoteDevice device) {
        if (!devices.remove(device)) {
            return false;
        }
        for (RegistryListener listener : listeners) {
            listener.remoteDeviceRemoved(this, device);
        }
        return true;
    }

    @Override
    public void removeAllRemoteDevices() {
        for (RemoteDevice device : new ArrayList<>(devices)) {
            removeDevice(device);
        }
    }

    @Override
    public Collection<Device> getDevices() {
        return new ArrayList<Device>(devices);
    }

    @Override
    public Collection<Device> getDevices(DeviceType type) {
        List<Device> result = new ArrayList<>();
        for (RemoteDevice device : devices) {
            if (device.getType() != null && device.getType().implementsVersion(type)) {
                result.add(device);
            }
        }
        return result;
    }

    @Override
    public Device getDevice(UDN udn, boolean rootOnly) {
        for (RemoteDevice device : devices) {
            if (device.getIdentity().getUdn().equals(udn)) {
                return device;
            }
        }
        return null;
    }

    @Override
    public void shutdown() {
        for (RegistryListener listener : listeners) {
            listener.beforeShutdown(this);
        }
        devices.clear();
        for (RegistryListener listener : listeners) {
            listener.afterShutdown();
        }
        listeners.clear();
    }
}
