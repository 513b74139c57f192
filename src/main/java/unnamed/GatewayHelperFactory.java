package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class GatewayHelperFactory {
    public final Provider6<Context> gatewayContexts;
    public final Object gatewayConfigFactory;
    public final IndexedFactory accountStateFactory;

    public GatewayHelperFactory(Provider6<Context> gatewayContexts, Object gatewayConfigFactory, IndexedFactory accountStateFactory) {
        this.gatewayContexts = gatewayContexts;
        this.gatewayConfigFactory = gatewayConfigFactory;
        this.accountStateFactory = accountStateFactory;
    }
}
