/*
 * Coroutine context element whose key is always the shared Key singleton, so a context holds at
 * most one such element and it can be found by that key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface SuspendingElement extends CoroutineContext.Element {
    Object execute();

    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key.key;
    }

    public static final class Key implements CoroutineContext.Key<SuspendingElement> {
        public static final Key key = new Key();
    }
}
