/*
 * A coroutine context element, stored under the given key, whose failure handler drops every
 * throwable it is passed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineErrorHandler {
    public ExceptionHandlerElement(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleFailure(Throwable th) {
        // Failures are ignored
    }
}
