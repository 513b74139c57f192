/*
 * A two-argument callback that casts its arguments to String and Map, checks that both are
 * non-null, does nothing else and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpStringMapFunction implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "<unused var>");
        Intrinsics.checkNotNullParameter((Map) obj2, "<unused var>");
        return Unit.INSTANCE;
    }
}
