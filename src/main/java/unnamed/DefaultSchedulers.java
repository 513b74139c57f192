package unnamed;

/**
 * The scheduler used when no hook replaces it: the main thread's.
 */
public final class DefaultSchedulers {
    public static final TaskScheduler DEFAULT = SchedulerHolder.MainThreadSchedulerHolder.mainScheduler;

    private DefaultSchedulers() {
    }
}
