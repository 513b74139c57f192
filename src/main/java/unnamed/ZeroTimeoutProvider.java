/*
 * Each invoke returns a new TimeoutSpec built from 0L and 3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroTimeoutProvider implements Function0 {

    @Override
    public final Object invoke() {
        return new TimeoutSpec(0L, 3);
    }
}
