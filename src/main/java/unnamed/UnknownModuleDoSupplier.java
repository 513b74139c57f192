package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared fallback for stored in-app message modules of an unknown type; the variant is kept but only variant 0 is built.
 */
public final class UnknownModuleDoSupplier implements Function0 {
    public final int variant;

    public UnknownModuleDoSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return UnknownModuleDO.INSTANCE;
    }
}
