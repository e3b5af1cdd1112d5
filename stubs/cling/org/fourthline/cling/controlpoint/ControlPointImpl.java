// Stand-in for Cling's ControlPointImpl: a search reaches no network (finds nothing); an action runs on the
// chosen device's in-memory service, on a worker thread, and reports success or failure to its callback.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.registry.Registry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ControlPointImpl implements ControlPoint {
    private final Registry registry;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "cling-control-point");
        thread.setDaemon(true);
        return thread;
    });

    public ControlPointImpl(Registry registry) {
        this.registry = registry;
    }

    @Override
    public void search() {
    }

    @Override
    public void execute(ActionCallback callback) {
        callback.setControlPoint(this);
        executor.execute(callback);
    }

    @Override
    public Registry getRegistry() {
        return registry;
    }

    public void shutdown() {
        executor.shutdownNow();
    }
}
