package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Provides the coroutine dispatchers of {@link DispatchersModule}.
 */
public final class DispatchersModuleFactory {
    private DispatchersModuleFactory() {
    }

    /**
     * The main thread's dispatcher: the main looper's handler runs the work, as Dispatchers.Main
     * would with kotlinx-coroutines-android, which the build doesn't hold.
     */
    public static CoroutineDispatcher provideMainDispatcher(DispatchersModule module) {
        return kotlinx.coroutines.ExecutorsKt.from(new android.os.Handler(android.os.Looper.getMainLooper())::post);
    }
}
