package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TokenProviderFactory {
    public final Provider6<Context> tabContexts;
    public final ConfigBridgeFactory configBridgeFactory;
    public final Object tokenConfigSource;
    public final ConfigReaderFactory configReaderFactory;

    public TokenProviderFactory(Provider6<Context> tabContexts, ConfigBridgeFactory configBridgeFactory, Object tokenConfigSource, ConfigReaderFactory configReaderFactory) {
        this.tabContexts = tabContexts;
        this.configBridgeFactory = configBridgeFactory;
        this.tokenConfigSource = tokenConfigSource;
        this.configReaderFactory = configReaderFactory;
    }
}
