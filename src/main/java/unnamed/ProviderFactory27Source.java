package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ProviderFactory27Source {
    public final Provider6<ResourceProvider> tabResources;
    public final Provider6<Context> tabContexts;
    public final Object emptyStorageFactory;

    public ProviderFactory27Source(Provider6<ResourceProvider> tabResources, Provider6<Context> tabContexts, Object emptyStorageFactory) {
        this.tabResources = tabResources;
        this.tabContexts = tabContexts;
        this.emptyStorageFactory = emptyStorageFactory;
    }
}
