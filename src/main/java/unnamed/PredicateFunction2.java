/*
 * Function object whose behavior is picked by kind: kind 0 tests whether a HighwayEvent is an
 * IncomingMessage, and every other kind takes a ModuleDetailFallback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PredicateFunction2 implements Function1 {

    public final int kind;

    public PredicateFunction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                HighwayEvent item = (HighwayEvent) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return Boolean.valueOf(item instanceof IncomingMessage);
            default:
                // Only a null check happens here; the argument is otherwise unused.
                Intrinsics.checkNotNullParameter((ModuleDetailFallback) obj, "it");
                return Unit.INSTANCE;
        }
    }
}
