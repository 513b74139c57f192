package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineErrorHandler extends CoroutineContext.Element {

    final class Key implements CoroutineContext.Key<CoroutineErrorHandler> {
        /**
         * Shared singleton key under which the handler is found in a coroutine context.
         */
        public static final Key INSTANCE = new Key();
    }

    /**
     * Function that will be called when fails with error.
     */
    void handleFailure(final Throwable t);
}
