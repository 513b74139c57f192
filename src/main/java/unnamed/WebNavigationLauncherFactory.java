package unnamed;

/**
 * Builds the web navigation screen's responder: a message sender over the fragment, the bridge's
 * JSON mapper, the navigation observer and the chat helper's bridge security check.
 */
public final class WebNavigationLauncherFactory implements Provider3<MessageSender> {
    public final JsonAdapterProvider jsonAdapterProvider;
    public final Provider4<MoshiJson> jsBridgeRegistryProvider;
    public final Provider6<AppLogger> webNavigationObserverProvider;
    public final ChatHelper chatHelper;

    public WebNavigationLauncherFactory(JsonAdapterProvider jsonAdapterProvider, Provider4<MoshiJson> jsBridgeRegistryProvider, Provider6<AppLogger> webNavigationObserverProvider, ChatHelper chatHelper) {
        this.jsonAdapterProvider = jsonAdapterProvider;
        this.jsBridgeRegistryProvider = jsBridgeRegistryProvider;
        this.webNavigationObserverProvider = webNavigationObserverProvider;
        this.chatHelper = chatHelper;
    }

    @Override
    public final MessageSender get() {
        return new MessageSender(new WebMessageSender((BrowserView) jsonAdapterProvider.get(),
                new ApplicationContextHolder(jsBridgeRegistryProvider.get().moshi),
                webNavigationObserverProvider.get(), (WebViewBridgeSecurity) chatHelper.get()));
    }
}
