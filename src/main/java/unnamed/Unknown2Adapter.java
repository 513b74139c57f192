package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared default value.
 */
public final class Unknown2Adapter implements Function0 {

    @Override
    public final Object invoke() {
        return DefaultValue.INSTANCE;
    }
}
