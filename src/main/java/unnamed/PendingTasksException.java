/*
 * Checked exception with a fixed message for a failed pendingTasks operation.
 */
package unnamed;

public final class PendingTasksException extends Exception {
    public PendingTasksException() {
        super("A pendingTasks operation failed");
    }
}
