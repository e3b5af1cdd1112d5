// Stand-in for Cling's ControlPoint: searches for devices and runs actions on them.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

public interface ControlPoint {
    void search();

    void execute(ActionCallback callback);

    Registry getRegistry();
}
