/*
 * Executor that posts each runnable to the main-looper handler owned by its dispatcher provider,
 * so tasks run later on the main thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final DispatcherProvider dispatcherProvider;

    public MainThreadExecutor(DispatcherProvider dispatcherProvider2) {
        this.dispatcherProvider = dispatcherProvider2;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.dispatcherProvider.mainHandler.post(runnable);
    }
}
