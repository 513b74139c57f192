/*
 * Decides, as a Callable returning a Boolean, whether an attempt is due. That needs a repository
 * with no tasks, plus one of these: the stored version differs from a fixed code, no next-attempt
 * time is set, or that time has passed.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BackoffExpiryCheck implements Callable {
    public final PendingTasksManager holder;

    public BackoffExpiryCheck(PendingTasksManager pendingTasksManager) {
        this.holder = pendingTasksManager;
    }

    @Override
    public final Object call() {
        PendingTasksManager pendingTasksManager = this.holder;
        Repository repository = pendingTasksManager.repository;
        boolean due = false;
        if (repository.tasks.isEmpty()) {
            RepositoryMetadata repositoryMetadata = repository.metadata;
            int storedVersion = repositoryMetadata.store.getInt(StorageKeys.VERSION_KEY, -1);
            pendingTasksManager.versionCodeProvider.invoke();
            // With a matching stored version and a next-attempt time of 5000 ms, the result stays
            // false until the clock reaches 5000. A different version or a zero time makes it true
            // at once.
            if (storedVersion == 452251221 && (repositoryMetadata.nextAttemptTime() != 0)) {
                if (System.currentTimeMillis() >= repositoryMetadata.nextAttemptTime()) {
                    due = true;
                }
            } else {
                due = true;
            }
        }
        return Boolean.valueOf(due);
    }
}
