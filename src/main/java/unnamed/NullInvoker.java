/*
 * Stateless no-argument function shared through one static instance; each invoke returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullInvoker implements Function0 {
    public static final NullInvoker instance = new NullInvoker();

    @Override
    public final Object invoke() {
        return null;
    }
}
