/*
 * A zero-argument function that returns null on every call. instance is a shared object created
 * with arity 0.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NullSupplier extends Lambda implements Function0 {
	public static final NullSupplier instance = new NullSupplier(0);

	public NullSupplier(int arity) {
		super(arity);
	}

	@Override
    public final Object invoke() {
        return null;
    }

}
