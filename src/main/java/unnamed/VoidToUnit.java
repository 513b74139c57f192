/*
 * Returns Unit.INSTANCE for any argument, including null, and ignores the argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidToUnit implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
