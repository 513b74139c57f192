/*
 * Behaviour is fixed by the kind given at construction. Kind 0 null-checks a semantics receiver
 * and returns Unit without doing anything else; any other kind null-checks a ValueEntry and
 * returns its value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KindDispatchFunction implements Function1 {
    public final int kind;

    public KindDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                SemanticsReceiver receiver = (SemanticsReceiver) p0;
                Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            default:
                ValueEntry entry = (ValueEntry) p0;
                Intrinsics.checkNotNullParameter(entry, "it");
                return entry.getValue();
        }
    }
}
