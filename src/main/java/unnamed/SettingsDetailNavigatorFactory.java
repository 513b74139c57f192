package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class SettingsDetailNavigatorFactory {
    public final ProviderSourceFactory providerSourceFactory;
    public final Provider6<Context> gatewayContexts;
    public final ContextScopedFactory contextScopedFactory;

    public SettingsDetailNavigatorFactory(ProviderSourceFactory providerSourceFactory, Provider6<Context> gatewayContexts, ContextScopedFactory contextScopedFactory) {
        this.providerSourceFactory = providerSourceFactory;
        this.gatewayContexts = gatewayContexts;
        this.contextScopedFactory = contextScopedFactory;
    }
}
