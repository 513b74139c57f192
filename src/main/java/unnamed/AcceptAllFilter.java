/*
 * A Kotlin one-argument function that rejects a null FilterItem and returns true for every other
 * item.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AcceptAllFilter implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        FilterItem it = (FilterItem) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.TRUE;
    }
}
