package unnamed;

/**
 * Scheduler for blocking work: each worker runs its tasks on its own background thread.
 */
public final class IoScheduler extends TaskScheduler {
    @Override
    public Worker2 createWorker() {
        return new ScheduledWorker(new NamedThreadFactory("RxCachedThreadScheduler"));
    }
}
