package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Coroutine context element whose failure handler swallows every throwable, so failures routed
 * here produce no effect.
 */
public final class ExceptionHandlerElement extends kotlin.coroutines.a implements CoroutineErrorHandler {
    public ExceptionHandlerElement(CoroutineContext.b key) {
        super(key);
    }

    @Override
    public final void handleFailure(Throwable th) {
        // Failures are ignored
    }
}
