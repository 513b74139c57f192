/*
 * Collects the eight inputs a deep link handler is built from: a Context provider plus the
 * factories and holder for the login flow, parsing, chat help, the deep-link registry, device
 * info, web view configuration and the SIM provider, kept in the order the injector passes them.
 */
package unnamed;

import android.content.Context;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class DeepLinkHandler4Factory {
    public final Provider6<Context> handlerContexts;
    public final LoginFlowHelperFactory loginFlowFactory;
    public final ParserFactory parserFactory;
    public final ChatHelperFactory chatHelperFactory;
    public final DeferredHolder deepLinkRegistryHolder;
    public final DeviceInfoFactory deviceInfoFactory;
    public final ConfigHolderFactory webViewConfigFactory;
    public final SimProviderFactory simProviderFactory;

    /**
     * Each argument is stored as given, with no null checks, so a null argument shows up only when
     * its field is used.
     */
    public DeepLinkHandler4Factory(Provider6<Context> handlerContexts, LoginFlowHelperFactory loginFlowFactory, ParserFactory parserFactory, ChatHelperFactory chatHelperFactory, DeferredHolder deepLinkRegistryHolder, DeviceInfoFactory deviceInfoFactory, ConfigHolderFactory webViewConfigFactory, SimProviderFactory simProviderFactory) {
        this.handlerContexts = handlerContexts;
        this.loginFlowFactory = loginFlowFactory;
        this.parserFactory = parserFactory;
        this.chatHelperFactory = chatHelperFactory;
        this.deepLinkRegistryHolder = deepLinkRegistryHolder;
        this.deviceInfoFactory = deviceInfoFactory;
        this.webViewConfigFactory = webViewConfigFactory;
        this.simProviderFactory = simProviderFactory;
    }
}
