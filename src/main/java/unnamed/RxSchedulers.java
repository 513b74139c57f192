package unnamed;

/**
 * The schedulers the Java chains subscribe and observe on: io for blocking work (the shared
 * SchedulerHolder one) and computation for work that only uses the processor.
 */
public final class RxSchedulers {
    public static final TaskScheduler io = SchedulerHolder.io;
    public static final TaskScheduler computation = new TaskScheduler() {
        @Override
        public Worker2 createWorker() {
            return new ScheduledWorker(new NamedThreadFactory("RxComputationThreadPool"));
        }
    };

    public RxSchedulers() {
    }
}
