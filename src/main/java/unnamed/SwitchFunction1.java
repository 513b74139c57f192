/*
 * One-argument function chosen by id: 0 tests whether an item is a ConnectionStateHolder, 1
 * ignores its argument, and any other id only checks that the semantics receiver is non-null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction1 implements Function1 {
    public final int id;

    public SwitchFunction1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                ContentItem item = (ContentItem) value;
                // A null item throws instead of giving false, and the boolean result is boxed as a
                // Boolean.
                Intrinsics.checkNotNullParameter(item, "it");
                return item instanceof ConnectionStateHolder;
            case 1:
                Void unused = (Void) value;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((SemanticsPropertyReceiver) value, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
        }
    }
}
