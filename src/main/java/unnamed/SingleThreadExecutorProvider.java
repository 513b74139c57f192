/*
 * Each get() starts a new single-thread ExecutorService and wraps it in an
 * ExecutorBackedScheduler. Repeated calls never share a thread. Holder creates one provider
 * instance the first time Holder is accessed.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements TypedProvider {
    public static final class Holder {
        public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
    }

    @Override
    public final Object get() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        return new ExecutorBackedScheduler(executor);
    }
}
