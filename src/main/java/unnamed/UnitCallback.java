/*
 * Accepts a Unit argument, does nothing with it, and returns Unit; a null or non-Unit argument
 * throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitCallback implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        return Unit.INSTANCE;
    }
}
