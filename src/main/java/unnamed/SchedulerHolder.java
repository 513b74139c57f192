/*
 * Static holder for two schedulers: a main scheduler chosen once in the static initializer and an
 * IoScheduler for blocking work. If SchedulerPlugins.initMainThreadHook is null, the main
 * scheduler wraps a Handler on the main Looper; otherwise it wraps the executor supplied by the
 * hook.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class SchedulerHolder {
    public static final TaskScheduler scheduler;
    /** The scheduler for blocking work, such as reading the phone's contacts. */
    public static final TaskScheduler io = new IoScheduler();

    static {
        SchedulerPlugins.Hook alwaysFailures = SchedulerPlugins.initMainThreadHook;
        TaskScheduler mainScheduler;
        if (alwaysFailures == null) {
            try {
                mainScheduler = MainThreadSchedulerHolder.mainScheduler;
                if (mainScheduler == null) {
                    // Any failure, this null check included, is rethrown through
                    // ErrorWrapper.propagate, and a throw from a static initializer makes the
                    // class fail to initialize.
                    throw new NullPointerException("Scheduler Callable returned null");
                }
            } catch (Throwable th) {
                throw ErrorWrapper.propagate(th);
            }
        } else {
            try {
                BackgroundExecutor executor = ((SupplierWrapper) alwaysFailures.request).supplier.get();
                TaskScheduler defaultScheduler = DefaultSchedulers.DEFAULT;
                mainScheduler = new ExecutorBackedScheduler(executor);
            } catch (Throwable th) {
                throw ErrorWrapper.propagate(th);
            }
        }
        scheduler = mainScheduler;
    }

    public static TaskScheduler getScheduler() {
        TaskScheduler scheduler = SchedulerHolder.scheduler;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    /**
     * Nested holder, so the JVM creates the main-looper Handler only when this class is first
     * accessed.
     */
    public static final class MainThreadSchedulerHolder {
        public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
