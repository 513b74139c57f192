package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Provides the coroutine dispatchers of {@link DispatchersModule}.
 */
public final class DispatchersModuleFactory {
    private DispatchersModuleFactory() {
    }

    public static CoroutineDispatcher provideMainDispatcher(DispatchersModule module) {
        return Dispatchers.getMain();
    }
}
