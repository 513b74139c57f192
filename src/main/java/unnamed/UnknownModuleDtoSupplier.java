package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared fallback for in-app message modules of an unknown type.
 */
public final class UnknownModuleDtoSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return UnknownModuleDTO.INSTANCE;
    }
}
