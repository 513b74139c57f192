/*
 * Callable whose call() never returns a value; it always throws a NullPointerException.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ThrowingCallable implements Callable {
	@Override
	public final Object call() {
		throw null;
	}
}
