package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it. Each constructor sets only its own fields; the others stay unset.
 */
public final class SimProviderFactory {
    public Provider6<Context> handlerContexts;
    public Object variant;
    public Provider6<SpatialBuzzConfig> spatialBuzzConfigs;

    public SimProviderFactory(Provider6<Context> handlerContexts, int variant) {
        this.handlerContexts = handlerContexts;
        this.variant = variant;
    }

    public SimProviderFactory(Provider6<SpatialBuzzConfig> spatialBuzzConfigs, int variant) {
        this.spatialBuzzConfigs = spatialBuzzConfigs;
        this.variant = variant;
    }
}
