package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * A service whose answers are deferreds made by the given factory.
 */
public final class DeferredService {
    public final DeferredFactory deferredFactory;

    public DeferredService(DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
    }
}
