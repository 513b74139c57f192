/*
 * Builds one of three objects on each get, picked by the variant index given at construction: an
 * EsimBridge from an Activity and an EsimActivationFlow, a Worker2 from a MarketingCloudSdkWrapper
 * and a SpatialBuzzInitializer, or a ProvidedResource returned directly from a
 * ResourceProviderGetter.
 */
package unnamed;

import android.app.Activity;

public final class BridgeFactory implements Provider5 {
    public final Provider6 provider;
    /**
     * A Provider6 in variants 0 and 1 but an EventFactory in the default case, so its type depends
     * on variant.
     */
    public final Object owner;
    public final int variant;

    public BridgeFactory(Object obj, Provider6 provider, int i) {
        this.variant = i;
        this.owner = obj;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch(this.variant) {
            case 0: {
                return new EsimBridge(((Activity)((Provider6)this.owner).get()), ((EsimActivationFlow)this.provider.get()));
            }
            case 1: {
                return new Worker2(((MarketingCloudSdkWrapper)((Provider6)this.owner).get()), ((SpatialBuzzInitializer)this.provider.get()));
            }
            default: {
                EventFactory eventFactory = (EventFactory)this.owner;
                ProvidedResource resource = (ProvidedResource)((ResourceProviderGetter)this.provider).get();
                eventFactory.getClass();
                return resource;
            }
        }
    }
}
