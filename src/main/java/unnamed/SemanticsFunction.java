/*
 * Kotlin one-argument function whose behaviour depends on mode: 0 returns the Boolean unchanged,
 * and any other mode takes a semantics receiver, sets nothing on it and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsFunction implements Function1 {
    public final int mode;

    public SemanticsFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing throws on a null argument; the unboxed value itself is discarded.
                bool.booleanValue();
                return bool;
            default:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                // The receiver must not be null, but no property is set on it.
                Intrinsics.checkNotNullParameter(semantics, "$this$clearAndSetSemantics");

                return kotlin.Unit.INSTANCE;
        }
    }
}
