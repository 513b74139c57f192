/*
 * One function object whose behavior is chosen by the integer given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionSwitch implements Function1 {
    public final int switching_field;

    public FunctionSwitch(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects an ErrorPayload and returns a fresh Exception with no message; any other
        // value expects a ModuleDetailFallback and returns Unit. A null argument fails the check,
        // and a wrongly typed one fails the cast.
        switch (this.switching_field) {
            case 0:
                ErrorPayload it = (ErrorPayload) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return new Exception();
            default:
                ModuleDetailFallback it2 = (ModuleDetailFallback) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Unit.INSTANCE;
        }
    }
}
