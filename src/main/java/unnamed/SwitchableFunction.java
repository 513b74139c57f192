/*
 * Packs several one-argument lambdas into one class, with the branch fixed by $id$ at
 * construction. Every branch returns Unit, so the function is used only for its effect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * $id$ 0 does nothing; any other id gives the receiver the Tab role.
 */
public final class SwitchableFunction implements Function1 {
    public final int $id$;

    public SwitchableFunction(int i) {
        this.$id$ = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id$) {
            case 0:
                return unit;
            default:
                // Non-zero ids must be invoked only with a semantics receiver. Any other argument
                // fails this cast, and null fails the check that follows.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Compose's Role 4 is Tab.
                androidx.compose.ui.semantics.SemanticsKt.setRole(receiver, androidx.compose.ui.semantics.Role.Companion.getTab());
                return unit;
        }
    }
}
