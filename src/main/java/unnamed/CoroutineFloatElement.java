/*
 * Coroutine context element that carries a float value. Every implementation reports the single
 * Key.INSTANCE, so a context holds at most one such element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineFloatElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return CoroutineFloatElement.Key.INSTANCE;
    }

    float getFloatValue();

    final class Key implements CoroutineContext.Key<CoroutineFloatElement> {
        /**
         * The one shared key; lookups must use this instance because getKey() returns it.
         */
        public static final CoroutineFloatElement.Key INSTANCE = new CoroutineFloatElement.Key();
    }
}
