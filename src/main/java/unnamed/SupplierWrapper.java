package unnamed;

import java.util.function.Supplier;

/**
 * Supplies the executor a scheduler hook runs its work on.
 */
public final class SupplierWrapper {
    public final Supplier<BackgroundExecutor> supplier;

    public SupplierWrapper(Supplier<BackgroundExecutor> supplier) {
        this.supplier = supplier;
    }
}
