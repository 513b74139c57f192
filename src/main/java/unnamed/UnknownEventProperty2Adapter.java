package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared fallback for Medallia event properties of an unknown type.
 */
public final class UnknownEventProperty2Adapter implements Function0 {

    @Override
    public final Object invoke() {
        return UnknownEventProperty2.INSTANCE;
    }
}
