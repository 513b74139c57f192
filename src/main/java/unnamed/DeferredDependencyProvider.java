/*
 * Each get() builds a new DeferredRepository. It fetches the current values of its three providers
 * in order: pending tasks, then factory, then manager. No repository is cached between calls.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class DeferredDependencyProvider implements Provider5 {

    public final Provider6<PendingTasksManager> first;
    public final Provider6<DeferredFactory> second;
    public final Provider6<DeferredManager> manager;

    public DeferredDependencyProvider(DeferredHolder deferredHolder, DeferredHolder deferredHolder2, DeferredManagerProvider managerProvider) {
        this.first = deferredHolder;
        this.second = deferredHolder2;
        this.manager = managerProvider;
    }

    @Override
    public final Object get() {
        return new DeferredRepository(this.first.get(), this.second.get(), this.manager.get());
    }
}
