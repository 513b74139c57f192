/*
 * Function0 that forwards each call to delegate.function, reading that field anew on every
 * invocation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegatingInvoker implements Function0 {

	public final FunctionHolder delegate;

	public DelegatingInvoker(FunctionHolder delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object invoke() {
		return delegate.function.invoke();
	}
}
