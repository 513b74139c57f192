/*
 * Routes a failed coroutine's exception to a CoroutineErrorHandler found in its context, and
 * otherwise to ActivityLauncher's uncaught-exception path. A CoroutineDispatcherException is
 * unwrapped to its cause first. If the handler itself throws, both failures go to the fallback
 * together.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineExceptionHandlerKt {
	public static final void handleCoroutineException(Throwable originalException, CoroutineContext coroutineContext) {
		Throwable throwable = originalException;
		// Only the wrapped cause is reported, not the dispatcher wrapper.
		if (throwable instanceof CoroutineDispatcherException) {
			throwable = ((CoroutineDispatcherException) originalException).cause;
		}

		try {
			CoroutineErrorHandler handler = (CoroutineErrorHandler)coroutineContext.get(CoroutineErrorHandler.Key.INSTANCE);
			if (handler != null) {
				handler.handleFailure(throwable);
				return;
			}
		} catch (Throwable handlerException) {
			// If the handler rethrew the same throwable, it goes on unwrapped; otherwise the
			// handler's failure becomes the main exception, with the original added as suppressed.
			if (throwable != handlerException) {
				RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
				FocusMapper.addSuppressed(runtimeException, throwable);
				throwable = runtimeException;
			}
			ActivityLauncher.handleUncaughtCoroutineException(throwable, coroutineContext);
			return;
		}
		// Reached only when the context has no handler.
		ActivityLauncher.handleUncaughtCoroutineException(throwable, coroutineContext);
	}
}
