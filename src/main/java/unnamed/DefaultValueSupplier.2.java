/*
 * Function0 whose invoke always returns the shared CacheStrategy2.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier
        implements Function0 {
    @Override
    public final Object invoke() {
        return CacheStrategy2.INSTANCE;
    }
}
