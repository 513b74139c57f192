/*
 * Builds the executors for background and main-thread work from one executor service. The service
 * is wrapped in a SerialTaskExecutor, and the same wrapper backs a coroutine dispatcher. A
 * main-thread executor posts its runnables to a handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class DispatcherProvider implements WorkTaskExecutor {
    public final SerialTaskExecutor dispatcher;
    public final MainThreadExecutor mainExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final kotlinx.coroutines.CoroutineDispatcher scope;

    public DispatcherProvider(ExecutorService executor) {
        SerialTaskExecutor serialTaskExecutor = new SerialTaskExecutor(executor);
        this.dispatcher = serialTaskExecutor;
        this.scope = kotlinx.coroutines.ExecutorsKt.from(serialTaskExecutor);
        // Passing this gives the main executor access to mainHandler, which is already set because
        // field initializers run before the constructor body.
        this.mainExecutor = new MainThreadExecutor(this);
    }

    @Override
    public final MainThreadExecutor getMainExecutor() {
        return mainExecutor;
    }

    @Override
    public final SerialTaskExecutor getDispatcher() {
        return dispatcher;
    }

    @Override
    public final kotlinx.coroutines.CoroutineDispatcher getScope() {
        return scope;
    }
}
