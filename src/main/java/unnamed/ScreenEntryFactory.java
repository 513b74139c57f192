package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ScreenEntryFactory {
    public final Provider6<Context> contextProvider;
    public final AppConfigFactory appConfigFactory;
    public final Object screenConfig;
    public final BridgeFactory bridgeFactory;

    public ScreenEntryFactory(Provider6<Context> contextProvider, AppConfigFactory appConfigFactory, Object screenConfig, BridgeFactory bridgeFactory) {
        this.contextProvider = contextProvider;
        this.appConfigFactory = appConfigFactory;
        this.screenConfig = screenConfig;
        this.bridgeFactory = bridgeFactory;
    }
}
