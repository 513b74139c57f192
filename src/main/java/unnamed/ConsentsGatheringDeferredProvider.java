/*
 * Supplies the deferred task for the consents-gathering flag, and its value is already settled as
 * true. Each create call gets a new deferred from the factory and resolves it before handing it
 * out.
 */
package unnamed;

import com.elrefen.deferred.DeferredValue;

public final class ConsentsGatheringDeferredProvider implements DeferredTaskProvider {
    public final DeferredFactory deferredFactory;
    public final FeatureFlag type;

    public ConsentsGatheringDeferredProvider(DeferredFactory deferredFactory) {
        KotlinChecks.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.deferredFactory = deferredFactory;
        this.type = FeatureFlag.CONSENTS_GATHERING;
    }

    @Override
    public final DeferredValue create() {
        DeferredValue deferred = this.deferredFactory.createDeferred();
        // It is resolved before being returned, so every value handed out already holds true and
        // no other result is ever produced.
        deferred.resolve(Boolean.TRUE);
        return deferred;
    }

    @Override
    public final FeatureFlag getType() {
        return this.type;
    }
}
