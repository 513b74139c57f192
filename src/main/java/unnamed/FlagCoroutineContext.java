/*
 * Defines a coroutine context element that carries a mutable boolean flag, starting false, under
 * one shared static Key.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FlagCoroutineContext extends AbstractCoroutineContextElement {
    public static final Key KEY = new Key();
    public boolean flag;

    public FlagCoroutineContext() {
        super(KEY);
    }

    public static final class Key implements CoroutineContext.Key<FlagCoroutineContext> {
    }
}
