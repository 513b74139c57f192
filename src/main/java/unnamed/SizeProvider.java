/*
 * Supplier chosen by variant: variant 0 returns a random int, and any other variant returns the
 * unknown-action marker.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeProvider implements Function0 {
    public final int variant;

    public SizeProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Random value of at least 65536
                return kotlin.random.Random.Default.nextInt(2147418112) + 65536;
            default:
                return UnknownAction.UNKNOWN;
        }
    }
}
