/*
 * A one-argument function that ignores its argument and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultFunction implements Function1 {

    @Override
    public final Object invoke(Object it) {
        return Unit.INSTANCE;
    }
}
