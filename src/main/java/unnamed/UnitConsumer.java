/*
 * Function that requires a non-null Unit argument, failing on null or any other type, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnitConsumer implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((Unit) value, "it");
        return Unit.INSTANCE;
    }
}
