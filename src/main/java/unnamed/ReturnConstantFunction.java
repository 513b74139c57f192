/*
 * Ignores its Unit argument and always returns ElementAppender.DEFAULT. It rejects null input.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnConstantFunction implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Unit) it, "it");
        return ElementAppender.DEFAULT;
    }
}
