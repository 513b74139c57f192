/*
 * Maps any non-null error payload to the ignored resolution, so errors passed to it are dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreInputFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ErrorPayload) obj, "it");
        return ErrorResolution.IGNORED;
    }
}
