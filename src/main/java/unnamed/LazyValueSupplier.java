/*
 * Each call reads SuppliedValueHolder.lazyValue and returns its current value cast to
 * SuppliedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return (SuppliedValue) SuppliedValueHolder.lazyValue.getValue();
    }
}
