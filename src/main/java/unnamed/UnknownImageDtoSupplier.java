package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared fallback for in-app message images of an unknown type.
 */
public final class UnknownImageDtoSupplier implements Function0 {

    @Override
    public final Object invoke() {
        return UnknownImageDTO.UNKNOWN;
    }
}
