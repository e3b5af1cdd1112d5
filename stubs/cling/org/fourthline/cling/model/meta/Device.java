// Stand-in for Cling's Device: identity, type, details and services of a UPnP device.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;
import org.fourthline.cling.model.types.ServiceType;

public abstract class Device<S extends Service> {
    private final DeviceIdentity identity;
    private final DeviceType type;
    private final DeviceDetails details;
    private final S[] services;

    /**
     * In this stub the constructor checks nothing and takes no icons or embedded devices, unlike
     * Cling's Device constructors, which validate the device and can throw ValidationException.
     */
    protected Device(DeviceIdentity identity, DeviceType type, DeviceDetails details, S[] services) {
        this.identity = identity;
        this.type = type;
        this.details = details;
        this.services = services;
        if (services != null) {
            for (S service : services) {
                service.setDevice(this);
            }
        }
    }

    public DeviceIdentity getIdentity() {
        return identity;
    }

    public DeviceType getType() {
        return type;
    }

    public DeviceDetails getDetails() {
        return details;
    }

    public S[] getServices() {
        return services;
    }

    public S findService(ServiceType serviceType) {
        if (services != null) {
            for (S service : services) {
                if (service.getServiceType().implementsVersion(serviceType)) {
                    return service;
                }
            }
        }
        return null;
    }

    public String getDisplayString() {
        return details != null ? details.getFriendlyName() : String.valueOf(identity.getUdn());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && identity.getUdn().equals(((Device<?>) o).identity.getUdn());
    }

    @Override
    public int hashCode() {
        return identity.getUdn().hashCode();
    }
}
