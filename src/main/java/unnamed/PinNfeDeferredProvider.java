/*
 * Supplies an already-resolved deferred for the fixed PIN_NFE feature flag. Each getDeferred call
 * creates a fresh Deferred2 from the factory and resolves it with true before returning it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PinNfeDeferredProvider implements FeatureGatedProvider {
    public final FeatureFlag featureFlag;
    public final DeferredFactory deferredFactory;

    public PinNfeDeferredProvider(DeferredFactory deferredFactory) {
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
        this.featureFlag = FeatureFlag.PIN_NFE;
    }

    @Override
    public final com.elrefen.deferred.Deferred2 getDeferred() {
        com.elrefen.deferred.Deferred2 deferred = this.deferredFactory.create();
        deferred.resolve(Boolean.TRUE);
        return deferred;
    }

    @Override
    public final FeatureFlag getFeatureFlag() {
        return this.featureFlag;
    }
}
