package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SpatialBuzzLinkHandler2Factory {
    public final DeferredHolder spatialBuzzRepositoryHolder;
    public final Provider6<Context> tabContexts;
    public final SpatialBuzzClientFactory spatialBuzzClientFactory;

    public SpatialBuzzLinkHandler2Factory(DeferredHolder spatialBuzzRepositoryHolder, Provider6<Context> tabContexts, SpatialBuzzClientFactory spatialBuzzClientFactory) {
        this.spatialBuzzRepositoryHolder = spatialBuzzRepositoryHolder;
        this.tabContexts = tabContexts;
        this.spatialBuzzClientFactory = spatialBuzzClientFactory;
    }
}
