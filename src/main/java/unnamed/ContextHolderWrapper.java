package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a ContextHolder, as SwitchingProvider14 provides for its last kind.
 */
public final class ContextHolderWrapper {
    public final ContextHolder contextHolder;

    public ContextHolderWrapper(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "contextHolder");
        this.contextHolder = contextHolder;
    }
}
