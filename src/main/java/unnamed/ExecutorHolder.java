/*
 * Two shared executors: one posts each task to the main handler, and the other runs it at once on
 * the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public static final Executor mainThreadExecutor = (Runnable runnable) -> ObjectEquality.getMainHandler().post(runnable);

    public static final Executor directExecutor = (Runnable runnable) -> runnable.run();
}
