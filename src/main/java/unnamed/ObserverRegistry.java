/*
 * Holds a worker from TaskScheduler and a raw HashMap of registrations that starts empty; nested
 * Registration is a disposable resource type.
 */
package unnamed;

import java.util.HashMap;

public final class ObserverRegistry {
    public final TaskScheduler.Worker scheduler;
    public final HashMap registrations = new HashMap();

    public ObserverRegistry(TaskScheduler.Worker worker) {
        this.scheduler = worker;
    }

    public final class Registration implements DisposableResource {
    }
}
