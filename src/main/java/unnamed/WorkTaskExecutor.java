package unnamed;

import java.util.concurrent.Executor;

/**
 * Where background work runs: a serial executor for the work's tasks, the main thread for results,
 * and a coroutine scope on the same serial executor.
 */
public interface WorkTaskExecutor {
    Executor getMainExecutor();

    SerialTaskExecutor getDispatcher();

    kotlinx.coroutines.CoroutineDispatcher getScope();

    /** Runs the task on the serial executor. */
    default void execute(Runnable task) {
        getDispatcher().execute(task);
    }
}
