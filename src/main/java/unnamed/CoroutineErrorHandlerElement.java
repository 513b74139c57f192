/*
 * Coroutine context element, stored under the key passed in, whose handleFailure discards every
 * exception it receives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandlerElement extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineErrorHandler {
	
	@Override
	public final void handleFailure(Throwable exception) {}

	public CoroutineErrorHandlerElement(CoroutineContext.Key key) {
		super(key);
	}
}
