package unnamed;

/**
 * The web navigation launcher factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebNavigationLauncherFactory {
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
}
