/*
 * A Function0 whose result depends only on the variant fixed when it is built.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
    /**
     * Fixed at construction, so one instance returns the same object on every call.
     */
    public final int variant;

    public DefaultValueSupplier2(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Variant 0 returns Unit; every other variant returns UNKNOWN.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            default:
                return UnknownDetailResponse.UNKNOWN;
        }
    }
}
