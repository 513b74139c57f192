package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Always supplies the shared Unknown3 value; the variant is kept but only variant 0 is built.
 */
public final class Unknown3Adapter implements Function0 {
    public final int variant;

    public Unknown3Adapter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return Unknown3.INSTANCE;
    }
}
