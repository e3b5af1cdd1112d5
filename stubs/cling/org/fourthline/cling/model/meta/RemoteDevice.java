// Stand-in for Cling's RemoteDevice: a device found on the network (here only one a test adds).
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.DeviceType;

public class RemoteDevice extends Device<RemoteService> {
    public RemoteDevice(DeviceIdentity identity, DeviceType type, DeviceDetails details, RemoteService[] services) {
        super(identity, type, details, services);
    }
}
