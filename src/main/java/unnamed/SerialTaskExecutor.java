/*
 * Wraps each queued task so that finishing it polls the next one. active holds the task last
 * handed to the wrapped executor, and null means the executor is idle.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one after another, in the order given, on the wrapped executor.
 */
public final class SerialTaskExecutor implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Object lock = new Object();
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    // In finally so that a task that throws still starts the next one; without it
                    // the queue would stall.
                    scheduleNext();
                }
            });
            // While a task is running, its finally step starts this one later.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }
}
