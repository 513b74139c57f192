package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SpatialBuzzLinkHandlerFactory {
    public final DeferredHolder spatialBuzzRepositoryHolder;
    public final Provider6<Context> tabContexts;
    public final SimProviderFactory spatialBuzzHolderFactory;
    public final SpatialBuzzClientFactory spatialBuzzClientFactory;
    public final Object variant;

    public SpatialBuzzLinkHandlerFactory(DeferredHolder spatialBuzzRepositoryHolder, Provider6<Context> tabContexts, SimProviderFactory spatialBuzzHolderFactory, SpatialBuzzClientFactory spatialBuzzClientFactory, int variant) {
        this.spatialBuzzRepositoryHolder = spatialBuzzRepositoryHolder;
        this.tabContexts = tabContexts;
        this.spatialBuzzHolderFactory = spatialBuzzHolderFactory;
        this.spatialBuzzClientFactory = spatialBuzzClientFactory;
        this.variant = variant;
    }
}
