package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandlerElement extends kotlin.coroutines.a implements CoroutineErrorHandler {
	
	/**
	 * Failures passed here are swallowed: nothing is logged or rethrown.
	 */
	@Override
	public final void handleFailure(Throwable exception) {}

	public CoroutineErrorHandlerElement(CoroutineContext.b key) {
		super(key);
	}
}
