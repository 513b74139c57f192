package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles client requests against the stored client settings, answering through deferreds made
 * by the factory.
 */
public final class ClientRequestHandler {
    public final KeyValueStorage storage;
    public final DeferredFactory deferredFactory;

    public ClientRequestHandler(KeyValueStorage storage, DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.storage = storage;
        this.deferredFactory = deferredFactory;
    }
}
