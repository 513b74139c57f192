/*
 * Stores ten collaborators in final public fields, unchanged and without null checks. It has no
 * methods, so every use of them lies with whoever reads the fields.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TabListProviderFactory {
    /**
     * composeHost and tabConfigFactory are both typed Object, so readers cast them. Swapping the
     * two in the constructor call still compiles and fails only when they are cast.
     */
    public final Object composeHost;
    public final DeferredHolder tabRegistryHolder;
    public final Object tabConfigFactory;
    public final ProviderFactory22Factory providerFactory22Factory;
    public final IndexedFactory tabAccountStateFactory;
    public final UrlAllowlistFactory urlAllowlistFactory;
    public final ScreenTrackerFactory screenTrackerFactory;
    /**
     * Resources arrive as a provider rather than an instance, so a reader calls get on it to
     * obtain them.
     */
    public final Provider6<Resources> resourcesProvider;
    public final ConfigHolderFactory tabWebViewConfigFactory;
    public final SimProviderFactory simProviderFactory;

    public TabListProviderFactory(Object composeHost, DeferredHolder tabRegistryHolder, Object tabConfigFactory, ProviderFactory22Factory providerFactory22Factory, IndexedFactory tabAccountStateFactory, UrlAllowlistFactory urlAllowlistFactory, ScreenTrackerFactory screenTrackerFactory, Provider6<Resources> resourcesProvider, ConfigHolderFactory tabWebViewConfigFactory, SimProviderFactory simProviderFactory) {
        this.composeHost = composeHost;
        this.tabRegistryHolder = tabRegistryHolder;
        this.tabConfigFactory = tabConfigFactory;
        this.providerFactory22Factory = providerFactory22Factory;
        this.tabAccountStateFactory = tabAccountStateFactory;
        this.urlAllowlistFactory = urlAllowlistFactory;
        this.screenTrackerFactory = screenTrackerFactory;
        this.resourcesProvider = resourcesProvider;
        this.tabWebViewConfigFactory = tabWebViewConfigFactory;
        this.simProviderFactory = simProviderFactory;
    }
}
