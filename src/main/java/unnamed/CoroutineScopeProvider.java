package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the coroutine context for scoped work: kotlinx's CoroutineScope under this name.
 */
public interface CoroutineScopeProvider extends kotlinx.coroutines.CoroutineScope {
    CoroutineContext getCoroutineContext();
}
