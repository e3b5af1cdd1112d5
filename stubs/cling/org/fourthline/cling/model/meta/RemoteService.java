// Stand-in for Cling's RemoteService: a service of a device found on the network.
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.ServiceType;

public class RemoteService extends Service {
    public RemoteService(ServiceType serviceType) {
        super(serviceType);
    }
}
