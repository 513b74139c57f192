/*
 * Groups a pending-tasks manager, a deferred factory and a DeferredManager, all fixed at
 * construction, and declares LoadException as a checked exception type with no members.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class DeferredRepository {
    public final DeferredManager deferredManager;
    public final PendingTasksManager repository;
    public final DeferredFactory settings;

    /**
     * Adds no fields or constructors of its own, so only its type tells it apart.
     */
    public static final class LoadException extends Exception {
    }

    public DeferredRepository(PendingTasksManager repository, DeferredFactory settings, DeferredManager deferredManager) {
        this.repository = repository;
        this.settings = settings;
        this.deferredManager = deferredManager;
    }
}
