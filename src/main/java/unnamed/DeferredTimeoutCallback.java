/*
 * A promise step that runs once the preceding Void stage completes. It asks the scheduler's memory
 * storage to schedule a reminder after the stored delay in milliseconds, then yields null.
 */
package unnamed;

public final class DeferredTimeoutCallback implements PromiseFilter {
    public final long delayMillis;
    public final AppUpdateRepository scheduler;

    public DeferredTimeoutCallback(AppUpdateRepository scheduler, long delayMillis) {
        this.scheduler = scheduler;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object apply(Object value) {
        // Only null or a Void passes this cast; any other value throws a ClassCastException.
        Void ignored = (Void) value;
        this.scheduler.memoryStorage.scheduleReminder(this.delayMillis);
        return null;
    }
}
