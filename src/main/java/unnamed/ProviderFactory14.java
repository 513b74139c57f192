package unnamed;

/**
 * The provider factory14 of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ProviderFactory14 {
    public final RemoteConfigFactory remoteConfigFactory;
    public final Provider4<WebViewSettings> webViewSettingsProvider;

    public ProviderFactory14(RemoteConfigFactory remoteConfigFactory, Provider4<WebViewSettings> webViewSettingsProvider) {
        this.remoteConfigFactory = remoteConfigFactory;
        this.webViewSettingsProvider = webViewSettingsProvider;
    }
}
