package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the one empty state instance.
 */
public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return EmptyState.INSTANCE;
    }
}
