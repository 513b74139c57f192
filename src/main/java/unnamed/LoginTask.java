package unnamed;

/**
 * A task run when a user session starts (after login or renewal); GetBottomNavBarTabsTask is one.
 */
public interface LoginTask {
    void execute();

    /** Whether the task may be run again after it fails. */
    boolean isRetryable();
}
