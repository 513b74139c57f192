package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemNotEqualFilter implements Function1 {
    /**
     * Keeps messages whose location is not Global. The comparison is null-safe.
     */
    @Override
    public final Object invoke(Object item) {
        Message message = (Message) item;
        Intrinsics.checkNotNullParameter(message, "it");
        return !Intrinsics.areEqual(message.getLocation(), InAppMessageLocation.Global.INSTANCE);
    }
}
