package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the coroutine context for scoped work.
 */
public interface CoroutineScopeProvider {
    CoroutineContext getCoroutineContext();
}
