package unnamed;

import com.elrefen.messenger.web.debug.WebNavigationDebugOverlayHandler;

/**
 * Builds a web screen's debug overlay handler from the console opener, the tweak settings, the
 * mode lookup for URLs and the web view debug logger, each read from its input when asked.
 */
public final class WebNavigationDebugOverlayHandlerFactory implements Provider6<WebNavigationDebugOverlayHandler> {
    public final Object openAppLogger;
    public final Object tweakRepository;
    public final Object getWebNavigationModeForUrl;
    public final Object webviewDebugLogger;

    public WebNavigationDebugOverlayHandlerFactory(Object openAppLogger, Object tweakRepository, Object getWebNavigationModeForUrl, Object webviewDebugLogger) {
        this.openAppLogger = openAppLogger;
        this.tweakRepository = tweakRepository;
        this.getWebNavigationModeForUrl = getWebNavigationModeForUrl;
        this.webviewDebugLogger = webviewDebugLogger;
    }

    @Override
    public WebNavigationDebugOverlayHandler get() {
        return new WebNavigationDebugOverlayHandler(
                (OpenAppLogger) FactoryInputs.resolve(openAppLogger),
                (TweakRepository) FactoryInputs.resolve(tweakRepository),
                (GetWebNavigationModeForUrl) FactoryInputs.resolve(getWebNavigationModeForUrl),
                (WebViewDebugLogger) FactoryInputs.resolve(webviewDebugLogger));
    }
}
