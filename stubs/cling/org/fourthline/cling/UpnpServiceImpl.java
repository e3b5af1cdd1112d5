// Stand-in for Cling's UpnpServiceImpl: in-memory registry and control point, no network.
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.controlpoint.ControlPointImpl;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryImpl;

public class UpnpServiceImpl implements UpnpService {
    private final RegistryImpl registry = new RegistryImpl();
    private final ControlPointImpl controlPoint = new ControlPointImpl(registry);

    @Override
    public Registry getRegistry() {
        return registry;
    }

    @Override
    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    @Override
    public void shutdown() {
        registry.shutdown();
        controlPoint.shutdown();
    }
}
