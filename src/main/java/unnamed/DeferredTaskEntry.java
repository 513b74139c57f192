package unnamed;

/**
 * One entry of the main screen's pending-tasks table: the repository that tells the task's type,
 * and the task itself.
 */
public final class DeferredTaskEntry {
    public final TaskRepository repository;
    public final PendingTask task;

    public DeferredTaskEntry(TaskRepository repository, PendingTask task) {
        this.repository = repository;
        this.task = task;
    }
}
