/*
 * Provides the deferred task for the consents-gathering flag without doing any gathering: each
 * create call builds a fresh deferred from the factory and returns it already resolved with true.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentsGatheringDeferredProvider implements DeferredTaskProvider {
    public final DeferredFactory deferredFactory;
    public final FeatureFlag type;

    public ConsentsGatheringDeferredProvider(DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
        this.type = FeatureFlag.CONSENTS_GATHERING;
    }

    @Override
    public final Deferred2 create() {
        Deferred2 deferred = this.deferredFactory.createDeferred();
        // It is resolved before it is returned, so callers never receive it unresolved.
        deferred.resolve(Boolean.TRUE);
        return deferred;
    }

    @Override
    public final FeatureFlag getType() {
        return this.type;
    }
}
