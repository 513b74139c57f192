/*
 * Singleton coroutine-context key for elements typed as CoroutineElement.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key<CoroutineElement> {
    public static final ContextKey INSTANCE = new ContextKey();
}
