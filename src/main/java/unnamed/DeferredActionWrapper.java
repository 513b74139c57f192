package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an action whose run is deferred until someone asks for it.
 */
public final class DeferredActionWrapper {
    public final Function0<?> action;

    public DeferredActionWrapper(Function0<?> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }
}
